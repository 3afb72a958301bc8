/*
 * Hosts the stopwatch and countdown timer screens in main_container and switches between them from
 * a bottom navigation bar. Each selection replaces the shown fragment with a freshly created one.
 * Because of that, a screen's state is not kept when the user switches away and back.
 */
package com.pr.press;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

public class Sec_time_Activity extends AppCompatActivity {

    /**
     * Builds the Intent that opens this activity from the given context.
     */
    public static Intent instanse(Context context){
        return new Intent(context, Sec_time_Activity.class);
    }

    private void loadFragment(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in the container before adding the new one, so one
        // screen is attached at a time.
        ft.replace(R.id.main_container, fragment);
        ft.commit();
    }

    /**
     * Returns true for the two known item ids, which marks the tapped item as selected; any other
     * id returns false and leaves the selection unchanged.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            boolean selected = false;
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    loadFragment(Sec_Fragment.newInstance());
                    selected = true;
                    break;
                case R.id.navigation_dashboard:
                    loadFragment(Timer_Fragment.newInstance());
                    selected = true;
                    break;
            }
            return selected;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sec_time_activity);

        BottomNavigationView navigation = findViewById(R.id.bottom_navigation);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        // Shows the stopwatch first. A recreated activity keeps its restored fragment.
        if (savedInstanceState == null) {
            loadFragment(Sec_Fragment.newInstance());
        }
    }
}
