/*
 * Static adapters and converters that the generated data bindings call. They cover editor actions,
 * links, colours, images, the two-way date and time pickers, number-to-text conversions both ways,
 * and the mapping between ticket types and radio buttons. Each method is stateless and acts only
 * on the view or value it is given.
 */
package com.cyvonia.organizer.ui.binding;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.InverseBindingListener;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.ui.views.DatePicker;
import com.cyvonia.organizer.ui.views.TimePicker;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * The binding adapters and converters the generated bindings call.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    // Editor actions: the IME action of the field runs the binding's callback

    public static void bindAction(TextView view, Runnable action) {
        // Replaces any earlier editor-action listener on the field.
        view.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO
                || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_SEND) {
                action.run();
                // Returns true for Done, Go, Next and Send, so the keyboard's default behaviour
                // does not run as well. Other actions return false and keep it.
                return true;
            }
            return false;
        });
    }

    /** Shows the button only for a link, and opens the link in a browser on click. */
    public static void bindLink(View view, String url) {
        if (TextUtils.isEmpty(url)) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        // FLAG_ACTIVITY_NEW_TASK lets the start work when the view's context is not an activity.
        view.setOnClickListener(v -> v.getContext().startActivity(
            new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
    }

    // Colours and drawables

    public static void bindBackgroundColor(View view, int color) {
        view.setBackgroundColor(color);
    }

    public static void setBackgroundTint(FloatingActionButton button, int color) {
        button.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    public static void setCardBackground(CardView view, int color) {
        view.setCardBackgroundColor(color);
    }

    public static void setImageTint(ImageView view, int color) {
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(color));
    }

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    /** colorName names a colour resource (light_blue, purple, red...). */
    public static void setColor(CircularProgressBar progressBar, String colorName) {
        if (colorName == null) {
            return;
        }
        // A name with no colour resource gives id 0, and the bar keeps its current colour.
        int id = progressBar.getResources().getIdentifier(colorName, "color", progressBar.getContext().getPackageName());
        if (id != 0) {
            progressBar.setProgressBarColor(progressBar.getResources().getColor(id));
        }
    }

    public static void setProgress(CircularProgressBar progressBar, int progress) {
        progressBar.setProgress(progress);
    }

    // Date and time pickers (two-way)

    public static void setDateListener(DatePicker picker, InverseBindingListener listener) {
        // The pickers call this listener when their value changes, and the binding then reads it
        // back through getDate or getTime.
        picker.setOnValueChangedListener(listener);
    }

    public static void setTimeListener(TimePicker picker, InverseBindingListener listener) {
        picker.setOnValueChangedListener(listener);
    }

    public static String getDate(DatePicker picker) {
        return picker.getValue();
    }

    public static String getTime(TimePicker picker) {
        return picker.getValue();
    }

    // Numbers to text

    public static String formatCount(Long count) {
        // Null counts show as "0", while the converters below show null as an empty field.
        return String.valueOf(count == null ? 0L : count);
    }

    public static String formatLong(Long number) {
        return number == null ? "" : String.valueOf(number);
    }

    public static String integerToString(Integer number) {
        return number == null ? "" : String.valueOf(number);
    }

    public static String floatToString(Float number) {
        return number == null ? "" : String.valueOf(number);
    }

    /** Counts of thousands and more as 1.2K, 3.4M. */
    public static String toLegible(long number) {
        if (number < 1000) {
            return String.valueOf(number);
        }
        // exp counts whole thousands. For example, for 1234, log(1234)/log(1000) is about 1.03, so
        // exp is 1, and 1.234 is formatted as "1.2K". For 2,500,000, exp is 2, giving "2.5M".
        int exp = (int) (Math.log(number) / Math.log(1000));
        // Locale.US keeps a dot as the decimal mark whatever the device locale. The letters K to E
        // run from exponent 1 to 6.
        return String.format(java.util.Locale.US, "%.1f%c", number / Math.pow(1000, exp), "KMGTPE".charAt(exp - 1));
    }

    // Text to numbers (inverse of the above); text that is no number gives null

    public static Integer stringToNumber(String text) {
        try {
            // Surrounding spaces are trimmed, so " 42 " gives 42. Null text throws
            // NullPointerException, and that is caught like bad text.
            return Integer.valueOf(text.trim());
        } catch (NullPointerException | NumberFormatException e) {
            return null;
        }
    }

    public static Float toPrice(String text) {
        try {
            return Float.valueOf(text.trim());
        } catch (NullPointerException | NumberFormatException e) {
            return null;
        }
    }

    public static Long toQuantity(String text) {
        try {
            return Long.valueOf(text.trim());
        } catch (NullPointerException | NumberFormatException e) {
            return null;
        }
    }

    // Ticket type <-> radio button

    public static int getCheckedButtonForType(String type) {
        // Maps the ticket type string to its radio button id; toTicketType is the inverse.
        if ("free".equals(type)) {
            return R.id.free;
        } else if ("paid".equals(type)) {
            return R.id.paid;
        } else if ("donation".equals(type)) {
            return R.id.donation;
        }
        // NO_ID (-1) for an unknown or null type, which leaves no button checked.
        return View.NO_ID;
    }

    public static String toTicketType(int checkedId) {
        if (checkedId == R.id.free) {
            return "free";
        } else if (checkedId == R.id.paid) {
            return "paid";
        } else if (checkedId == R.id.donation) {
            return "donation";
        }
        // Null when no button, or an unknown one, is checked.
        return null;
    }
}
