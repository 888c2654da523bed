/*
 * Checks that the start screen sends a known e-mail on to login and an unknown one to sign-up, and
 * that the server address typed on it is saved. The saved base URL is removed first, so the typed
 * address is the only one the app has. After the submit, the stored value is read back through
 * AppTestRule.preferences.
 */
package com.cyvonia.organizer.core.auth.start;

import static org.junit.Assert.assertEquals;

import com.cyvonia.organizer.AppTestRule;
import com.cyvonia.organizer.binding.LoginFragmentBindingImpl;
import com.cyvonia.organizer.binding.SignUpFragmentBindingImpl;
import com.cyvonia.organizer.binding.StartFragmentBindingImpl;
import com.cyvonia.organizer.core.auth.AuthActivity;
import com.cyvonia.organizer.data.network.HostSelectionInterceptor;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthFragmentTest {

    @Rule
    public AppTestRule app = new AppTestRule();

    @Test
    public void startGoesOnToLogInOrSignUpOnTheTypedServer() throws Exception {
        AppTestRule.preferences().edit().remove(HostSelectionInterceptor.BASE_URL_KEY).commit();
        app.signUp("ada@example.com", "secret1");
        AuthActivity activity = Robolectric.buildActivity(AuthActivity.class).setup().get();

        StartFragmentBindingImpl start = AppTestRule.shown(activity);
        // The toggle opens the server-address field. The address typed there is what ends up under
        // BASE_URL_KEY once the e-mail is submitted.
        start.authUrlContainer.toggleUrl.performClick();
        start.authUrlContainer.editText.setText(app.url());
        start.emailInput.setText("ada@example.com");
        start.submitButton.performClick();
        LoginFragmentBindingImpl login = AppTestRule.shown(activity);
        // The login screen opens with the e-mail from the start screen already filled in.
        assertEquals("ada@example.com", login.emailInput.getText().toString());
        assertEquals(app.url(), AppTestRule.preferences().getString(HostSelectionInterceptor.BASE_URL_KEY, null));

        // popBackStackImmediate returns to the start fragment at once, and its binding is fetched
        // again instead of reusing the earlier one.
        activity.getSupportFragmentManager().popBackStackImmediate();
        start = AppTestRule.shown(activity);
        start.emailInput.setText("new@example.com");
        start.submitButton.performClick();
        SignUpFragmentBindingImpl signUp = AppTestRule.shown(activity);
        assertEquals("new@example.com", signUp.getUser().getEmail());
    }
}
