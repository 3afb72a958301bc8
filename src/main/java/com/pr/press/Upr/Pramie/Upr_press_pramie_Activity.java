/*
 * Shows a menu of eighteen buttons, each opening the GIF screen with the same number in this
 * package. onCreate inflates the layout, initView looks up each button into its field, and then
 * initListener attaches a click handler to every field. The handlers read those fields, so the two
 * steps must run in that order. No data passes between screens: each handler builds a plain Intent
 * through the target's instanse factory and starts it.
 */
package com.pr.press.Upr.Pramie;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;

import com.pr.press.R;

public class Upr_press_pramie_Activity extends AppCompatActivity {

    /**
     * Set only by initView and null until then. If the layout has no view with the matching id,
     * the field stays null and initListener throws on it.
     */
    Button btn_upr_press_pramie_1;
    Button btn_upr_press_pramie_2;
    Button btn_upr_press_pramie_3;
    Button btn_upr_press_pramie_4;
    Button btn_upr_press_pramie_5;
    Button btn_upr_press_pramie_6;
    Button btn_upr_press_pramie_7;
    Button btn_upr_press_pramie_8;
    Button btn_upr_press_pramie_9;
    Button btn_upr_press_pramie_10;
    Button btn_upr_press_pramie_11;
    Button btn_upr_press_pramie_12;
    Button btn_upr_press_pramie_13;
    Button btn_upr_press_pramie_14;
    Button btn_upr_press_pramie_15;
    Button btn_upr_press_pramie_16;
    Button btn_upr_press_pramie_17;
    Button btn_upr_press_pramie_18;

    /**
     * Builds an explicit Intent with no extras, so other screens can open this menu without
     * knowing its layout or setup.
     */
    public static Intent instanse(Context context) {
        return new Intent(context, Upr_press_pramie_Activity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upr_press_pramie_activity);
        // initView must run before initListener. If they were swapped, every button field would
        // still be null when setOnClickListener is called, which throws NullPointerException.
        initView();
        initListener();
    }

    /**
     * Each button is wired to its screen by hand. For example, a tap on btn_upr_press_pramie_13
     * builds Upr_press_pramie_13_Activity.instanse(this) and passes it to startActivity.
     */
    private void initListener() {
        // Inside these lambdas, this is the activity, not the clicked view v. The activity serves
        // as the Context for the Intent, and v is not used.
        btn_upr_press_pramie_1.setOnClickListener(v -> startActivity(Upr_press_pramie_1_Activity.instanse(this)));
        btn_upr_press_pramie_2.setOnClickListener(v -> startActivity(Upr_press_pramie_2_Activity.instanse(this)));
        btn_upr_press_pramie_3.setOnClickListener(v -> startActivity(Upr_press_pramie_3_Activity.instanse(this)));
        btn_upr_press_pramie_4.setOnClickListener(v -> startActivity(Upr_press_pramie_4_Activity.instanse(this)));
        btn_upr_press_pramie_5.setOnClickListener(v -> startActivity(Upr_press_pramie_5_Activity.instanse(this)));
        btn_upr_press_pramie_6.setOnClickListener(v -> startActivity(Upr_press_pramie_6_Activity.instanse(this)));
        btn_upr_press_pramie_7.setOnClickListener(v -> startActivity(Upr_press_pramie_7_Activity.instanse(this)));
        btn_upr_press_pramie_8.setOnClickListener(v -> startActivity(Upr_press_pramie_8_Activity.instanse(this)));
        btn_upr_press_pramie_9.setOnClickListener(v -> startActivity(Upr_press_pramie_9_Activity.instanse(this)));

        // Buttons 10 to 18 follow the same pattern. Adding a screen needs a new field, a lookup in
        // initView and a line here.
        btn_upr_press_pramie_10.setOnClickListener(v -> startActivity(Upr_press_pramie_10_Activity.instanse(this)));
        btn_upr_press_pramie_11.setOnClickListener(v -> startActivity(Upr_press_pramie_11_Activity.instanse(this)));
        btn_upr_press_pramie_12.setOnClickListener(v -> startActivity(Upr_press_pramie_12_Activity.instanse(this)));
        btn_upr_press_pramie_13.setOnClickListener(v -> startActivity(Upr_press_pramie_13_Activity.instanse(this)));
        btn_upr_press_pramie_14.setOnClickListener(v -> startActivity(Upr_press_pramie_14_Activity.instanse(this)));
        btn_upr_press_pramie_15.setOnClickListener(v -> startActivity(Upr_press_pramie_15_Activity.instanse(this)));
        btn_upr_press_pramie_16.setOnClickListener(v -> startActivity(Upr_press_pramie_16_Activity.instanse(this)));
        btn_upr_press_pramie_17.setOnClickListener(v -> startActivity(Upr_press_pramie_17_Activity.instanse(this)));
        btn_upr_press_pramie_18.setOnClickListener(v -> startActivity(Upr_press_pramie_18_Activity.instanse(this)));
    }

    /**
     * Must run after setContentView, because the ids resolve only against the inflated
     * upr_press_pramie_activity layout; an id missing from it yields null.
     */
    private void initView() {
        // findViewById's generic return is cast to Button on assignment, so a view with this id of
        // another type fails here with ClassCastException.
        btn_upr_press_pramie_1 = findViewById(R.id.btn_upr_press_pramie_1);
        btn_upr_press_pramie_2 = findViewById(R.id.btn_upr_press_pramie_2);
        btn_upr_press_pramie_3 = findViewById(R.id.btn_upr_press_pramie_3);
        btn_upr_press_pramie_4 = findViewById(R.id.btn_upr_press_pramie_4);
        btn_upr_press_pramie_5 = findViewById(R.id.btn_upr_press_pramie_5);
        btn_upr_press_pramie_6 = findViewById(R.id.btn_upr_press_pramie_6);
        btn_upr_press_pramie_7 = findViewById(R.id.btn_upr_press_pramie_7);
        btn_upr_press_pramie_8 = findViewById(R.id.btn_upr_press_pramie_8);
        btn_upr_press_pramie_9 = findViewById(R.id.btn_upr_press_pramie_9);

        // Lookups for 10 to 18 match the grouping of the listener block, one id per field.
        btn_upr_press_pramie_10 = findViewById(R.id.btn_upr_press_pramie_10);
        btn_upr_press_pramie_11 = findViewById(R.id.btn_upr_press_pramie_11);
        btn_upr_press_pramie_12 = findViewById(R.id.btn_upr_press_pramie_12);
        btn_upr_press_pramie_13 = findViewById(R.id.btn_upr_press_pramie_13);
        btn_upr_press_pramie_14 = findViewById(R.id.btn_upr_press_pramie_14);
        btn_upr_press_pramie_15 = findViewById(R.id.btn_upr_press_pramie_15);
        btn_upr_press_pramie_16 = findViewById(R.id.btn_upr_press_pramie_16);
        btn_upr_press_pramie_17 = findViewById(R.id.btn_upr_press_pramie_17);
        btn_upr_press_pramie_18 = findViewById(R.id.btn_upr_press_pramie_18);
    }
}
