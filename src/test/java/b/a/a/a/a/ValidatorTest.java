package b.a.a.a.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.LinearLayout;

import com.cyvonia.organizer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ValidatorTest {

    @Test
    public void emptyRequiredFieldAndBadEmailBlockTheSubmit() {
        Context activity = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LinearLayout form = new LinearLayout(activity);
        TextInputLayout nameLayout = new TextInputLayout(activity);
        TextInputEditText name = new TextInputEditText(nameLayout.getContext());
        nameLayout.addView(name);
        TextInputLayout emailLayout = new TextInputLayout(activity);
        TextInputEditText email = new TextInputEditText(emailLayout.getContext());
        emailLayout.addView(email);
        form.addView(nameLayout);
        form.addView(emailLayout);
        // what the form bindings do in executeBindings
        b.a.a.a.a.a.a_2.a(name, true, null, false);
        b.a.a.a.a.a.a_2.a(email, true, null, false);
        b.a.a.a.a.a.b_2.a(email, "email", null, false);

        email.setText("not-an-address");
        assertFalse(Validator.validate(form));
        assertEquals("This field is required", nameLayout.getError());
        assertEquals("Invalid e-mail address", emailLayout.getError());

        name.setText("Jane");
        email.setText("jane@example.com");
        assertTrue(Validator.validate(form));
        assertNull(nameLayout.getError());
        assertNull(emailLayout.getError());
    }
}
