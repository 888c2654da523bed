package com.cyvonia.organizer.feature.feed.list;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.cyvonia.organizer.AppTestRule;
import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.FeedbackItemBinding;
import com.cyvonia.organizer.binding.FeedbacksBinding;
import com.cyvonia.organizer.core.main.MainActivity;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.android.material.navigation.NavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

import server.EventServer;

@RunWith(RobolectricTestRunner.class)
public class FeedFragmentTest {

    @Rule
    public AppTestRule app = new AppTestRule();

    @Test
    public void showsTheEventsFeedbackOrTheEmptyState() throws Exception {
        MainActivity activity = app.openEventScreen(R.id.nav_feedback);
        FeedbacksBinding list = AppTestRule.shown(activity);
        assertEquals(View.VISIBLE, list.emptyContainer.getVisibility());

        seed("feedback", "{\"attributes\":{\"rating\":4,\"comment\":\"Great talks\"},\"relationships\":{"
                + "\"event\":{\"data\":{\"type\":\"event\",\"id\":\"1\"}},\"user\":{\"data\":{\"type\":\"user\",\"id\":\"1\"}}}}");
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_feedback, 0);
        list = AppTestRule.shown(activity);
        assertEquals(View.GONE, list.emptyContainer.getVisibility());
        FeedbackItemBinding row = DataBindingUtil.getBinding(list.recyclerView.getChildAt(0));
        assertEquals("Great talks", row.commentView.getText().toString());
    }

    /** Puts a resource on the server as if made elsewhere: the app has no call that creates one. */
    private void seed(String type, String data) throws Exception {
        Method create = EventServer.class.getDeclaredMethod("newResource", String.class);
        Method merge = EventServer.class.getDeclaredMethod("merge", ObjectNode.class, JsonNode.class);
        create.setAccessible(true);
        merge.setAccessible(true);
        merge.invoke(app.server, create.invoke(app.server, type), new ObjectMapper().readTree(data));
    }
}
