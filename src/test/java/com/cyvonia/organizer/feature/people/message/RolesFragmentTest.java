/*
 * Checks inviting people to roles from the roles screen. Two invites with valid addresses go
 * through invite(), after which the empty state is gone, both rows are listed, and the server
 * holds both invites with the first still pending. A third submit with a malformed address must
 * leave an error on the e-mail field and add nothing on the server.
 */
package com.cyvonia.organizer.feature.people.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvonia.organizer.AppTestRule;
import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.RolesFragmentBinding;
import com.cyvonia.organizer.binding.FragmentRoleInviteBinding;
import com.cyvonia.organizer.core.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RolesFragmentTest {

    @Rule
    public AppTestRule app = new AppTestRule();

    @Test
    public void invitesTwoPeopleAndRefusesABadEmail() throws Exception {
        MainActivity activity = app.openEventScreen(R.id.nav_roles);
        RolesFragmentBinding list = AppTestRule.shown(activity);
        assertEquals(View.VISIBLE, list.emptyStateLayout.getVisibility());
        invite(activity, list, "bob@example.org", 1);
        list = AppTestRule.shown(activity);
        // Spinner position 3 is the role the later checks expect to read as moderator, both in the
        // second row and on the server.
        invite(activity, list, "cat@example.org", 3);

        list = AppTestRule.shown(activity);
        assertEquals(View.GONE, list.emptyStateLayout.getVisibility());
        assertEquals(2, list.rolesRecyclerView.getAdapter().getItemCount());
        ViewGroup row = (ViewGroup) ((ViewGroup) list.rolesRecyclerView.getChildAt(1)).getChildAt(0);
        assertEquals("cat@example.org", ((TextView) row.getChildAt(0)).getText().toString());
        assertEquals("moderator", ((TextView) row.getChildAt(1)).getText().toString());
        assertEquals("moderator", app.get("events/1/role-invites").at("/data/1/attributes/role-name").asText());
        assertEquals("pending", app.get("events/1/role-invites").at("/data/0/attributes/status").asText());

        // The e-mail rule's error is set on the enclosing TextInputLayout, which is why
        // emailLayout rather than emailInput carries it.
        FragmentRoleInviteBinding form = invite(activity, list, "not-an-email", 0);
        assertNotNull(form.emailLayout.getError());
        assertEquals(2, app.get("events/1/role-invites").get("data").size());
    }

    /**
     * Returns the form binding so a caller can inspect it after a submit that fails validation.
     */
    private FragmentRoleInviteBinding invite(MainActivity activity, RolesFragmentBinding list, String email, int role) {
        list.addButton.performClick();
        FragmentRoleInviteBinding form = AppTestRule.shown(activity);
        form.emailInput.setText(email);
        form.roleSpinner.setSelection(role);
        form.submitButton.performClick();
        return form;
    }
}
