package com.cyvonia.organizer.core.auth;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cyvonia.organizer.R;

import dagger.android.AndroidInjection;

/**
 * The launcher: the start of the sign-in flow.
 */
public class AuthActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.auth_activity);
    }
}
