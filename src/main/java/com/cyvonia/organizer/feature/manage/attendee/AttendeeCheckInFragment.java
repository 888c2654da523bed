/*
 * Shows one attendee in a bottom sheet and sends check-in changes back to the list that opened it.
 * The opener must call setAttendee before the sheet is shown. onCreateView then binds the attendee
 * and the presenter, and registers the sheet as the presenter's listener so that onChanged and
 * onError arrive here. onChange is the opener's hook and runs after every change. The presenter is
 * detached when the sheet is destroyed.
 */
package com.cyvonia.organizer.feature.manage.attendee;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.BottomsheetAttendeeCheckInBindingImpl;
import com.cyvonia.organizer.core.attendee.checkin.AttendeeCheckInPresenter;
import com.cyvonia.organizer.data.attendee.Attendee;
import com.cyvonia.organizer.feature.agenda.timeline.CheckInHistoryFragment;
import com.cyvonia.organizer.ui.Screens;
import com.cyvonia.organizer.utils.ErrorUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The check-in sheet of one attendee, opened from the attendee list, which hands it the attendee
 * and its presenter: the button checks the attendee in or out; the history link opens the
 * attendee's check-in history.
 */
public class AttendeeCheckInFragment extends BottomSheetDialogFragment implements AttendeeCheckInPresenter.Listener {

    /**
     * These three fields are filled only by setAttendee and are kept in neither the arguments nor
     * the saved state, so a sheet the system rebuilds has them null.
     */
    private Attendee attendee;
    private AttendeeCheckInPresenter presenter;
    private Runnable onChange;
    private BottomsheetAttendeeCheckInBindingImpl binding;

    void setAttendee(Attendee attendee, AttendeeCheckInPresenter presenter, Runnable onChange) {
        this.attendee = attendee;
        this.presenter = presenter;
        this.onChange = onChange;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no attendee there is nothing to show, so the sheet closes itself and inflates no
        // view; this happens whenever setAttendee was not called first.
        if (attendee == null) {
            dismiss();
            return null;
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_attendee_check_in, container, false);
        binding.setAttendee(attendee);
        binding.setPresenter(presenter);
        presenter.setListener(this);
        // The history screen gets a copy of this sheet's arguments, which carry the event id the
        // list passed in, plus the attendee's id. It opens in the parent fragment because this
        // sheet closes right afterwards.
        binding.activityLog.setOnClickListener(v -> {
            Bundle arguments = new Bundle(getArguments());
            arguments.putLong(CheckInHistoryFragment.ATTENDEE_ID, attendee.getId());
            Screens.open(getParentFragment(), new CheckInHistoryFragment(), arguments);
            dismiss();
        });
        return binding.getRoot();
    }

    @Override
    public void onChanged(Attendee attendee) {
        // Rebinding with the changed attendee refreshes the sheet, and onChange lets the opener
        // redraw its rows.
        binding.setAttendee(attendee);
        onChange.run();
    }

    @Override
    public void onError(Throwable error) {
        ErrorUtils.show(getContext(), error);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is still null when the sheet was never given one.
        if (presenter != null)
            presenter.detach();
    }
}
