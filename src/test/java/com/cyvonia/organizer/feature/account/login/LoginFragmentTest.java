/*
 * Drives the log-in path end to end: an account is created on the test server, its email is
 * entered on the start screen and the password on the log-in screen. The test then checks that a
 * token is saved in the preferences and that the main screen is started.
 */
package com.cyvonia.organizer.feature.account.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import com.cyvonia.organizer.AppTestRule;
import com.cyvonia.organizer.binding.LoginFragmentBindingImpl;
import com.cyvonia.organizer.binding.StartFragmentBindingImpl;
import com.cyvonia.organizer.core.auth.AuthActivity;
import com.cyvonia.organizer.core.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {

    @Rule
    public AppTestRule app = new AppTestRule();

    @Test
    public void logInKeepsTheTokenAndOpensTheMainScreen() throws Exception {
        app.signUp("ada@example.com", "secret1");
        AuthActivity activity = Robolectric.buildActivity(AuthActivity.class).setup().get();
        StartFragmentBindingImpl start = AppTestRule.shown(activity);
        start.emailInput.setText("ada@example.com");
        // Because the email already has an account, submitting it leads to the log-in screen
        // rather than the sign-up one.
        start.submitButton.performClick();

        LoginFragmentBindingImpl login = AppTestRule.shown(activity);
        login.passwordLayout.getEditText().setText("secret1");
        login.loginButton.performClick();

        assertNotNull(AppTestRule.preferences().getString("token", null));
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
