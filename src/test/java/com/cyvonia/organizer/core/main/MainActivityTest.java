/*
 * Exercises MainActivity's event list: three events spread over three tabs, a pull to refresh,
 * picking one event and logging out. openEventScreen supplies the first event, Conf, with id 1,
 * and the two events posted after it land in the other tabs. The helpers read names and cards from
 * each tab's RecyclerView through data binding.
 */
package com.cyvonia.organizer.core.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvonia.organizer.AppTestRule;
import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.EventLayoutBinding;
import com.cyvonia.organizer.binding.FragmentEventDetailsBinding;
import com.cyvonia.organizer.binding.FragmentListPageBinding;
import com.cyvonia.organizer.binding.EventListFragmentBindingImpl;
import com.cyvonia.organizer.binding.MainNavHeaderBinding;
import com.cyvonia.organizer.core.auth.AuthActivity;
import com.cyvonia.organizer.feature.event.overview.EventFragmentTest;
import com.google.android.material.navigation.NavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public AppTestRule app = new AppTestRule();

    @Test
    public void listsTheEventsByStateSelectsOneAndLogsOut() throws Exception {
        MainActivity activity = app.openEventScreen(R.id.nav_events);
        // Past ended long ago and Plan is a draft, so each shows in a different tab from the first
        // event. Being posted second and third, they get ids 2 and 3.
        app.post("events", "{\"data\":{\"type\":\"event\",\"attributes\":{\"name\":\"Past\",\"state\":\"published\",\"ends-at\":\"2001-01-01T10:00:00Z\"}}}");
        app.post("events", "{\"data\":{\"type\":\"event\",\"attributes\":{\"name\":\"Plan\",\"state\":\"draft\"}}}");
        EventFragmentTest.sell(app);
        EventListFragmentBindingImpl list = AppTestRule.shown(activity);
        // The refresh reloads the list, so events posted after the screen opened appear.
        refresh(list.swipeContainer);
        // The pager is moved and the looper idled before the tabs are read. From here on, pages
        // are addressed by pager child index, 0 to 2, in tab order.
        list.viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Conf", name(list, 0));
        assertEquals("Past", name(list, 1));
        assertEquals("Plan", name(list, 2));
        // The first card's text, as AppTestRule.text collects it, must end with the sold count 3
        // out of 100 and the amount line coming from the sales EventFragmentTest.sell records.
        assertTrue(AppTestRule.text(page(list, 0).getChildAt(0)).endsWith("Tickets sold:\n3\n/100\n20 null\n"));

        page(list, 2).getChildAt(0).performClick();
        // Data binding generates an Impl subclass, so it is the shown binding's superclass that is
        // compared with the details binding.
        assertEquals(FragmentEventDetailsBinding.class, AppTestRule.shown(activity).getClass().getSuperclass());
        // Picking Plan stores its id, 3, as the selected event, and the drawer header then shows
        // Plan's name.
        assertEquals(3, AppTestRule.preferences().getLong(MainActivity.SELECTED_EVENT, -1));
        MainNavHeaderBinding header = DataBindingUtil.getBinding(((NavigationView) activity.findViewById(R.id.nav_view)).getHeaderView(0));
        assertEquals("Plan", header.userNameText.getText().toString());

        AppTestRule.tap(activity, R.id.nav_logout);
        // Logging out removes the stored token and starts AuthActivity.
        assertNull(AppTestRule.preferences().getString("token", null));
        assertEquals(AuthActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** What a pull on the list does: SwipeRefreshLayout keeps its listener to itself. */
    public static void refresh(SwipeRefreshLayout layout) throws Exception {
        // A NoSuchFieldException here means the private field has a different name in the library
        // in use. onRefresh is then called directly, as a finished pull would call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** The events of a tab, the pages standing in the pager in tab order. */
    private static RecyclerView page(EventListFragmentBindingImpl list, int position) {
        return DataBindingUtil.<FragmentListPageBinding>getBinding(list.viewPager.getChildAt(position)).eventRecyclerView;
    }

    private static String name(EventListFragmentBindingImpl list, int position) {
        // Reads the name on the first card of a tab, so each tab is expected to hold at least one
        // event.
        return DataBindingUtil.<EventLayoutBinding>getBinding(page(list, position).getChildAt(0)).nameView.getText().toString();
    }
}
