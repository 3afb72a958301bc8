/*
 * Builds the app's main menu: onCreate inflates main_activity, binds the seven buttons, then gives
 * each one a listener that starts the screen returned by that screen's instanse factory for this
 * context. The two calls must stay in this order, because initListener dereferences the fields
 * that initView fills, and swapping them would throw a NullPointerException. After setup the
 * activity checks connectivity once and may show a notice dialog. Back is routed to a confirmation
 * dialog instead of finishing the activity.
 */
package com.pr.press;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;

import com.pr.press.Program.Programma_trenirovok_1_Activity;
import com.pr.press.Program.Programma_trenirovok_2_Activity;
import com.pr.press.Program.Programma_trenirovok_3_Activity;
import com.pr.press.Upr.Baza.Upr_press_baza_Activity;
import com.pr.press.Upr.Cosue.Upr_press_cosue_Activity;
import com.pr.press.Upr.Pramie.Upr_press_pramie_Activity;

/**
 * Main menu opened by Logo_Activity: one button per section of the app.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Each field is null until initView runs, and afterwards holds the view with the matching id
     * from main_activity.
     */
    Button btn_upr_press_baza;
    Button btn_upr_press_cosue;
    Button btn_upr_press_pramie;
    Button btn_programma_trenirovok_1;
    Button btn_programma_trenirovok_2;
    Button btn_programma_trenirovok_3;
    Button btn_sec_time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);

        initView();

        initListener();

        // Without a connected network the "Нет сети" notice is shown once on start.
        NetworkInfo network = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        // savedInstanceState is non-null when the activity is recreated, for example after a
        // rotation. A recreated activity gets its fragments back from the saved state, so this
        // check keeps a second notice from being added.
        if (savedInstanceState == null && (network == null || !network.isConnected())) {
            // getFragmentManager is the platform fragment manager, not the support one, so the
            // notice has to be looked up there under the tag dialog_inet.
            new Dialog_inet_Activity().show(getFragmentManager(), "dialog_inet");
        }
    }

    /**
     * Back asks for confirmation in Dialog_2Activity instead of leaving at once.
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the activity stays open and the dialog decides
        // what happens next.
        new Dialog_2Activity().show(getFragmentManager(), "dialog_2");
    }

    /**
     * Each lambda captures this activity as the context passed to instanse, and the clicks arrive
     * on the main thread.
     */
    private void initListener() {
        btn_upr_press_baza.setOnClickListener(v -> startActivity(Upr_press_baza_Activity.instanse(this)));

        btn_upr_press_cosue.setOnClickListener(v -> startActivity(Upr_press_cosue_Activity.instanse(this)));

        btn_upr_press_pramie.setOnClickListener(v -> startActivity(Upr_press_pramie_Activity.instanse(this)));

        btn_programma_trenirovok_1.setOnClickListener(v -> startActivity(Programma_trenirovok_1_Activity.instanse(this)));

        btn_programma_trenirovok_2.setOnClickListener(v -> startActivity(Programma_trenirovok_2_Activity.instanse(this)));

        btn_programma_trenirovok_3.setOnClickListener(v -> startActivity(Programma_trenirovok_3_Activity.instanse(this)));

        btn_sec_time.setOnClickListener(v -> startActivity(Sec_time_Activity.instanse(this)));
    }

    private void initView() {
        btn_upr_press_baza = findViewById(R.id.btn_upr_press_baza);
        btn_upr_press_cosue = findViewById(R.id.btn_upr_press_cosue);
        btn_upr_press_pramie = findViewById(R.id.btn_upr_press_pramie);
        btn_programma_trenirovok_1 = findViewById(R.id.btn_programma_trenirovok_1);
        btn_programma_trenirovok_2 = findViewById(R.id.btn_programma_trenirovok_2);
        btn_programma_trenirovok_3 = findViewById(R.id.btn_programma_trenirovok_3);
        btn_sec_time = findViewById(R.id.btn_sec_time);
    }
}
