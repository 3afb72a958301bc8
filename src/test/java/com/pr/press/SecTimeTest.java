/*
 * Tests Sec_time_Activity, whose bottom navigation swaps Sec_Fragment (the stopwatch) and
 * Timer_Fragment (the countdown) in main_container. The stopwatch tests advance the paused
 * main-looper clock, so elapsed times are exact: idling 100 ms shows 00:00:00:100. The timer
 * counts down on its own thread in real time, so its tests sleep and poll through waitFor instead.
 * The view, text and image helpers always read from whichever fragment is current, so they must be
 * called only after the wanted tab is shown.
 */
package com.pr.press;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The stopwatch/timer screen: its tabs, the stopwatch and the timer. */
@RunWith(RobolectricTestRunner.class)
public class SecTimeTest {

    /**
     * The controller is kept so the activity can be recreated, and screen is reassigned then
     * because recreate yields a new instance.
     */
    private ActivityController<Sec_time_Activity> controller;
    private Sec_time_Activity screen;

    @Before
    public void openScreen() {
        // Every media source reports a 500 ms length and no preparation delay, so the gong
        // MediaPlayer can be prepared and started under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        controller = Robolectric.buildActivity(Sec_time_Activity.class).setup();
        screen = controller.get();
    }

    private Fragment shown() {
        // This returns null until a fragment transaction has run, which is why callers idle the
        // looper first.
        return screen.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    private Fragment selectTab(int item) {
        ((BottomNavigationView) screen.findViewById(R.id.bottom_navigation)).setSelectedItemId(item);
        // The fragment replacement is committed through the main looper, and without idling
        // shown() would still return the old tab.
        shadowOf(Looper.getMainLooper()).idle();
        return shown();
    }

    private View view(int id) {
        return shown().getView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private int image(int id) {
        // Returns the drawable resource id the image was built from, which tells the play and
        // pause icons apart.
        return shadowOf(((ImageView) view(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tabsSwitchBetweenStopwatchAndTimer() {
        Sec_Fragment stopwatch = (Sec_Fragment) shown();
        view(R.id.btn_start).performClick();
        assertTrue(selectTab(R.id.navigation_dashboard) instanceof Timer_Fragment);
        // show is read straight from the fragment and must stay unchanged over 100 ms once its tab
        // has been left.
        long left = stopwatch.show; // the left stopwatch stops counting
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(left, stopwatch.show);

        // recreate destroys the activity and rebuilds it with its saved state, as a rotation
        // would.
        screen = controller.recreate().get(); // rotation keeps the timer tab
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof Timer_Fragment);
        assertEquals(R.id.navigation_dashboard,
                ((BottomNavigationView) screen.findViewById(R.id.bottom_navigation)).getSelectedItemId());
        assertTrue(selectTab(R.id.navigation_home) instanceof Sec_Fragment);
    }

    @Test
    public void stopwatchStartLapPauseStop() {
        view(R.id.btn_start).performClick();
        assertEquals(R.drawable.pause, image(R.id.btn_start));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        String running = text(R.id.tv_timer);
        // The looper clock is paused, so idleFor advances it by exactly 100 ms. The format is
        // hours:minutes:seconds:milliseconds.
        assertEquals("00:00:00:100", running); // real elapsed time, not a count of ticks

        view(R.id.btn_lap).performClick();
        // Each lap appends "N. time" and a newline, numbered from 1.
        assertEquals("1. " + running + "\n", text(R.id.et_laps));

        view(R.id.btn_start).performClick();
        assertEquals(R.drawable.play, image(R.id.btn_start));
        String paused = text(R.id.tv_timer);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(paused, text(R.id.tv_timer));
        // Laps are still recorded while paused, using the frozen time.
        view(R.id.btn_lap).performClick();
        assertEquals("1. " + running + "\n2. " + paused + "\n", text(R.id.et_laps));
        view(R.id.btn_start).performClick(); // resumes from the paused time
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // 100 ms before the pause plus 100 ms after resuming give 200 ms, so the paused interval
        // is not counted.
        assertEquals("00:00:00:200", text(R.id.tv_timer));

        view(R.id.btn_stop).performClick();
        assertEquals("00:00:00:000", text(R.id.tv_timer));
        assertEquals("", text(R.id.et_laps));
        view(R.id.btn_lap).performClick();
        // Stop cleared the lap list, so numbering restarts at 1 and the lap time is zero.
        assertEquals("1. 00:00:00:000\n", text(R.id.et_laps));
    }

    @Test
    public void timerWithZeroTimeShowsDialog() {
        selectTab(R.id.navigation_dashboard);
        // All pickers are still at zero here, so the timer has nothing to count down.
        view(R.id.start_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("dialog") instanceof Dialog_my);
        // The dialog fragment builds an AlertDialog, which ShadowAlertDialog exposes as the latest
        // one shown.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Таймер", shadowOf(dialog).getTitle().toString());
        // The start icon stays at play because no countdown began.
        assertEquals(R.drawable.play, image(R.id.start_button));
    }

    /** Sets a picker as a user turning it would. */
    private void pick(int id, int value) {
        NumberPicker picker = (NumberPicker) view(id);
        int old = picker.getValue();
        picker.setValue(value);
        // NumberPicker.setValue does not notify its listener, so the fragment would never see the
        // change. This line therefore invokes the listener itself with the old and new values.
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, value);
    }

    /** The timer ticks on its own thread in real time and hands each tick to the main thread. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 300 polls of 20 ms allow about 6 s of real time before the final assertion fails.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void timerRunsToItsEndAndPlaysTheGong() throws InterruptedException {
        Timer_Fragment timer = (Timer_Fragment) selectTab(R.id.navigation_dashboard);
        pick(R.id.numberPicker_min, 0);
        // 0 min and 1 s make a one-second countdown, which ends after about one tick.
        pick(R.id.numberPicker_sec, 1);

        view(R.id.start_button).performClick();
        assertEquals(R.drawable.pause, image(R.id.start_button));
        // While the timer runs, the pickers are hidden and the label is removed from layout. Both
        // come back once the countdown ends.
        assertEquals(View.INVISIBLE, view(R.id.numberPicker_sec).getVisibility());
        assertEquals(View.GONE, view(R.id.textView3).getVisibility());

        // gong stays null until the countdown reaches zero, so its creation marks the end.
        waitFor(() -> timer.gong != null);
        assertTrue(timer.gong.isPlaying());
        assertEquals(R.drawable.play, image(R.id.start_button));
        assertEquals("00:00:00", text(R.id.tv_digital_clock));
        assertEquals(View.VISIBLE, view(R.id.numberPicker_sec).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.textView3).getVisibility());
        assertTrue(view(R.id.numberPicker_hour).isEnabled());
        assertEquals(0, ((NumberPicker) view(R.id.numberPicker_sec)).getValue());
        // time, the remaining amount, is zero after the end.
        assertEquals(0, timer.time);
    }

    @Test
    public void countdownEndingOnALeftTabStillPlaysTheGong() throws InterruptedException {
        Timer_Fragment timer = (Timer_Fragment) selectTab(R.id.navigation_dashboard);
        pick(R.id.numberPicker_min, 0);
        pick(R.id.numberPicker_sec, 1);
        view(R.id.start_button).performClick();
        // Switching tabs must not stop the countdown, and the gong must still play.
        assertTrue(selectTab(R.id.navigation_home) instanceof Sec_Fragment);

        waitFor(() -> timer.gong != null);
        assertTrue(timer.gong.isPlaying());
    }

    @Test
    public void pauseKeepsTheRestAndResetClearsAll() throws InterruptedException {
        selectTab(R.id.navigation_dashboard);
        // These values set 1 h 2 min 5 s, so the first tick shows 01:02:04.
        pick(R.id.numberPicker_hour, 1);
        pick(R.id.numberPicker_min, 2);
        pick(R.id.numberPicker_sec, 5);

        view(R.id.start_button).performClick();
        waitFor(() -> text(R.id.tv_digital_clock).equals("01:02:04"));
        view(R.id.start_button).performClick();
        assertEquals(R.drawable.play, image(R.id.start_button));
        // 1.3 s is longer than one tick, so a running countdown would have reached 01:02:03. While
        // paused, it must not.
        Thread.sleep(1300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("01:02:04", text(R.id.tv_digital_clock));

        view(R.id.start_button).performClick();
        // Resuming continues from 01:02:04 rather than restarting from the picker values.
        waitFor(() -> text(R.id.tv_digital_clock).equals("01:02:03"));

        view(R.id.reset_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("00:00:00", text(R.id.tv_digital_clock));
        assertEquals(R.drawable.play, image(R.id.start_button));
        assertEquals(View.VISIBLE, view(R.id.numberPicker_min).getVisibility());
        assertEquals(0, ((NumberPicker) view(R.id.numberPicker_hour)).getValue());
        // Reset zeroed the pickers and the time, so start sees nothing to count and shows the
        // dialog.
        view(R.id.start_button).performClick(); // nothing left: the zero-time dialog again
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
