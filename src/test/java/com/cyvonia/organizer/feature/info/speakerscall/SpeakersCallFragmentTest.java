package com.cyvonia.organizer.feature.info.speakerscall;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.binding.AbstractCheckableFieldBinding;
import com.cyvonia.organizer.binding.TextCheckBoxBinding;
import com.google.android.material.textfield.TextInputEditText;

import com.cyvonia.organizer.AppTestRule;
import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.SpeakersCallBinding;
import com.cyvonia.organizer.binding.SpeakersCallBinding2;
import com.cyvonia.organizer.core.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpeakersCallFragmentTest {

    @Rule
    public AppTestRule app = new AppTestRule();

    @Test
    public void createsAndEditsTheCallForSpeakers() throws Exception {
        MainActivity activity = app.openEventScreen(R.id.nav_speakers_call);
        SpeakersCallBinding2 call = AppTestRule.shown(activity);
        assertEquals(View.VISIBLE, call.emptyStateImage.getVisibility());

        for (String announcement : new String[] {"Send talks", "Send talks by May"}) {
            call.addButton.performClick();
            SpeakersCallBinding form = AppTestRule.shown(activity);
            form.callForm.nameInput.setText(announcement);
            form.callForm.descriptionInput.setText("public");
            typeTimes(form.callForm.getRoot(), "2026-05-01T09:00:00Z", false);
            form.submitButton.performClick();
            call = AppTestRule.shown(activity);
        }
        assertEquals(View.VISIBLE, call.buttonsLayout.getVisibility());
        assertEquals("Send talks by May", app.get("events/1/speakers-call").at("/data/attributes/announcement").asText());
        assertEquals("1", app.get("events/1/speakers-call").at("/data/id").asText());
    }

    /** Types the time into the text field of each date-time picker under view. */
    static void typeTimes(View view, String time, boolean inPicker) {
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        inPicker |= binding instanceof AbstractCheckableFieldBinding || binding instanceof TextCheckBoxBinding;
        if (inPicker && view instanceof TextInputEditText)
            ((TextInputEditText) view).setText(time);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                typeTimes(((ViewGroup) view).getChildAt(i), time, inPicker);
    }
}
