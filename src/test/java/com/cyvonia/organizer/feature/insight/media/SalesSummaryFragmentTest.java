/*
 * Checks the sales summary reached from the dashboard's tickets panel. EventFragmentTest.sell
 * records sales, a pull-to-refresh reloads the dashboard, and tapping the panel opens the summary,
 * where each row shows percentage, ticket type, sold and available.
 */
package com.cyvonia.organizer.feature.insight.media;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.cyvonia.organizer.AppTestRule;
import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.FragmentSalesSummaryBinding;
import com.cyvonia.organizer.binding.FragmentEventDetailsBinding;
import com.cyvonia.organizer.core.main.MainActivity;
import com.cyvonia.organizer.core.main.MainActivityTest;
import com.cyvonia.organizer.feature.event.overview.EventFragmentTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SalesSummaryFragmentTest {

    @Rule
    public AppTestRule app = new AppTestRule();

    @Test
    public void showsSoldAgainstAvailablePerTicketType() throws Exception {
        MainActivity activity = app.openEventScreen(R.id.nav_dashboard);
        EventFragmentTest.sell(app);
        FragmentEventDetailsBinding dashboard = AppTestRule.shown(activity);
        // The sales are made after the dashboard opened, so it is refreshed before its tickets
        // panel is tapped.
        MainActivityTest.refresh(dashboard.swipeRefreshLayout);
        activity.findViewById(R.id.linear_layout_tickets_info).performClick();
        FragmentSalesSummaryBinding summary = AppTestRule.shown(activity);
        ViewGroup items = (ViewGroup) ((ViewGroup) summary.getRoot()).getChildAt(0);
        items = (ViewGroup) items.getChildAt(0);
        // Row text is flattened by turning line breaks into spaces; the expected 2% and 4% are 1
        // and 2 sold out of 50 available.
        assertEquals("2% Free 1 /50", AppTestRule.text(items.getChildAt(0)).replace('\n', ' ').trim());
        assertEquals("4% Paid 2 /50", AppTestRule.text(items.getChildAt(1)).replace('\n', ' ').trim());
    }
}
