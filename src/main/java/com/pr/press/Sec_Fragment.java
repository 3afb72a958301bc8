/*
 * Runs a stopwatch with a lap list. One CountDownTimer drives the display, and the start button
 * toggles it between running and paused. The stop button clears the display and laps, and the lap
 * button copies the current display text into the list. Elapsed time across pauses is kept in show
 * and hide, which the tick callback and both buttons share.
 */
package com.pr.press;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

public class Sec_Fragment extends Fragment {

    ImageView mBtnStart;
    ImageView mBtnLap;
    ImageView mBtnStop;

    TextView mTvTimer;
    EditText mEtLaps;
    ScrollView mSvLaps;
    boolean isRun = false;
    int mLap = 1;
    /**
     * 0 when stopped or paused, 1 while the countdown runs; the start button picks its branch from
     * this value.
     */
    int playState = 0;
    CountDownTimer sec;
    /**
     * show is the elapsed milliseconds last put on screen; hide is the elapsed total at the latest
     * start, to which each tick adds.
     */
    long show ;
    long hide;

    public static Sec_Fragment newInstance() {
        return new Sec_Fragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.sec_fragment, container, false);
        mBtnStart = rootView.findViewById(R.id.btn_start);
        mBtnLap = rootView.findViewById(R.id.btn_lap);
        mBtnStop = rootView.findViewById(R.id.btn_stop);
        mTvTimer = rootView.findViewById(R.id.tv_timer);
        mEtLaps = rootView.findViewById(R.id.et_laps);
        // Disabled so the lap list is only filled by the lap button, not typed into.
        mEtLaps.setEnabled(false);
        mSvLaps = rootView.findViewById(R.id.sv_lap);

        // Ticks are requested every 1 ms. Each tick shows the time kept before this start (hide)
        // plus the real time since it, taken from the countdown. The countdown lasts
        // 25920000 ms, which is 7.2 hours.
        sec = new CountDownTimer(25920000L, 1) {
            public void onTick(long millisUntilFinished) {
                    // Example: resumed with hide = 5000 and millisUntilFinished = 25917000, show =
                    // 5000 + 3000 = 8000, drawn as 00:00:08:000.
                    show = hide + 25920000L - millisUntilFinished;
                    int seconds = (int) (show / 1000) % 60;
                    int minutes = (int) ((show / (MILLIS_TO_MINUTES)) % 60);
                    int hours = (int) ((show / (MILLS_TO_HOURS)));
                    int millis = (int) show % 1000;
                    mTvTimer.setText(String.format("%02d:%02d:%02d:%03d", hours, minutes, seconds, millis));
            }
            public void onFinish() {}
        };


        mBtnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playState == 0) {
                    playState = 1;
                    mBtnStart.setImageResource(R.drawable.pause);
                    // start() restarts the full countdown, while hide keeps the shown value, so
                    // the count continues from the paused time.
                    hide = show;
                    sec.start();
                }
                else {
                    playState=0;
                    mBtnStart.setImageResource(R.drawable.play);
                    // Pausing only cancels, so show keeps the last displayed value, which the next
                    // start copies into hide.
                    sec.cancel();
                }
            }
        });

        mBtnStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBtnStart.setImageResource(R.drawable.play);
                // Clearing show makes the next start copy zero into hide, so counting begins from
                // nothing.
                show = 0;
                playState=0;
                sec.cancel();
                mTvTimer.setText(String.format("%02d:%02d:%02d:%03d", 0, 0, 0, 0));
                mEtLaps.setText("");
                mLap = 1;

            }
        });

        mBtnLap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each entry takes the text currently shown, numbered from mLap, which increments
                // after use.
                mEtLaps.append(
                        String.valueOf(mLap++) +
                                ". " +
                                mTvTimer.getText() +
                                "\n");

                // Posted so the scroll runs after the appended line has been laid out and
                // getBottom includes it.
                mSvLaps.post(new Runnable() {
                    public void run() {
                        mSvLaps.smoothScrollTo(0, mEtLaps.getBottom());
                    }
                });
            }
        });
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops ticks that would otherwise keep writing into the text field of the destroyed view.
        sec.cancel();
    }

    public static final long MILLIS_TO_MINUTES = 60 * 1000;
    public static final long MILLS_TO_HOURS = 60 * 60 * 1000;

}
