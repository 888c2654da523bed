/*
 * Checks that starting the launcher activity as a logged-in user leads to the main activity, and
 * that the password can be changed there. Robolectric records started activities without launching
 * them, so the launcher's next started intent is used to build MainActivity by hand. After the
 * form is submitted with the old password and a matching new one, a success toast must appear and
 * a token must be obtainable with the new password.
 */
package com.cyvonia.organizer.feature.people.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import com.cyvonia.organizer.AppTestRule;
import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.ChangePasswordFragmentBinding;
import com.cyvonia.organizer.core.auth.AuthActivity;
import com.cyvonia.organizer.core.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordFragmentTest {

    @Rule
    public AppTestRule app = new AppTestRule();

    @Test
    public void launcherOfALoggedInUserLeadsToChangePassword() throws Exception {
        app.logIn("ada@example.com", "secret1");
        AuthActivity launcher = Robolectric.buildActivity(AuthActivity.class).setup().get();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();
        AppTestRule.tap(activity, R.id.nav_change_password);

        ChangePasswordFragmentBinding change = AppTestRule.shown(activity);
        change.oldPasswordInput.setText("secret1");
        change.newPasswordInput.setText("secret2");
        change.confirmNewPasswordInput.setText("secret2");
        change.submitButton.performClick();

        assertEquals(activity.getString(R.string.sauth_password_changed), ShadowToast.getTextOfLatestToast());
        assertNotNull(app.token("ada@example.com", "secret2"));
    }
}
