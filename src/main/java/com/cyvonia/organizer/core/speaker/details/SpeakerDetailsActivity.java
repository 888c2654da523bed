/*
 * Sets the speaker details layout and gives its container the id fragment_container. On a first
 * creation only, it adds a SpeakerDetailsFragment whose arguments are this activity's intent
 * extras, so the id a caller put under SPEAKER_ID reaches the fragment.
 */
package com.cyvonia.organizer.core.speaker.details;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.SpeakerDetailsActivityBindingImpl;

import dagger.android.AndroidInjection;

/**
 * Hosts the details of the speaker whose id it is started with.
 */
public class SpeakerDetailsActivity extends AppCompatActivity {

    /**
     * The fragment reads this extra with getLong, so callers must put a long; a missing one reads
     * as 0.
     */
    public static final String SPEAKER_ID = "speaker_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        SpeakerDetailsActivityBindingImpl binding = DataBindingUtil.setContentView(this, R.layout.speaker_details_activity);
        // The id is given in code so that the transaction below, and the restore after a recreate,
        // can find the container.
        binding.container.setId(R.id.fragment_container);
        if (savedInstanceState == null) {
            Fragment details = new SpeakerDetailsFragment();
            details.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, details)
                .commit();
        }
    }
}
