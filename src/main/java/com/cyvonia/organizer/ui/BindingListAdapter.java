/*
 * RecyclerView adapter that inflates one data-binding layout per row and fills each row through a
 * caller-given Binder. setItems replaces the whole backing list and redraws every row. On each
 * bind the adapter also sets the click and long-click handlers for the row's current item, so
 * listeners must be set before rows are bound to take effect.
 */
package com.cyvonia.organizer.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list whose rows are the data binding of one layout: the binder sets each row's variables from
 * its item, and a click or long click on a row hands its item to the listener.
 */
public class BindingListAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<BindingListAdapter.Holder<B>> {

    /**
     * Sets the row binding's variables from one item; it is called on every bind, including for
     * recycled rows.
     */
    public interface Binder<T, B> {
        void bind(B binding, T item);
    }

    public interface ItemListener<T> {
        void onItem(T item);
    }

    private final int layout;
    /**
     * Shared by every row; it receives the binding of whichever row is being bound.
     */
    private final Binder<T, B> binder;
    /**
     * The adapter's own copy: setItems copies the given list, so later changes to the caller's
     * list do not show until setItems is called again.
     */
    private final List<T> items = new ArrayList<>();
    private ItemListener<T> clickListener;
    private ItemListener<T> longClickListener;

    public BindingListAdapter(int layout, Binder<T, B> binder) {
        this.layout = layout;
        this.binder = binder;
    }

    public void setOnItemClick(ItemListener<T> listener) {
        clickListener = listener;
    }

    public void setOnItemLongClick(ItemListener<T> listener) {
        longClickListener = listener;
    }

    public void setItems(List<T> newItems) {
        items.clear();
        items.addAll(newItems);
        // A full redraw, since there is no diff between the old and new lists.
        notifyDataSetChanged();
    }

    @Override
    public Holder<B> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is not used.
        return new Holder<>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder<B> holder, int position) {
        T item = items.get(position);
        binder.bind(holder.binding, item);
        // Applies the new values now rather than on the next frame, so a recycled row never shows
        // the previous item's data.
        holder.binding.executePendingBindings();
        // With no listener the handler is cleared, so a recycled row never keeps a stale listener.
        // The lambda captures this position's item.
        holder.itemView.setOnClickListener(clickListener == null ? null : v -> clickListener.onItem(item));
        holder.itemView.setOnLongClickListener(longClickListener == null ? null : v -> {
            longClickListener.onItem(item);
            // Returning true consumes the long press, so no click follows it.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        final B binding;

        Holder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
