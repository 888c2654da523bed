/*
 * Walks from the start screen through log-in to the forgot-password screen, requests a reset
 * token, reads it back from the test server and enters it on the reset screen. The test ends by
 * checking that the app returns to log-in and that the server now accepts the new password.
 */
package com.cyvonia.organizer.feature.account.poll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.cyvonia.organizer.AppTestRule;
import com.cyvonia.organizer.binding.LoginFragmentBindingImpl;
import com.cyvonia.organizer.binding.ForgotPasswordFragmentBindingImpl;
import com.cyvonia.organizer.binding.StartFragmentBindingImpl;
import com.cyvonia.organizer.binding.ResetPasswordByTokenFragmentBinding;
import com.cyvonia.organizer.core.auth.AuthActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 4 and 5: forgot password, then reset it with the token; the reset screen is reached only
 * from the forgot-password screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordFragmentTest {

    @Rule
    public AppTestRule app = new AppTestRule();

    @Test
    public void forgotPasswordRequestsATokenThatResetsThePassword() throws Exception {
        app.signUp("ada@example.com", "secret1");
        AuthActivity activity = Robolectric.buildActivity(AuthActivity.class).setup().get();
        StartFragmentBindingImpl start = AppTestRule.shown(activity);
        start.emailInput.setText("ada@example.com");
        start.submitButton.performClick();
        LoginFragmentBindingImpl login = AppTestRule.shown(activity);
        login.forgotPasswordLink.performClick();

        ForgotPasswordFragmentBindingImpl forgot = AppTestRule.shown(activity);
        // The forgot-password screen is filled in with the email typed on the start screen.
        assertEquals("ada@example.com", forgot.emailInput.getText().toString());
        forgot.requestTokenButton.performClick();
        // The token is read straight from the test server, so a null here means the request never
        // reached it.
        String token = app.server.resetToken("ada@example.com");
        assertNotNull(token);

        ResetPasswordByTokenFragmentBinding reset = AppTestRule.shown(activity);
        reset.tokenField.setText(token);
        reset.newPasswordField.setText("newpass1");
        reset.confirmPasswordField.setText("newpass1");
        reset.confirmButton.performClick();

        login = AppTestRule.shown(activity);
        assertNotNull(login.loginButton);
        // A token for the new password shows that the reset changed the stored password, not only
        // the screen.
        assertNotNull(app.token("ada@example.com", "newpass1"));
    }
}
