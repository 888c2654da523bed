package b.a.a.a.a;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stands in for the Validator of the data-binding validation library
 * (br.com.ilhasoft.support.validation), which no registry serves. The binding adapters attach
 * rules to a field; a form's submit calls validate(root) with the form's root view. A field that
 * breaks a rule shows the error on its TextInputLayout (or on the TextView) and makes the form
 * invalid; a field that passes has its error cleared. Fields that are not visible are skipped.
 */
public final class Validator {

    /** Returns the error message for the text, or null when the text passes. */
    public interface Rule {
        String check(String text);
    }

    private static final Map<TextView, Map<String, Rule>> RULES = new WeakHashMap<>();

    private Validator() {
    }

    /** Attaches a rule of the given kind to the field, replacing an earlier rule of that kind. */
    public static void addRule(TextView view, String kind, Rule rule) {
        synchronized (RULES) {
            Map<String, Rule> rules = RULES.get(view);
            if (rules == null) {
                rules = new LinkedHashMap<>();
                RULES.put(view, rules);
            }
            rules.put(kind, rule);
        }
    }

    /** Checks every visible field under root; true when all of them pass. */
    public static boolean validate(View root) {
        if (root.getVisibility() != View.VISIBLE) {
            return true;
        }
        boolean valid = true;
        if (root instanceof TextView) {
            valid = validateField((TextView) root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                valid &= validate(group.getChildAt(i));
            }
        }
        return valid;
    }

    private static boolean validateField(TextView view) {
        Map<String, Rule> rules;
        synchronized (RULES) {
            rules = RULES.get(view);
        }
        if (rules == null) {
            return true;
        }
        String text = view.getText() == null ? "" : view.getText().toString();
        for (Rule rule : rules.values()) {
            String error = rule.check(text);
            if (error != null) {
                showError(view, error);
                return false;
            }
        }
        showError(view, null);
        return true;
    }

    private static void showError(TextView view, String error) {
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof TextInputLayout) {
                ((TextInputLayout) parent).setError(error);
                return;
            }
        }
        view.setError(error);
    }
}
