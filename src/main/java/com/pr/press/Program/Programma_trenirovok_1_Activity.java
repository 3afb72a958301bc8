/*
 * Shows a screen with one collapsible list of five buttons, each of which opens a different
 * exercise screen through that screen's instanse factory. onCreate finds the views, wires the
 * launch buttons, forces the list into its collapsed look, and then lets both the arrow image and
 * the header row toggle it. The int prg1Open is the only state. It holds 0 for collapsed and 1 for
 * expanded, and each click flips it before calling the matching show or hide method, so the flag
 * and the visibility stay in step.
 */
package com.pr.press.Program;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.transition.Fade;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pr.press.R;
import com.pr.press.Upr.Baza.Upr_press_baza_5_Activity;
import com.pr.press.Upr.Cosue.Upr_press_cosue_6_Activity;
import com.pr.press.Upr.Pramie.Upr_press_pramie_11_Activity;
import com.pr.press.Upr.Pramie.Upr_press_pramie_14_Activity;
import com.pr.press.Upr.Pramie.Upr_press_pramie_9_Activity;

public class Programma_trenirovok_1_Activity extends AppCompatActivity {

    /**
     * Builds an explicit Intent for this activity; callers hand it to startActivity, the same way
     * initListener opens the exercise screens.
     */
    public static Intent instanse(Context context) {
        return new Intent(context, Programma_trenirovok_1_Activity.class);
    }

    Button btn_1_1;
    Button btn_1_2;
    Button btn_1_3;
    Button btn_1_4;
    Button btn_1_5;

    private View vListPrg1;
    ImageView btn1;
    TextView text_btn;
    LinearLayout head1;
    /**
     * Starts at 0 to match the collapsed look that onCreate applies; it is not saved, so a
     * recreated activity always comes back collapsed.
     */
    int prg1Open = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.programma_trenirovok_1_activity);


        // initView has to run first, because initListener and the show/hide methods dereference
        // the fields it fills, and those fields are null until then.
        initView();
        initListener();

        // Applies the collapsed look before any click, so the first tap, which sees prg1Open 0,
        // expands the list.
        onHideOnPrgShown();

        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (prg1Open == 0) {

                    prg1Open = 1;

                    onShowOnPrgShown();

                } else {

                    prg1Open = 0;

                    onHideOnPrgShown();

                }

            }
        });

        // Shares prg1Open with the arrow's listener, so a tap on either one flips the same list:
        // an arrow tap sets 1 and shows it, then a header tap sets 0 and hides it.
        head1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (prg1Open == 0) {

                    prg1Open = 1;

                    onShowOnPrgShown();

                } else {

                    prg1Open = 0;

                    onHideOnPrgShown();

                }

            }
        });

    }

    private void initListener() {

        // Buttons btn_1_1 to btn_1_5 each start one fixed exercise screen, and a tap can stack
        // another copy of it.
        btn_1_1.setOnClickListener(v -> startActivity(Upr_press_pramie_9_Activity.instanse(this)));

        btn_1_2.setOnClickListener(v -> startActivity(Upr_press_pramie_11_Activity.instanse(this)));

        btn_1_3.setOnClickListener(v -> startActivity(Upr_press_pramie_14_Activity.instanse(this)));

        btn_1_4.setOnClickListener(v -> startActivity(Upr_press_cosue_6_Activity.instanse(this)));

        btn_1_5.setOnClickListener(v -> startActivity(Upr_press_baza_5_Activity.instanse(this)));

    }

    private void initView() {

        btn_1_1 = findViewById(R.id.btn_1_1);

        btn_1_2 = findViewById(R.id.btn_1_2);

        btn_1_3 = findViewById(R.id.btn_1_3);

        btn_1_4 = findViewById(R.id.btn_1_4);

        btn_1_5 = findViewById(R.id.btn_1_5);

        vListPrg1 = findViewById(R.id.listPrg1);
        btn1 = findViewById(R.id.btn1);
        head1 = findViewById(R.id.head1);
        text_btn = findViewById(R.id.text_btn);

    }

    public void onHideOnPrgShown() {
        // The Fade is registered before the visibility change so that the change animates;
        // registering it after setVisibility would skip the fade. The cast requires listPrg1 to be
        // a ViewGroup in the layout, or it throws ClassCastException.
        TransitionManager.beginDelayedTransition((ViewGroup) vListPrg1, new Fade());
        vListPrg1.setVisibility(View.GONE);
        // Collapsed look: an arrow-down icon, and the selector drawable as the header background
        // in place of the solid color that onShowOnPrgShown sets.
        btn1.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
        text_btn.setTextColor(ContextCompat.getColor(Programma_trenirovok_1_Activity.this, R.color.colorText));
        head1.setBackground(ContextCompat.getDrawable(Programma_trenirovok_1_Activity.this, R.drawable.selector));
    }

    public void onShowOnPrgShown() {
        TransitionManager.beginDelayedTransition((ViewGroup) vListPrg1, new Fade());
        vListPrg1.setVisibility(View.VISIBLE);
        btn1.setImageResource(R.drawable.ic);
        // The expanded look swaps in a solid colorButton_1 background, which onHideOnPrgShown
        // later replaces with the selector drawable again.
        head1.setBackgroundColor(ContextCompat.getColor(Programma_trenirovok_1_Activity.this, R.color.colorButton_1));
        text_btn.setTextColor(ContextCompat.getColor(Programma_trenirovok_1_Activity.this, R.color.colorText));
    }
}
