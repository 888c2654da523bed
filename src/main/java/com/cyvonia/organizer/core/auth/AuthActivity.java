/*
 * Sends a signed-in user straight to the main screen without setting a layout. Otherwise it shows
 * the auth layout and adds AuthFragment to the container, but only on first creation.
 */
package com.cyvonia.organizer.core.auth;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.core.auth.start.AuthFragment;
import com.cyvonia.organizer.data.auth.AuthHolder;
import com.cyvonia.organizer.ui.Screens;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

/**
 * The launcher: the start of the sign-in flow.
 */
public class AuthActivity extends AppCompatActivity {

    @Inject
    AuthHolder authHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so authHolder is already set when it is checked
        // below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        if (authHolder.isLoggedIn()) {
            Screens.openMain(this);
            return;
        }
        DataBindingUtil.setContentView(this, R.layout.auth_activity);
        // After recreation the fragment manager restores AuthFragment itself; adding it again
        // would stack a second copy.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, new AuthFragment())
                .commit();
    }
}
