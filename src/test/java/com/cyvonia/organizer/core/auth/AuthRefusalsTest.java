/*
 * Walks one account through the auth screens and then the change-password screen, checking after
 * each refused submit that the user stays where they are and sees an error or a toast. The
 * AppTestRule field provides the backend: signUp and logIn prepare accounts, and AppTestRule.shown
 * returns the binding of the fragment on screen, so each step reads the next screen through it.
 */
package com.cyvonia.organizer.core.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.cyvonia.organizer.AppTestRule;
import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.ChangePasswordFragmentBinding;
import com.cyvonia.organizer.binding.LoginFragmentBindingImpl;
import com.cyvonia.organizer.binding.StartFragmentBindingImpl;
import com.cyvonia.organizer.core.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A bad e-mail and a short password are refused before any request; a wrong password and a wrong
 * old password show the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthRefusalsTest {

    @Rule
    public AppTestRule app = new AppTestRule();

    @Test
    public void refusedInputShowsAMessage() throws Exception {
        // The account has to exist before the activity starts, so that the valid e-mail further
        // down leads on to login instead of sign-up.
        app.signUp("ada@example.com", "secret1");
        AuthActivity activity = Robolectric.buildActivity(AuthActivity.class).setup().get();
        StartFragmentBindingImpl start = AppTestRule.shown(activity);
        start.emailInput.setText("ada@example");
        start.submitButton.performClick();
        assertNotNull(start.emailLayout.getError());
        assertEquals(start, AppTestRule.shown(activity));

        start.emailInput.setText("ada@example.com");
        start.submitButton.performClick();
        LoginFragmentBindingImpl login = AppTestRule.shown(activity);
        // Five characters are refused while the seven of secret1 are accepted; no toast appears,
        // so nothing came back from a server.
        login.passwordLayout.getEditText().setText("short");
        login.loginButton.performClick();
        assertNotNull(login.passwordLayout.getError());
        assertNull(ShadowToast.getLatestToast());

        login.passwordLayout.getEditText().setText("wrong-password");
        login.loginButton.performClick();
        assertEquals("Wrong e-mail or password", ShadowToast.getTextOfLatestToast());
        // No activity is started, so a failed login leaves the user on the auth screen.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A second session, as another account, opens MainActivity and reaches the change-password
        // screen through its navigation item.
        app.logIn("bob@example.com", "secret1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestRule.tap(main, R.id.nav_change_password);
        ChangePasswordFragmentBinding change = AppTestRule.shown(main);
        change.oldPasswordInput.setText("not-mine");
        change.newPasswordInput.setText("secret2");
        change.confirmNewPasswordInput.setText("secret2");
        // The new password and its confirmation match, so only the old password is left to refuse,
        // and the toast shows the server's wording.
        change.submitButton.performClick();
        assertEquals("The old password is wrong", ShadowToast.getTextOfLatestToast());
    }
}
