/*
 * Drives MainActivity under Robolectric and checks three things. Each menu button must start its
 * screen. Back must show a confirmation whose two buttons either close it or kill the process. A
 * missing network must show a notice that its button dismisses. The shownDialog helper drains the
 * main looper before looking up the fragment, because DialogFragment.show commits its transaction
 * asynchronously.
 */
package com.pr.press;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Process;

import com.pr.press.Program.Programma_trenirovok_1_Activity;
import com.pr.press.Program.Programma_trenirovok_2_Activity;
import com.pr.press.Program.Programma_trenirovok_3_Activity;
import com.pr.press.Upr.Baza.Upr_press_baza_Activity;
import com.pr.press.Upr.Cosue.Upr_press_cosue_Activity;
import com.pr.press.Upr.Pramie.Upr_press_pramie_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

/** Main menu: its buttons, the exit confirmation and the no-network notice. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachButtonOpensItsScreen() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // buttons and screens are parallel arrays, where index i in one pairs with index i in the
        // other, so both must keep the same order and length.
        int[] buttons = {R.id.btn_upr_press_baza, R.id.btn_upr_press_cosue, R.id.btn_upr_press_pramie,
                R.id.btn_programma_trenirovok_1, R.id.btn_programma_trenirovok_2,
                R.id.btn_programma_trenirovok_3, R.id.btn_sec_time};
        Class<?>[] screens = {Upr_press_baza_Activity.class, Upr_press_cosue_Activity.class,
                Upr_press_pramie_Activity.class, Programma_trenirovok_1_Activity.class,
                Programma_trenirovok_2_Activity.class, Programma_trenirovok_3_Activity.class,
                Sec_time_Activity.class};
        for (int i = 0; i < buttons.length; i++) {
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent started by its own click.
            main.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // The default host has a connected network: no notice.
        assertNull(main.getFragmentManager().findFragmentByTag("dialog_inet"));
    }

    @Test
    public void backAsksBeforeLeaving() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);

        main.onBackPressed();
        AlertDialog exit = shownDialog(main, "dialog_2");
        assertEquals("Выход", shadowOf(exit).getTitle().toString());
        // In this dialog the positive button carries the "Нет" label, so clicking it must leave
        // the app running.
        exit.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // "Нет"
        // Dismissal is posted to the main looper, and without idling isShowing would still return
        // true.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(exit.isShowing());
        // Both the process and the activity are checked, because the "Да" path below ends the app
        // by killing the process rather than by finishing the activity.
        assertFalse(processKilled());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        // The dialog is looked up again by tag because the first one was dismissed and a new
        // fragment was shown.
        shownDialog(main, "dialog_2").getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); // "Да"
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(processKilled());
    }

    @Test
    public void noNetworkShowsNoticeThatOkCloses() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // This must run before setupActivity, since onCreate reads the active network only once.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);

        AlertDialog notice = shownDialog(main, "dialog_inet");
        assertEquals("Нет сети", shadowOf(notice).getTitle().toString());
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(notice.isShowing());
    }

    private static AlertDialog shownDialog(MainActivity main, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        // If no fragment carries the tag, the cast yields null and getDialog throws, which fails
        // the test.
        AlertDialog dialog = (AlertDialog) ((DialogFragment) main.getFragmentManager().findFragmentByTag(tag)).getDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static boolean processKilled() {
        // ShadowProcess records kill requests instead of ending the test JVM.
        return ShadowProcess.wasKilled(Process.myPid());
    }
}
