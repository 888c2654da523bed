package b.a.a.a.a.a;

import android.util.Patterns;
import android.widget.TextView;

import b.a.a.a.a.Validator;

/**
 * Stands in for TypeBindings of the data-binding validation library
 * (br.com.ilhasoft.support.validation.binding), which no registry serves, under the obfuscated
 * name the bindings call. The bindings use the "email" type only.
 */
public class b_2 {

    /** validateType: for "email", a field that is not an e-mail address is invalid. */
    public static void a(TextView view, String type, String errorMessage, boolean autoDismiss) {
        if (!"email".equals(type)) {
            return;
        }
        // Ignores autoDismiss, which in the library clears the error on typing.
        String message = errorMessage != null ? errorMessage : "Invalid e-mail address";
        Validator.addRule(view, type, text -> Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches() ? null : message);
    }
}
