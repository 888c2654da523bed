/*
 * Starts from the empty state and creates FAQs through the form, with an empty question first. It
 * then selects both saved rows, deletes them in one action and checks that the empty state
 * returns.
 */
package com.cyvonia.organizer.feature.faq.list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.cyvonia.organizer.AppTestRule;
import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.FaqCreateLayoutBindingImpl;
import com.cyvonia.organizer.binding.FaqsFragmentBindingImpl;
import com.cyvonia.organizer.core.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FaqFragmentTest {

    @Rule
    public AppTestRule app = new AppTestRule();

    @Test
    public void createsListsAndDeletesFaqsButRefusesAnEmptyQuestion() throws Exception {
        MainActivity activity = app.openEventScreen(R.id.nav_faqs);
        FaqsFragmentBindingImpl list = AppTestRule.shown(activity);
        assertEquals(View.VISIBLE, list.emptyContainer.getVisibility());

        for (String question : new String[] {"", "Parking?", "Wifi?"}) {
            list.fab.performClick();
            FaqCreateLayoutBindingImpl form = AppTestRule.shown(activity);
            form.faqForm.questionInput.setText(question);
            form.faqForm.answerInput.setText("Yes");
            form.submitButton.performClick();
            // The empty question is refused and its form stays shown; popping it by hand returns
            // to the list so the loop can go on.
            if (question.isEmpty()) {
                assertEquals(form, AppTestRule.shown(activity));
                activity.getSupportFragmentManager().popBackStack();
            }
            list = AppTestRule.shown(activity);
        }
        // Only the two non-empty questions reach the server.
        assertEquals(2, app.get("events/1/faqs").get("data").size());
        assertEquals(2, list.recyclerView.getAdapter().getItemCount());

        // Tapping each row selects it, so the single delete below removes both FAQs.
        for (int i = 0; i < 2; i++)
            list.recyclerView.getChildAt(i).performClick();
        shadowOf(activity).clickMenuItem(R.id.action_delete);
        list = AppTestRule.shown(activity);
        // Both the server and the list must be empty again.
        assertEquals(0, app.get("events/1/faqs").get("data").size());
        assertEquals(View.VISIBLE, list.emptyContainer.getVisibility());
    }
}
