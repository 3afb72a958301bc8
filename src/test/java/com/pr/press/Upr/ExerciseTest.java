/*
 * Checks the three exercise catalogs and two exercise screens. checkCatalog clicks
 * btn_upr_press_<kind>_1 up to _<count>, expecting each click to start the screen with the same
 * number in the package named by folder. The last two tests press the Up item: one screen finishes
 * as Back would, and the other resolves the parent catalog named in the manifest.
 */
package com.pr.press.Upr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.pr.press.R;
import com.pr.press.Upr.Baza.Upr_press_baza_1_Activity;
import com.pr.press.Upr.Baza.Upr_press_baza_4_Activity;
import com.pr.press.Upr.Baza.Upr_press_baza_Activity;
import com.pr.press.Upr.Cosue.Upr_press_cosue_Activity;
import com.pr.press.Upr.Pramie.Upr_press_pramie_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Exercise catalogs and exercise screens. */
@RunWith(RobolectricTestRunner.class)
public class ExerciseTest {

    @Test
    public void catalogButtonNOpensExerciseN() {
        // 7, 7 and 18 are the numbers of buttons each catalog must have, and asking for more fails
        // at a missing id.
        checkCatalog(Upr_press_baza_Activity.class, "Baza", "baza", 7);
        checkCatalog(Upr_press_cosue_Activity.class, "Cosue", "cosue", 7);
        checkCatalog(Upr_press_pramie_Activity.class, "Pramie", "pramie", 18);
    }

    private static void checkCatalog(Class<? extends Activity> catalogClass, String folder, String kind, int count) {
        Activity catalog = Robolectric.setupActivity(catalogClass);
        for (int i = 1; i <= count; i++) {
            // For example, kind "baza" and i = 3 give btn_upr_press_baza_3, which must open
            // com.pr.press.Upr.Baza.Upr_press_baza_3_Activity.
            int id = catalog.getResources().getIdentifier("btn_upr_press_" + kind + "_" + i, "id", "com.pr.press");
            catalog.findViewById(id).performClick();
            assertEquals("com.pr.press.Upr." + folder + ".Upr_press_" + kind + "_" + i + "_Activity",
                    shadowOf(catalog).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void exerciseShowsItsGifAndUpActsAsBack() throws InterruptedException {
        Upr_press_baza_1_Activity exercise = Robolectric.setupActivity(Upr_press_baza_1_Activity.class);
        ImageView gif = exercise.findViewById(R.id.gif_press_baza_1);
        // Glide decodes on its own threads and hands the result to the main thread.
        for (int i = 0; i < 250 && !(gif.getDrawable() instanceof GifDrawable); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // 250 polls of 20 ms wait up to about 5 s for the GIF before this fails.
        assertTrue(gif.getDrawable() instanceof GifDrawable);

        // android.R.id.home is the action bar's Up item, and clickMenuItem returns true only when
        // the activity handled it.
        assertTrue(shadowOf(exercise).clickMenuItem(android.R.id.home));
        assertTrue(exercise.isFinishing());
    }

    @Test
    public void upWithoutOverrideGoesToCatalog() {
        Upr_press_baza_4_Activity exercise = Robolectric.setupActivity(Upr_press_baza_4_Activity.class);

        // The host does not carry out the system's part of navigateUpTo; the screen hands it the
        // catalog that the manifest names, and is not finished as Back would.
        assertTrue(shadowOf(exercise).clickMenuItem(android.R.id.home));
        assertFalse(exercise.isFinishing());
        // getSupportParentActivityIntent builds the intent from the parent activity declared for
        // this screen in the manifest.
        assertEquals(Upr_press_baza_Activity.class.getName(),
                exercise.getSupportParentActivityIntent().getComponent().getClassName());
    }
}
