/*
 * Enters a new email on the start screen, which leads to sign-up, then submits the form twice. The
 * first time the confirmation differs from the password, which must show an error and start
 * nothing; the second time the values match, which must start the main screen and leave an account
 * on the server.
 */
package com.cyvonia.organizer.feature.account.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import com.cyvonia.organizer.AppTestRule;
import com.cyvonia.organizer.binding.SignUpFragmentBindingImpl;
import com.cyvonia.organizer.binding.StartFragmentBindingImpl;
import com.cyvonia.organizer.core.auth.AuthActivity;
import com.cyvonia.organizer.core.main.MainActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegistrationFragmentTest {

    @Rule
    public AppTestRule app = new AppTestRule();

    @Test
    public void signUpRefusesADifferentConfirmationThenCreatesTheAccountAndLogsIn() throws Exception {
        AuthActivity activity = Robolectric.buildActivity(AuthActivity.class).setup().get();
        StartFragmentBindingImpl start = AppTestRule.shown(activity);
        start.emailInput.setText("new@example.com");
        start.submitButton.performClick();

        SignUpFragmentBindingImpl signUp = AppTestRule.shown(activity);
        // The first- and last-name fields are found by their place in the form, as children 1 and
        // 2 of the email field's parent, so reordering the layout breaks this test.
        ViewGroup form = (ViewGroup) signUp.emailLayout.getParent();
        ((TextInputLayout) form.getChildAt(1)).getEditText().setText("Ada");
        ((TextInputLayout) form.getChildAt(2)).getEditText().setText("Lovelace");
        signUp.confirmPasswordLayout.getEditText().setText("secret2");
        signUp.passwordLayout.getEditText().setText("secret1");
        signUp.btnSignUp.performClick();
        assertNotNull(signUp.confirmPasswordLayout.getError());
        assertNull(shadowOf(activity).getNextStartedActivity());

        signUp.confirmPasswordLayout.getEditText().setText("secret1");
        signUp.btnSignUp.performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The data-bound user holds what was typed into the form, so the name entered by position
        // is checked here.
        assertEquals("Lovelace", signUp.getUser().getLastName());
        assertNotNull(app.token("new@example.com", "secret1"));
    }
}
