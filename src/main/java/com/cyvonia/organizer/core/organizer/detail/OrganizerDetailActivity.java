/*
 * Injects the activity, sets the organizer detail layout and, on a fresh start only, places an
 * OrganizerDetailFragment in its container. After a recreate, the fragment manager restores
 * whatever fragment was there, including an open update form.
 */
package com.cyvonia.organizer.core.organizer.detail;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cyvonia.organizer.R;

import dagger.android.AndroidInjection;

/**
 * Hosts the logged-in user's profile, and the form that updates it, in its container.
 */
public class OrganizerDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.organizer_detail_activity);
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new OrganizerDetailFragment())
                .commit();
    }
}
