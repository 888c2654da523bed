/*
 * Checks that an event's chart screen plots its ticket sales and check-ins, using the sales that
 * EventFragmentTest.sell records on the server for the event posted first. The looper is idled
 * after setup, so work the activity queued on the main thread has run before the charts are read.
 */
package com.cyvonia.organizer.core.event.chart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.cyvonia.organizer.AppTestRule;
import com.cyvonia.organizer.R;
import com.cyvonia.organizer.core.main.MainActivity;
import com.cyvonia.organizer.feature.event.overview.EventFragmentTest;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChartActivityTest {

    @Rule
    public AppTestRule app = new AppTestRule();

    @Test
    public void drawsTheSalesAndCheckInLinesOfTheEvent() throws Exception {
        app.logIn("ann@example.org", "secret1");
        app.post("events", "{\"data\":{\"type\":\"event\",\"attributes\":{\"name\":\"Conf\"}}}");
        EventFragmentTest.sell(app);
        ChartActivity activity = Robolectric.buildActivity(ChartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChartActivity.class).putExtra(MainActivity.EVENT_ID, 1L)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Each chart's line is its first data set. The last sales point must be 20, and the
        // check-in line must have exactly 3 points.
        List<Entry> sales = ((LineChart) activity.findViewById(R.id.chart_sales)).getData().getDataSets().get(0).getValues();
        assertEquals(20f, sales.get(sales.size() - 1).getY(), 0);
        List<Entry> checkIns = ((LineChart) activity.findViewById(R.id.chart_check_in)).getData().getDataSets().get(0).getValues();
        assertEquals(3, checkIns.size());
    }
}
