package b.a.a.a.a.a;

import android.widget.TextView;

import b.a.a.a.a.Validator;

/**
 * Stands in for LengthBindings of the data-binding validation library
 * (br.com.ilhasoft.support.validation.binding), which no registry serves, under the obfuscated
 * name the bindings call: a required-field rule and a minimum-length rule.
 */
public class a_2 {

    /** validateEmpty: when required, an empty (or blank) field is invalid. */
    public static void a(TextView view, boolean required, String errorMessage, boolean autoDismiss) {
        // Both methods ignore autoDismiss, which in the library clears the error on typing.
        if (!required) {
            return;
        }
        String message = errorMessage != null ? errorMessage : "This field is required";
        Validator.addRule(view, "empty", text -> text.trim().isEmpty() ? message : null);
    }

    /** validateMinLength: a field shorter than minLength characters is invalid. */
    public static void a(TextView view, int minLength, String errorMessage, boolean autoDismiss) {
        String message = errorMessage != null ? errorMessage : "At least " + minLength + " characters";
        Validator.addRule(view, "minLength", text -> text.length() < minLength ? message : null);
    }
}
