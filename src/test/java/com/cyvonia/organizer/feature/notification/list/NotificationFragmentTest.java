/*
 * Checks the notifications list, which is empty at first. A role invite is then posted and two
 * notifications are seeded for user 1; reopening the screen must show three rows with the loading
 * and empty views hidden. The role-invite row comes first, followed by the seeded notifications
 * with the later received-at date on top.
 */
package com.cyvonia.organizer.feature.notification.list;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvonia.organizer.AppTestRule;
import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.NotificationsFragmentBinding;
import com.cyvonia.organizer.core.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationFragmentTest {

    @Rule
    public AppTestRule app = new AppTestRule();

    @Test
    public void showsNoneThenTheUsersNotificationsNewestFirst() throws Exception {
        MainActivity activity = app.openEventScreen(R.id.nav_notifications);
        NotificationsFragmentBinding list = AppTestRule.shown(activity);
        assertEquals(View.VISIBLE, list.emptyContainer.getVisibility());
        app.post("role-invites", "{\"data\":{\"type\":\"role-invite\",\"attributes\":{\"email\":\"ann@example.org\","
            + "\"role-name\":\"moderator\"},\"relationships\":{\"event\":{\"data\":{\"type\":\"event\",\"id\":\"1\"}}}}}");
        // The two seeded titles differ only in the day, Jan 02 and Jan 03, so their order in rows
        // 1 and 2 shows the newest-first sort.
        for (String day : new String[]{"02", "03"})
            app.seed("notification", "{\"attributes\":{\"title\":\"Jan " + day + "\",\"received-at\":\"2020-01-" + day
                    + "T10:00:00Z\"},\"relationships\":{\"user\":{\"data\":{\"type\":\"user\",\"id\":\"1\"}}}}");
        // The list was loaded before these records existed, so the menu item is tapped again to
        // reload it.
        AppTestRule.tap(activity, R.id.nav_notifications);

        list = AppTestRule.shown(activity);
        assertEquals(View.GONE, list.loadingContainer.getVisibility());
        assertEquals(View.GONE, list.emptyContainer.getVisibility());
        assertEquals(3, list.recyclerView.getAdapter().getItemCount());
        ViewGroup row = (ViewGroup) ((ViewGroup) list.recyclerView.getChildAt(0)).getChildAt(0);
        assertEquals("Role invitation", ((TextView) row.getChildAt(0)).getText().toString());
        assertEquals("You are invited as moderator of Conf", ((TextView) row.getChildAt(1)).getText().toString());
        assertEquals("Jan 03", AppTestRule.text(list.recyclerView.getChildAt(1)).split("\n")[0]);
        assertEquals("Jan 02", AppTestRule.text(list.recyclerView.getChildAt(2)).split("\n")[0]);
    }
}
