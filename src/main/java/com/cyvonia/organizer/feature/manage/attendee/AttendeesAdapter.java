/*
 * Turns a flat list of attendees into RecyclerView rows, keeping String headers and Attendee rows
 * in one list. setAttendees rebuilds the rows and redraws them. A row's view type is its layout
 * id, which onCreateViewHolder inflates directly, and onBindViewHolder casts the holder's binding
 * by the row's class. Taps on attendee rows go to the listener given at construction.
 */
package com.cyvonia.organizer.feature.manage.attendee;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.AttendeeLayoutBindingImpl;
import com.cyvonia.organizer.binding.HeaderLayoutBindingImpl;
import com.cyvonia.organizer.data.attendee.Attendee;
import com.cyvonia.organizer.ui.BindingListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Attendees in name order under a header for each first letter; a tap on an attendee hands it on.
 */
class AttendeesAdapter extends RecyclerView.Adapter<AttendeesAdapter.Holder> {

    /**
     * Holds String headers and Attendee objects side by side; a row's index in this list is its
     * adapter position.
     */
    private final List<Object> rows = new ArrayList<>();
    private final BindingListAdapter.ItemListener<Attendee> listener;

    AttendeesAdapter(BindingListAdapter.ItemListener<Attendee> listener) {
        this.listener = listener;
    }

    void setAttendees(List<Attendee> attendees) {
        // Sorting a copy leaves the caller's list in its own order. Names are compared ignoring
        // case, and a missing first name counts as empty, so it sorts first under "#". Example:
        // "bob", "Anna" and "ben" sort to Anna, ben, bob and give the rows A, Anna, B, ben, bob.
        List<Attendee> sorted = new ArrayList<>(attendees);
        Collections.sort(sorted, (one, other) -> name(one).compareToIgnoreCase(name(other)));
        rows.clear();
        String header = null;
        for (Attendee attendee : sorted) {
            String initial = name(attendee).isEmpty() ? "#" : name(attendee).substring(0, 1).toUpperCase();
            // A header is added only when this initial differs from the last header added.
            if (!initial.equals(header))
                rows.add(header = initial);
            rows.add(attendee);
        }
        notifyDataSetChanged();
    }

    private static String name(Attendee attendee) {
        return attendee.getFirstname() == null ? "" : attendee.getFirstname();
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position) instanceof String ? R.layout.header_layout : R.layout.attendee_layout;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Object row = rows.get(position);
        if (row instanceof String) {
            ((HeaderLayoutBindingImpl) holder.binding).setText((String) row);
            // Header rows do not react to taps.
            holder.itemView.setOnClickListener(null);
        } else {
            ((AttendeeLayoutBindingImpl) holder.binding).setAttendee((Attendee) row);
            holder.itemView.setOnClickListener(v -> listener.onItem((Attendee) row));
        }
        // Applies the new values at once, before the row is measured, instead of on the next
        // frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        /**
         * Kept as the general binding type; onBindViewHolder casts it to the header or the
         * attendee binding.
         */
        final ViewDataBinding binding;

        Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
