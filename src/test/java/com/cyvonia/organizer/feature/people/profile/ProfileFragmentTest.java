package com.cyvonia.organizer.feature.people.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.databinding.DataBindingUtil;

import com.cyvonia.organizer.AppTestRule;
import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.ChangePasswordBinding;
import com.cyvonia.organizer.core.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    @Rule
    public AppTestRule app = new AppTestRule();

    @Test
    public void changePasswordOfTheLoggedInUser() throws Exception {
        app.logIn("ada@example.com", "secret1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProfileFragment profile = new ProfileFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, profile).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        ChangePasswordBinding change = DataBindingUtil.getBinding(profile.getView());
        change.oldPasswordInput.setText("secret1");
        change.newPasswordInput.setText("secret2");
        change.confirmNewPasswordInput.setText("secret2");
        change.submitButton.performClick();

        assertEquals(activity.getString(R.string.sauth_password_changed), ShadowToast.getTextOfLatestToast());
        assertNotNull(app.token("ada@example.com", "secret2"));
    }
}
