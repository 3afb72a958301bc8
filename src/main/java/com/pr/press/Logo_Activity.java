/*
 * Shows the logo_activity layout for two seconds, then opens MainActivity as the root of a fresh
 * task, which clears this screen from the back stack.
 */
package com.pr.press;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;

public class Logo_Activity extends AppCompatActivity {

/**
 * Kept in a field so onDestroy can cancel it.
 */
CountDownTimer smena;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.logo_activity);

        smena = new CountDownTimer(2000, 1000) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                Intent sm = new Intent(Logo_Activity.this, MainActivity.class);
                sm.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(sm);
            }
        };
        smena.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from launching MainActivity after this screen is already gone.
        smena.cancel();
    }
}
