/*
 * Exercises the three training-program screens under Robolectric. checkToggle verifies one
 * collapsible section. The list starts hidden, with a down arrow and a state-list header
 * background. Clicking the arrow expands it, swaps the icon and paints the header a solid colour,
 * while the title keeps its text colour. A header click collapses it again. checkButtons clicks
 * btn_1_1, btn_1_2 and so on in order, expecting each to start the exercise screen at the same
 * position in its arguments.
 */
package com.pr.press.Program;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pr.press.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Training programs: collapsible lists and the exercise each button opens. */
@RunWith(RobolectricTestRunner.class)
public class ProgramTest {

    @Test
    public void program1() {
        Activity program = Robolectric.setupActivity(Programma_trenirovok_1_Activity.class);
        // Program 1 has one section, so only the first set of header, arrow, list and title ids is
        // checked.
        checkToggle(program, R.id.head1, R.id.btn1, R.id.listPrg1, R.id.text_btn);
        checkButtons(program, "Pramie.Upr_press_pramie_9", "Pramie.Upr_press_pramie_11",
                "Pramie.Upr_press_pramie_14", "Cosue.Upr_press_cosue_6", "Baza.Upr_press_baza_5");
    }

    @Test
    public void program2ListsToggleIndependently() {
        Activity program = Robolectric.setupActivity(Programma_trenirovok_2_Activity.class);
        checkToggle(program, R.id.head1, R.id.btn1, R.id.listPrg1, R.id.text_btn);
        checkToggle(program, R.id.head2, R.id.btn2, R.id.listPrg2, R.id.text_btn_2);

        // checkToggle leaves both lists collapsed, so this checks that opening list 2 leaves list
        // 1 closed.
        program.findViewById(R.id.btn2).performClick();
        assertEquals(View.VISIBLE, program.findViewById(R.id.listPrg2).getVisibility());
        assertEquals(View.GONE, program.findViewById(R.id.listPrg1).getVisibility());
        // On a collapsed section a header click opens the list, so the header toggles the section
        // and does not only close it.
        program.findViewById(R.id.head1).performClick();
        assertEquals(View.VISIBLE, program.findViewById(R.id.listPrg1).getVisibility());
        assertEquals(View.VISIBLE, program.findViewById(R.id.listPrg2).getVisibility());

        // This screen's button ids run from btn_1_1 to btn_1_8, one per exercise name passed here.
        checkButtons(program, "Pramie.Upr_press_pramie_10", "Pramie.Upr_press_pramie_16",
                "Cosue.Upr_press_cosue_3", "Baza.Upr_press_baza_5", "Pramie.Upr_press_pramie_8",
                "Pramie.Upr_press_pramie_17", "Cosue.Upr_press_cosue_6", "Baza.Upr_press_baza_3");
    }

    @Test
    public void program3() {
        Activity program = Robolectric.setupActivity(Programma_trenirovok_3_Activity.class);
        checkToggle(program, R.id.head1, R.id.btn1, R.id.listPrg1, R.id.text_btn);
        checkToggle(program, R.id.head2, R.id.btn2, R.id.listPrg2, R.id.text_btn_2);
        checkButtons(program, "Pramie.Upr_press_pramie_14", "Pramie.Upr_press_pramie_9",
                "Baza.Upr_press_baza_3", "Baza.Upr_press_baza_5", "Baza.Upr_press_baza_1",
                "Pramie.Upr_press_pramie_13", "Cosue.Upr_press_cosue_7", "Baza.Upr_press_baza_7");
    }

    /** Starts collapsed; the arrow opens the list, the header closes it again. */
    private static void checkToggle(Activity program, int headId, int arrowId, int listId, int titleId) {
        View head = program.findViewById(headId);
        ImageView arrow = program.findViewById(arrowId);
        View list = program.findViewById(listId);
        // The colour is read once, before any click, so both title checks compare against the same
        // resource colour.
        int textColor = ContextCompat.getColor(program, R.color.colorText);
        assertCollapsed(head, arrow, list);

        arrow.performClick();
        assertEquals(View.VISIBLE, list.getVisibility());
        // getCreatedFromResId tells which drawable resource the ImageView now holds, and
        // R.drawable.ic is the expanded icon.
        assertEquals(R.drawable.ic, shadowOf(arrow.getDrawable()).getCreatedFromResId());
        // The cast to ColorDrawable throws if the background is still a state list, so this line
        // also proves the background was replaced.
        assertEquals(ContextCompat.getColor(program, R.color.colorButton_1), ((ColorDrawable) head.getBackground()).getColor());
        assertEquals(textColor, ((TextView) program.findViewById(titleId)).getCurrentTextColor());

        head.performClick();
        assertCollapsed(head, arrow, list);
        // Collapsing must not change the title colour either.
        assertEquals(textColor, ((TextView) program.findViewById(titleId)).getCurrentTextColor());
    }

    private static void assertCollapsed(View head, ImageView arrow, View list) {
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(R.drawable.ic_keyboard_arrow_down_black_24dp, shadowOf(arrow.getDrawable()).getCreatedFromResId());
        assertTrue(head.getBackground() instanceof StateListDrawable);
    }

    private static void checkButtons(Activity program, String... exercises) {
        for (int i = 0; i < exercises.length; i++) {
            // getIdentifier returns 0 for an unknown name, and findViewById(0) returns null.
            // Passing more exercises than the screen has buttons therefore fails with a
            // NullPointerException. For example, i = 2 looks up btn_1_3.
            int id = program.getResources().getIdentifier("btn_1_" + (i + 1), "id", "com.pr.press");
            program.findViewById(id).performClick();
            // Names are relative to com.pr.press.Upr. For example, "Baza.Upr_press_baza_5" becomes
            // com.pr.press.Upr.Baza.Upr_press_baza_5_Activity.
            assertEquals("com.pr.press.Upr." + exercises[i] + "_Activity",
                    shadowOf(program).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
