/*
 * Serves as a menu of seven buttons, each opening one of the seven GIF screens in this package.
 * onCreate inflates the layout, initView then looks up the buttons and keeps them in fields, and
 * initListener attaches to each a click handler that starts the matching activity through its
 * instanse factory. The button fields are the only state, shared between the two init methods, so
 * lookup has to happen before listeners are attached.
 */
package com.pr.press.Upr.Baza;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;

import com.pr.press.R;

public class Upr_press_baza_Activity extends AppCompatActivity {

    /**
     * The seven button fields are null until initView assigns them from the layout.
     */
    Button btn_upr_press_baza_1;
    Button btn_upr_press_baza_2;
    Button btn_upr_press_baza_3;
    Button btn_upr_press_baza_4;
    Button btn_upr_press_baza_5;
    Button btn_upr_press_baza_6;
    Button btn_upr_press_baza_7;

    /**
     * Builds an explicit intent naming this menu activity, for callers that want to open it.
     */
    public static Intent instanse(Context context){
        return new Intent(context, Upr_press_baza_Activity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upr_press_baza_activity);

        // initView must run before initListener, since initListener dereferences the button fields
        // and they are null until looked up.
        initView();

        initListener();
    }

    private void initListener() {
        // Button n opens screen n; adding a screen means adding a field, a lookup in initView and
        // a handler here.
        btn_upr_press_baza_1.setOnClickListener(v -> {
            startActivity(Upr_press_baza_1_Activity.instanse(this));
        });

        btn_upr_press_baza_2.setOnClickListener(v -> {
            startActivity(Upr_press_baza_2_Activity.instanse(this));
        });

        btn_upr_press_baza_3.setOnClickListener(v -> {
            startActivity(Upr_press_baza_3_Activity.instanse(this));
        });

        btn_upr_press_baza_4.setOnClickListener(v -> {
            startActivity(Upr_press_baza_4_Activity.instanse(this));
        });

        btn_upr_press_baza_5.setOnClickListener(v -> {
            startActivity(Upr_press_baza_5_Activity.instanse(this));
        });

        btn_upr_press_baza_6.setOnClickListener(v -> {
            startActivity(Upr_press_baza_6_Activity.instanse(this));
        });

        btn_upr_press_baza_7.setOnClickListener(v -> {
            startActivity(Upr_press_baza_7_Activity.instanse(this));
        });
    }

    /**
     * Each id must exist in upr_press_baza_activity; if one is missing findViewById returns null
     * and the matching setOnClickListener call throws NullPointerException.
     */
    private void initView() {
        btn_upr_press_baza_1 = findViewById(R.id.btn_upr_press_baza_1);
        btn_upr_press_baza_2 = findViewById(R.id.btn_upr_press_baza_2);
        btn_upr_press_baza_3 = findViewById(R.id.btn_upr_press_baza_3);
        btn_upr_press_baza_4 = findViewById(R.id.btn_upr_press_baza_4);
        btn_upr_press_baza_5 = findViewById(R.id.btn_upr_press_baza_5);
        btn_upr_press_baza_6 = findViewById(R.id.btn_upr_press_baza_6);
        btn_upr_press_baza_7 = findViewById(R.id.btn_upr_press_baza_7);
    }
}
