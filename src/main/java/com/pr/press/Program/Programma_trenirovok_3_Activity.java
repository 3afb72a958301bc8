/*
 * Shows a screen with two collapsible sections and eight launch buttons, each of which starts a
 * fixed exercise screen through that screen's instanse factory. onCreate inflates the layout,
 * resolves the views, binds the launch targets, and collapses both sections, and only then
 * installs the toggles. Each section has its own 0/1 flag, and both its arrow image and its header
 * row flip that flag before calling the section's show or hide method. Because every method
 * touches only one section's views, the two sections open and close independently.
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
import com.pr.press.Upr.Baza.Upr_press_baza_1_Activity;
import com.pr.press.Upr.Baza.Upr_press_baza_3_Activity;
import com.pr.press.Upr.Baza.Upr_press_baza_5_Activity;
import com.pr.press.Upr.Baza.Upr_press_baza_7_Activity;
import com.pr.press.Upr.Cosue.Upr_press_cosue_7_Activity;
import com.pr.press.Upr.Pramie.Upr_press_pramie_13_Activity;
import com.pr.press.Upr.Pramie.Upr_press_pramie_14_Activity;
import com.pr.press.Upr.Pramie.Upr_press_pramie_9_Activity;

public class Programma_trenirovok_3_Activity extends AppCompatActivity {

    /**
     * Creates the explicit Intent that other screens use to open this activity via startActivity.
     */
    public static Intent instanse(Context context) {
        return new Intent(context, Programma_trenirovok_3_Activity.class);
    }

    Button btn_1_1;
    Button btn_1_2;
    Button btn_1_3;
    Button btn_1_4;
    Button btn_1_5;
    Button btn_1_6;
    Button btn_1_7;
    Button btn_1_8;

    private View vListPrg1;
    ImageView btn1;
    TextView text_btn;
    LinearLayout head1;
    /**
     * Starts at 0, which matches the collapsed state that onCreate applies; the value is rebuilt
     * from scratch each time the activity is created.
     */
    int prg1Open = 0;

    private View vListPrg2;
    ImageView btn2;
    TextView text_btn_2;
    LinearLayout head2;
    /**
     * The second section's flag, kept apart from prg1Open so that each section toggles on its own.
     */
    int prg2Open = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.programma_trenirovok_3_activity);

        // initView must come before initListener and before the hide calls, since both read view
        // fields that stay null until it runs.
        initView();
        initListener();

        // Sets both sections to collapsed first, so that flag value 0 and the on-screen state
        // agree when the first tap arrives.
        onHideOnPrgShown();
        onHideOnPrgShown2();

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

        // Uses the same flag as btn1, so the arrow and the header are interchangeable ways to flip
        // the first section.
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

        // Toggles the second section through prg2Open: the first tap sets 1 and expands it, and
        // the next tap sets 0 and collapses it.
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (prg2Open == 0) {

                    prg2Open = 1;

                    onShowOnPrgShown2();

                } else {

                    prg2Open = 0;

                    onHideOnPrgShown2();

                }

            }
        });

        // Gives the second header row the same toggle as btn2, with both sharing prg2Open.
        head2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (prg2Open == 0) {

                    prg2Open = 1;

                    onShowOnPrgShown2();

                } else {

                    prg2Open = 0;

                    onHideOnPrgShown2();

                }

            }
        });
    }

    /**
     * Binds btn_1_1 through btn_1_8 to eight different exercise screens, in order; each tap starts
     * a new instance of its target.
     */
    private void initListener() {
        btn_1_1.setOnClickListener(v -> startActivity(Upr_press_pramie_14_Activity.instanse(this)));

        btn_1_2.setOnClickListener(v -> startActivity(Upr_press_pramie_9_Activity.instanse(this)));

        btn_1_3.setOnClickListener(v -> startActivity(Upr_press_baza_3_Activity.instanse(this)));

        btn_1_4.setOnClickListener(v -> startActivity(Upr_press_baza_5_Activity.instanse(this)));

        btn_1_5.setOnClickListener(v -> startActivity(Upr_press_baza_1_Activity.instanse(this)));

        btn_1_6.setOnClickListener(v -> startActivity(Upr_press_pramie_13_Activity.instanse(this)));

        btn_1_7.setOnClickListener(v -> startActivity(Upr_press_cosue_7_Activity.instanse(this)));

        btn_1_8.setOnClickListener(v -> startActivity(Upr_press_baza_7_Activity.instanse(this)));
    }

    /**
     * All eight launch buttons are searched in the whole content view, so their ids must be unique
     * across both sections of the layout.
     */
    private void initView() {

        btn_1_1 = findViewById(R.id.btn_1_1);

        btn_1_2 = findViewById(R.id.btn_1_2);

        btn_1_3 = findViewById(R.id.btn_1_3);

        btn_1_4 = findViewById(R.id.btn_1_4);

        btn_1_5 = findViewById(R.id.btn_1_5);

        btn_1_6 = findViewById(R.id.btn_1_6);

        btn_1_7 = findViewById(R.id.btn_1_7);

        btn_1_8 = findViewById(R.id.btn_1_8);

        vListPrg1 = findViewById(R.id.listPrg1);
        btn1 = findViewById(R.id.btn1);
        head1 = findViewById(R.id.head1);
        text_btn = findViewById(R.id.text_btn);

        // These ids belong to the second section; a missing one yields null from findViewById and
        // a crash in onCreate.
        vListPrg2 = findViewById(R.id.listPrg2);
        btn2 = findViewById(R.id.btn2);
        head2 = findViewById(R.id.head2);
        text_btn_2 = findViewById(R.id.text_btn_2);

    }

    public void onHideOnPrgShown() {
        // Registering the Fade before setVisibility animates the change; the cast assumes listPrg1
        // is a ViewGroup, or it throws ClassCastException.
        TransitionManager.beginDelayedTransition((ViewGroup) vListPrg1, new Fade());
        vListPrg1.setVisibility(View.GONE);
        btn1.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
        text_btn.setTextColor(ContextCompat.getColor(Programma_trenirovok_3_Activity.this, R.color.colorText));
        // Restores the selector drawable as the header background, replacing the solid color that
        // the show method sets.
        head1.setBackground(ContextCompat.getDrawable(Programma_trenirovok_3_Activity.this, R.drawable.selector));
    }

    public void onShowOnPrgShown() {
        TransitionManager.beginDelayedTransition((ViewGroup) vListPrg1, new Fade());
        vListPrg1.setVisibility(View.VISIBLE);
        btn1.setImageResource(R.drawable.ic);
        // While expanded, the header gets a solid colorButton_1 background and the arrow switches
        // to the ic drawable.
        head1.setBackgroundColor(ContextCompat.getColor(Programma_trenirovok_3_Activity.this, R.color.colorButton_1));
        text_btn.setTextColor(ContextCompat.getColor(Programma_trenirovok_3_Activity.this, R.color.colorText));
    }

    /**
     * Collapses the second section alone, leaving vListPrg1 and the first header untouched.
     */
    public void onHideOnPrgShown2() {
        TransitionManager.beginDelayedTransition((ViewGroup) vListPrg2, new Fade());
        vListPrg2.setVisibility(View.GONE);
        btn2.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
        text_btn_2.setTextColor(ContextCompat.getColor(Programma_trenirovok_3_Activity.this, R.color.colorText));
        head2.setBackground(ContextCompat.getDrawable(Programma_trenirovok_3_Activity.this, R.drawable.selector));
    }

    /**
     * Expands the second section using the same changes as onShowOnPrgShown, but applied to
     * vListPrg2, btn2, head2 and text_btn_2.
     */
    public void onShowOnPrgShown2() {
        TransitionManager.beginDelayedTransition((ViewGroup) vListPrg2, new Fade());
        vListPrg2.setVisibility(View.VISIBLE);
        btn2.setImageResource(R.drawable.ic);
        head2.setBackgroundColor(ContextCompat.getColor(Programma_trenirovok_3_Activity.this, R.color.colorButton_1));
        text_btn_2.setTextColor(ContextCompat.getColor(Programma_trenirovok_3_Activity.this, R.color.colorText));
    }
}
