/*
 * Shows one animated GIF. onCreate inflates the layout, then Glide decodes the bundled GIF
 * drawable and plays it in the layout's ImageView.
 */
package com.pr.press.Upr.Pramie;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pr.press.R;

public class Upr_press_pramie_15_Activity extends AppCompatActivity {

    /**
     * Builds an explicit Intent with no extras. Upr_press_pramie_Activity starts it from a button
     * click.
     */
    public static Intent instanse(Context context) {
        return new Intent(context, Upr_press_pramie_15_Activity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upr_press_pramie_15_activity);

        // Needs setContentView above it, or no view is found for Glide to target.
        ImageView gif = findViewById(R.id.gif_press_pramie_15);
        Glide.with(this).asGif().load(R.drawable.gif_press_pramie_15).into(gif);
    }
}
