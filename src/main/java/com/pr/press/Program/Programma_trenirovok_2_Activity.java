/*
 * Shows a screen with two independent collapsible sections and eight buttons, each of which starts
 * a fixed exercise screen through that screen's instanse factory. onCreate finds every view, wires
 * the launch buttons, collapses both sections, and then attaches toggles to each section's arrow
 * image and header row. Each section keeps its own 0/1 flag (prg1Open, prg2Open), which is flipped
 * on every tap before the matching show or hide method runs. Each show/hide pair changes only its
 * own section's views, so opening or closing one section never affects the other.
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
import com.pr.press.Upr.Baza.Upr_press_baza_3_Activity;
import com.pr.press.Upr.Baza.Upr_press_baza_5_Activity;
import com.pr.press.Upr.Cosue.Upr_press_cosue_3_Activity;
import com.pr.press.Upr.Cosue.Upr_press_cosue_6_Activity;
import com.pr.press.Upr.Pramie.Upr_press_pramie_10_Activity;
import com.pr.press.Upr.Pramie.Upr_press_pramie_16_Activity;
import com.pr.press.Upr.Pramie.Upr_press_pramie_17_Activity;
import com.pr.press.Upr.Pramie.Upr_press_pramie_8_Activity;

public class Programma_trenirovok_2_Activity extends AppCompatActivity {

    /**
     * Returns an explicit Intent targeting this activity, for the caller to pass to startActivity.
     */
    public static Intent instanse(Context context) {
        return new Intent(context, Programma_trenirovok_2_Activity.class);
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
     * 0 means the first section is collapsed and 1 means expanded; it starts at 0 to match the
     * hide call in onCreate.
     */
    int prg1Open = 0;

    private View vListPrg2;
    ImageView btn2;
    TextView text_btn_2;
    LinearLayout head2;
    /**
     * Independent of prg1Open, so both sections can be open at the same time, for example after
     * tapping head1 and then head2.
     */
    int prg2Open = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.programma_trenirovok_2_activity);


        // The order matters: both initListener and the hide calls below use fields that stay null
        // until initView has assigned them.
        initView();
        initListener();

        // Both sections start collapsed so that their flags, both 0, describe what is on screen
        // before the first tap.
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

        // The header row and the arrow share prg1Open, so two taps on either control, or one on
        // each, return the first section to the collapsed state.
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

        // The same toggle pattern applies to the second section, driven by prg2Open and the second
        // pair of show/hide methods.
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

        // Mirrors btn2's listener, so the whole second header acts as a toggle, just as head1 does
        // for the first section.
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
     * Maps the eight buttons to eight different exercise screens, btn_1_1 through btn_1_8 in
     * order; to change which screen a button opens, change only its lambda.
     */
    private void initListener() {
        btn_1_1.setOnClickListener(v -> startActivity(Upr_press_pramie_10_Activity.instanse(this)));

        btn_1_2.setOnClickListener(v -> startActivity(Upr_press_pramie_16_Activity.instanse(this)));

        btn_1_3.setOnClickListener(v -> startActivity(Upr_press_cosue_3_Activity.instanse(this)));

        btn_1_4.setOnClickListener(v -> startActivity(Upr_press_baza_5_Activity.instanse(this)));

        btn_1_5.setOnClickListener(v -> startActivity(Upr_press_pramie_8_Activity.instanse(this)));

        btn_1_6.setOnClickListener(v -> startActivity(Upr_press_pramie_17_Activity.instanse(this)));

        btn_1_7.setOnClickListener(v -> startActivity(Upr_press_cosue_6_Activity.instanse(this)));

        btn_1_8.setOnClickListener(v -> startActivity(Upr_press_baza_3_Activity.instanse(this)));
    }

    /**
     * The launch buttons are looked up in the whole content view and not inside either list view,
     * so the layout alone decides which section holds each one.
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

        // The second section uses its own ids; if one is absent, findViewById returns null and
        // onCreate fails at the first call on that field.
        vListPrg2 = findViewById(R.id.listPrg2);
        btn2 = findViewById(R.id.btn2);
        head2 = findViewById(R.id.head2);
        text_btn_2 = findViewById(R.id.text_btn_2);
    }

    public void onHideOnPrgShown() {
        // The Fade must be registered before the visibility change to animate it, and the cast
        // requires listPrg1 to be a ViewGroup.
        TransitionManager.beginDelayedTransition((ViewGroup) vListPrg1, new Fade());
        vListPrg1.setVisibility(View.GONE);
        // Collapsed look: an arrow-down icon and the selector drawable as the header background.
        btn1.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
        text_btn.setTextColor(ContextCompat.getColor(Programma_trenirovok_2_Activity.this, R.color.colorText));
        head1.setBackground(ContextCompat.getDrawable(Programma_trenirovok_2_Activity.this, R.drawable.selector));
    }

    public void onShowOnPrgShown() {
        TransitionManager.beginDelayedTransition((ViewGroup) vListPrg1, new Fade());
        vListPrg1.setVisibility(View.VISIBLE);
        // Expanded look: the ic icon and a solid colorButton_1 header background, which the hide
        // method replaces with the selector again.
        btn1.setImageResource(R.drawable.ic);
        head1.setBackgroundColor(ContextCompat.getColor(Programma_trenirovok_2_Activity.this, R.color.colorButton_1));
        text_btn.setTextColor(ContextCompat.getColor(Programma_trenirovok_2_Activity.this, R.color.colorText));
    }

    /**
     * Collapses the second section only, touching vListPrg2, btn2, text_btn_2 and head2, so the
     * first section keeps its current look.
     */
    public void onHideOnPrgShown2() {
        TransitionManager.beginDelayedTransition((ViewGroup) vListPrg2, new Fade());
        vListPrg2.setVisibility(View.GONE);
        btn2.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
        text_btn_2.setTextColor(ContextCompat.getColor(Programma_trenirovok_2_Activity.this, R.color.colorText));
        head2.setBackground(ContextCompat.getDrawable(Programma_trenirovok_2_Activity.this, R.drawable.selector));
    }

    /**
     * Expands the second section with the same icon and color changes as onShowOnPrgShown, scoped
     * to the second section's views.
     */
    public void onShowOnPrgShown2() {
        TransitionManager.beginDelayedTransition((ViewGroup) vListPrg2, new Fade());
        vListPrg2.setVisibility(View.VISIBLE);
        btn2.setImageResource(R.drawable.ic);
        head2.setBackgroundColor(ContextCompat.getColor(Programma_trenirovok_2_Activity.this, R.color.colorButton_1));
        text_btn_2.setTextColor(ContextCompat.getColor(Programma_trenirovok_2_Activity.this, R.color.colorText));
    }
}
