/*
 * Lists one event's orders through ItemListFragment, which takes its items from getItems and is
 * handed the recycler, adapter, swipe-refresh and empty views in onCreateView. A tapped order
 * opens OrderDetailFragment with a copy of this screen's arguments plus the order id, so whatever
 * the arguments already carry goes on with it. The options menu is turned on in onCreate. Its
 * create-order item opens CreateOrderFragment with the arguments unchanged, and any other item
 * goes to the base class.
 */
package com.cyvonia.organizer.feature.content.attachment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.OrderLayoutBindingImpl;
import com.cyvonia.organizer.binding.OrdersFragmentBinding;
import com.cyvonia.organizer.data.order.Order;
import com.cyvonia.organizer.data.order.OrderRepository;
import com.cyvonia.organizer.feature.content.attachment.review.OrderDetailFragment;
import com.cyvonia.organizer.feature.program.media.CreateOrderFragment;
import com.cyvonia.organizer.ui.BindingListAdapter;
import com.cyvonia.organizer.ui.ItemListFragment;
import com.cyvonia.organizer.ui.Screens;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;
import io.reactivex.Observable;

/**
 * The event's orders with refresh; an order opens its details, the menu the create-order screen.
 */
public class OrdersFragment extends ItemListFragment<Order> {

    @Inject
    OrderRepository orderRepository;

    /**
     * One row per order, inflated from order_layout; setOrder binds each row to its order.
     */
    private final BindingListAdapter<Order, OrderLayoutBindingImpl> adapter =
        new BindingListAdapter<>(R.layout.order_layout, OrderLayoutBindingImpl::setOrder);

    @Override
    public void onAttach(Context context) {
        // Fields are injected before super.onAttach, so orderRepository is set before any later
        // callback uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        OrdersFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.orders_fragment, container, false);
        adapter.setOnItemClick(order -> {
            // Copying leaves this fragment's own arguments unchanged while the order id is added
            // for the detail screen.
            Bundle arguments = new Bundle(getArguments());
            arguments.putLong(OrderDetailFragment.ORDER_ID, order.getId());
            Screens.open(this, new OrderDetailFragment(), arguments);
        });
        show(binding.recyclerView, adapter, binding.swipeRefresh, binding.emptyLayout);
        return binding.getRoot();
    }

    @Override
    protected Observable<Order> getItems(long eventId, boolean reload) {
        // The reload flag goes to the repository unchanged; the event id comes from the base
        // class.
        return orderRepository.getOrders(eventId, reload);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.sticket_orders, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The create-order item returns true to mark it handled; every other item is left to the
        // base class.
        if (item.getItemId() != R.id.action_create_order)
            return super.onOptionsItemSelected(item);
        Screens.open(this, new CreateOrderFragment(), getArguments());
        return true;
    }
}
