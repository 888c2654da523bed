/*
 * Checks that the feedback screen shows its empty state, then seeds one feedback entry for event 1
 * straight into the test server. It reopens the screen and expects the entry's comment in the
 * first row.
 */
package com.cyvonia.organizer.feature.feed.list;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.cyvonia.organizer.AppTestRule;
import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.FeedbacklistLayoutBindingImpl;
import com.cyvonia.organizer.binding.FeedbackFragmentBindingImpl;
import com.cyvonia.organizer.core.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedbackFragmentTest {

    @Rule
    public AppTestRule app = new AppTestRule();

    @Test
    public void showsTheEventsFeedbackOrTheEmptyState() throws Exception {
        MainActivity activity = app.openEventScreen(R.id.nav_feedback);
        FeedbackFragmentBindingImpl list = AppTestRule.shown(activity);
        assertEquals(View.VISIBLE, list.emptyContainer.getVisibility());

        // The entry is seeded rather than posted, with attributes and links to event 1 and user 1
        // only.
        app.seed("feedback", "{\"attributes\":{\"rating\":4,\"comment\":\"Great talks\"},\"relationships\":{"
                + "\"event\":{\"data\":{\"type\":\"event\",\"id\":\"1\"}},\"user\":{\"data\":{\"type\":\"user\",\"id\":\"1\"}}}}");
        // Tapping the navigation item again reopens the screen, so the list is loaded after the
        // seed.
        AppTestRule.tap(activity, R.id.nav_feedback);
        list = AppTestRule.shown(activity);
        assertEquals(View.GONE, list.emptyContainer.getVisibility());
        FeedbacklistLayoutBindingImpl row = DataBindingUtil.getBinding(list.recyclerView.getChildAt(0));
        assertEquals("Great talks", row.commentView.getText().toString());
    }
}
