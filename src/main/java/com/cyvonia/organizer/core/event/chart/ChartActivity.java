/*
 * Hosts ChartFragment over the whole content view and hands it the launching intent's extras as
 * its arguments, so the fragment reads the same "event_id" its starter put in.
 */
package com.cyvonia.organizer.core.event.chart;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvonia.organizer.feature.insight.chart.ChartFragment;

import dagger.android.AndroidInjection;

/**
 * Shows the event's charts (ChartFragment) full screen; the event id comes as the "event_id" extra.
 */
public class ChartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            ChartFragment fragment = new ChartFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }
}
