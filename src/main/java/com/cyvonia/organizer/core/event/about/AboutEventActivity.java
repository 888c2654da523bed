/*
 * Shows the about-event layout and, on first creation only, places an AboutEventFragment in its
 * container with the activity's extras as its arguments.
 */
package com.cyvonia.organizer.core.event.about;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cyvonia.organizer.R;

import dagger.android.AndroidInjection;

/**
 * Hosts the about-event screen (AboutEventFragment) for the event of the "event_id" extra.
 */
public class AboutEventActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.about_event_activity);
        if (savedInstanceState == null) {
            AboutEventFragment fragment = new AboutEventFragment();
            // The fragment reads the event id from these extras under MainActivity.EVENT_ID; if
            // there are no extras, requireArguments in the fragment throws.
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        }
    }
}
