/*
 * Builds AuthActivity through Robolectric's full setup lifecycle and checks that the toolbar
 * exists, which shows the auth screen's layout was inflated when the activity started.
 */
package com.cyvonia.organizer.core.auth;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.cyvonia.organizer.R;

@RunWith(RobolectricTestRunner.class)
public class AuthActivityTest {

    @Test
    public void launcherShowsTheAuthScreen() {
        AuthActivity activity = Robolectric.buildActivity(AuthActivity.class).setup().get();
        assertNotNull(activity.findViewById(R.id.toolbar));
    }
}
