/*
 * Shows a single screen that plays an animation: onCreate inflates the layout, then Glide decodes
 * a bundled drawable as a GIF into the layout's ImageView.
 */
package com.pr.press.Upr.Baza;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pr.press.R;

public class Upr_press_baza_1_Activity extends AppCompatActivity {

    /**
     * Builds an explicit intent naming this activity; callers pass it to startActivity.
     */
    public static Intent instanse(Context context){
        return new Intent(context, Upr_press_baza_1_Activity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upr_press_baza_1_activity);
        // Must come after setContentView, because findViewById only searches the inflated layout.
        ImageView gif = findViewById(R.id.gif_press_baza_1);
        Glide.with(this).asGif().load(R.drawable.gif_press_baza_1).into(gif);
    }


    /**
     * Treats the toolbar's Up arrow like Back and returns true to mark the event handled.
     */
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
