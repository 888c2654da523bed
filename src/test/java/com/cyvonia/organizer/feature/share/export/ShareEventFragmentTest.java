/*
 * Checks the share screen for an event with an external URL. After logging in, posting the event
 * and storing its id as the selected event, the main activity opens on that event. Copy must put
 * the URL on the clipboard. The email and more options each start a chooser whose EXTRA_INTENT
 * holds the real intent: a SENDTO with the event name as subject, and one carrying the URL as
 * text.
 */
package com.cyvonia.organizer.feature.share.export;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.cyvonia.organizer.AppTestRule;
import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.ShareEventLayoutBinding;
import com.cyvonia.organizer.core.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareEventFragmentTest {

    @Rule
    public AppTestRule app = new AppTestRule();

    @Test
    public void copiesMailsAndSharesTheEventsLink() throws Exception {
        app.logIn("ann@example.org", "secret1");
        app.post("events", "{\"data\":{\"type\":\"event\",\"attributes\":{\"name\":\"Conf\",\"external-event-url\":\"https://conf.example.org\"}}}");
        // The selected event must be stored before MainActivity is built so that it opens on event
        // 1.
        AppTestRule.preferences().edit().putLong(MainActivity.SELECTED_EVENT, 1).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestRule.tap(activity, R.id.nav_share);
        ShareEventLayoutBinding share = AppTestRule.shown(activity);

        share.copyLinkLayout.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://conf.example.org", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        share.emailLinkLayout.performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("Conf", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        share.moreLinkLayout.performClick();
        Intent more = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://conf.example.org", more.getStringExtra(Intent.EXTRA_TEXT));
    }
}
