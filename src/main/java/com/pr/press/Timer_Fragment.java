/*
 * Runs a countdown set with three number pickers for hours, minutes and seconds, whose listeners
 * keep hour, min and sec and recompute total seconds in time. Start shows Dialog_my when time is
 * zero. Otherwise it hides the pickers and starts a java.util.Timer that fires every second on its
 * own thread. Each firing posts Timer_Tick to the main thread, which counts mCurrentPeriod down
 * and updates the clock text. On the step past zero it plays a gong and restores the picker
 * screen, and reset restores the same idle state without sound.
 */
package com.pr.press;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class Timer_Fragment extends Fragment {
    TextView digital_clock;
    ImageView start_button;
    ImageView reset_button;
    /**
     * Total seconds chosen, from 0 up to 23*3600 + 59*60 + 59 = 86399; after a pause it holds the
     * seconds still left.
     */
    int time;

    int min;
    int sec;
    int hour;

    NumberPicker np_min;
    NumberPicker np;
    NumberPicker np_hour;

    TextView chas;
    TextView mun;
    TextView sek;

    MediaPlayer gong;

    /**
     * Set at start and cleared only by reset or completion; while true the picker listeners leave
     * the fields unchanged.
     */
    boolean mIsRunning = false;

    /**
     * Seconds left in the running countdown, decremented by Timer_Tick.
     */
    int mCurrentPeriod=0;
    /**
     * 0 when idle or paused, 1 while counting; the start button chooses its branch from it.
     */
    int playState=0;

    public static Timer_Fragment newInstance() {
        return new Timer_Fragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.timer_fragment, container, false);

        start_button = rootView.findViewById(R.id.start_button);
        reset_button = rootView.findViewById(R.id.reset_button);

        chas = rootView.findViewById(R.id.textView);
        mun = rootView.findViewById(R.id.textView2);
        sek = rootView.findViewById(R.id.textView3);
        digital_clock = rootView.findViewById(R.id.tv_digital_clock);
        np = rootView.findViewById(R.id.numberPicker_sec);
        np_min = rootView.findViewById(R.id.numberPicker_min);
        np_hour = rootView.findViewById(R.id.numberPicker_hour);

        // Hours range over 0–23, while minutes and seconds below range over 0–59.
        np_hour.setMaxValue(23);
        np_hour.setMinValue(0);
        np_hour.setValue(0);
        np_hour.setOnValueChangedListener(onValueChanged_hour);

        np_min.setMaxValue(59);
        np_min.setMinValue(0);
        np_min.setOnValueChangedListener(onValueChanged_min);

        np.setMaxValue(59);
        np.setMinValue(0);
        np.setOnValueChangedListener(onValueChanged);

        start_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (time == 0){
                    Dialog_my dialog_1 = new Dialog_my();
                    dialog_1.show(getFragmentManager(), "dialog");
                    Log.i("FragmentAlertDialog", "Positive click!");
                }else {
                if (playState == 0) {
                    playState = 1;
                    start_button.setImageResource(R.drawable.pause);
                    np.setVisibility(View.INVISIBLE);
                    np_hour.setVisibility(View.INVISIBLE);
                    np_min.setVisibility(View.INVISIBLE);
                    chas.setVisibility(View.GONE);
                    mun.setVisibility(View.GONE);
                    sek.setVisibility(View.GONE);
                    np.setEnabled(false);
                    np_min.setEnabled(false);
                    np_hour.setEnabled(false);
                        mCurrentPeriod = time;
                        if (mCurrentPeriod != 0) {
                            mIsRunning = true;
                            // A cancelled java.util.Timer cannot schedule again, so each start
                            // creates a new one.
                            myTimer = new Timer();
                            myTimer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    TimerMethod();
                                }

                            }, 0, 1000);
                        }
                }else {
                        if (playState == 1) {
                            playState = 1;
                            start_button.setImageResource(R.drawable.play);
                    }
                        if(playState == 1) { playState = 0;
                            if(myTimer != null){
                                // Saves the seconds left so the next start resumes from them
                                // instead of from the picker values.
                                time = mCurrentPeriod;
                            }
                            myTimer.cancel();
                                }
                }
                }
            }
        });

        reset_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns every field and view to the idle state, matching the finish branch of
                // Timer_Tick but without the gong.
                playState=0;
                min =0;
                sec =0;
                hour=0;
                time=0;
                start_button.setImageResource(R.drawable.play);

                    np.setVisibility(View.VISIBLE);
                    np_hour.setVisibility(View.VISIBLE);
                    np_min.setVisibility(View.VISIBLE);
                    chas.setVisibility(View.VISIBLE);
                    mun.setVisibility(View.VISIBLE);
                    sek.setVisibility(View.VISIBLE);
                    np.setEnabled(true);
                    np_min.setEnabled(true);
                    np_hour.setEnabled(true);
                    mCurrentPeriod =0;

                    mIsRunning = false;
                    // The timer stays null until the first countdown is started.
                    if (myTimer != null ) {
                        myTimer.cancel();
                    }
                    digital_clock.setText("00:00:00");
                    np.setValue(0);
                    np_min.setValue(0);
                    np_hour.setValue(0);
                }
        });
        return rootView;
    }

    NumberPicker.OnValueChangeListener onValueChanged = new NumberPicker.OnValueChangeListener() {

        @Override
        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
            if (!mIsRunning) {
                sec = newVal;
                // Example: hour 1, min 2 and sec 5 give 5 + 120 + 3600 = 3725 seconds.
                time = sec + min * 60 + hour * 3600;
            }
        }
    };

    NumberPicker.OnValueChangeListener onValueChanged_min = new NumberPicker.OnValueChangeListener() {

        @Override
        public void onValueChange(NumberPicker picker, int oldVal, int newVal_min) {
            if (!mIsRunning) {
                min = newVal_min;
                time = sec + min * 60 + hour * 3600;
            }
        }
    };

    NumberPicker.OnValueChangeListener onValueChanged_hour = new NumberPicker.OnValueChangeListener() {

        @Override
        public void onValueChange(NumberPicker picker, int oldVal, int newVal_hour) {
            if (!mIsRunning) {
                hour = newVal_hour;
                time = sec + min * 60 + hour * 3600;
            }
        }
    };

    private void TimerMethod() {
        // TimerTask runs on the Timer's own thread while views may only change on the main thread,
        // so the tick is posted to the main looper.
        new Handler(Looper.getMainLooper()).post(Timer_Tick);
    }

    private String intToTime(int i) {
        return (new SimpleDateFormat("hh:mm:ss")).format(new Date(i * 1000));
    }

    private Runnable Timer_Tick = new Runnable() {
        public void run() {
            // Decrements before displaying, so the shown value is the seconds left after this
            // tick, and -1 means time is up.
            mCurrentPeriod--;
            time--;
            if (mCurrentPeriod >= 0) {
                int seconds = mCurrentPeriod % 60;
                // Example: 3725 seconds shows as 01:02:05.
                int minutes = (mCurrentPeriod / 60) % 60;
                int hours   = mCurrentPeriod / 3600;
                digital_clock.setText(String.format("%02d:%02d:%02d", hours, minutes, seconds));
            }
            else {
                start_button.setImageResource(R.drawable.play);
                // A new MediaPlayer is created for every finished countdown and released when
                // the gong has played.
                gong = MediaPlayer.create(digital_clock.getContext(), R.raw.gong);
                gong.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
                gong.start();
                // Restores the picker screen and zeroes all state in the same way as the reset
                // button.
                np.setVisibility(View.VISIBLE);
                np_hour.setVisibility(View.VISIBLE);
                np_min.setVisibility(View.VISIBLE);
                chas.setVisibility(View.VISIBLE);
                mun.setVisibility(View.VISIBLE);
                sek.setVisibility(View.VISIBLE);
                np.setEnabled(true);
                np_min.setEnabled(true);
                np_hour.setEnabled(true);
                playState=0;
                min=0;
                sec=0;
                hour=0;
                time=0;
                mCurrentPeriod=0;
                mIsRunning = false;
                // Stops the repeating one-second firings so no further ticks are posted.
                if (myTimer != null ) {
                    myTimer.cancel();
                }
                digital_clock.setText("00:00:00");
                np.setValue(0);
                np_min.setValue(0);
                np_hour.setValue(0);
            }
        }
    };

    private Timer myTimer;
    public static final long MILLIS_TO_MINUTES = 60 * 1000;
    public static final long MILLS_TO_HOURS = 60 * 60 * 1000;


}
