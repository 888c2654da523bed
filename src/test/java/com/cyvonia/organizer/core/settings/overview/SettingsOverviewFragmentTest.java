/*
 * Checks that a currency chosen in settings is used when ticket prices are shown. The preference
 * fragment is nested in the child fragment manager of the fragment in R.id.fragment_container,
 * which is why the lookup goes through two managers. After the pick, a paid ticket is posted for
 * event 1, and the tickets screen is opened to read its price.
 */
package com.cyvonia.organizer.core.settings.overview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceFragmentCompat;

import com.cyvonia.organizer.AppTestRule;
import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.TicketsFragmentBinding;
import com.cyvonia.organizer.common.CurrencyPreference;
import com.cyvonia.organizer.core.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsOverviewFragmentTest {

    @Rule
    public AppTestRule app = new AppTestRule();

    @Test
    public void theChosenCurrencyShowsOnTheTickets() throws Exception {
        MainActivity activity = app.openEventScreen(R.id.nav_settings);
        PreferenceFragmentCompat settings = (PreferenceFragmentCompat) activity.getSupportFragmentManager()
            .findFragmentById(R.id.fragment_container).getChildFragmentManager()
            .findFragmentById(R.id.sother_settings_container);
        // Clicking the preference opens a list dialog. Position 1 of that list is expected to be
        // EUR, so changing the order of the currencies breaks the test.
        settings.findPreference(CurrencyPreference.KEY).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("EUR", AppTestRule.preferences().getString(CurrencyPreference.KEY, null));

        app.post("tickets", "{\"data\":{\"type\":\"ticket\",\"attributes\":{\"name\":\"Day\",\"type\":\"paid\",\"price\":10},"
            + "\"relationships\":{\"event\":{\"data\":{\"type\":\"event\",\"id\":\"1\"}}}}}");
        AppTestRule.tap(activity, R.id.nav_tickets);
        TicketsFragmentBinding tickets = AppTestRule.shown(activity);
        ViewGroup row = (ViewGroup) tickets.ticketsRecyclerView.getChildAt(0);
        // The second child of the first row holds the price: the currency code, a space, then 10
        // shown as 10.0.
        assertEquals("EUR 10.0", ((TextView) row.getChildAt(1)).getText().toString());
    }
}
