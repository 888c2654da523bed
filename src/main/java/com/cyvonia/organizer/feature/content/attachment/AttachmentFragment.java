package com.cyvonia.organizer.feature.content.attachment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.OrderItemBinding;
import com.cyvonia.organizer.binding.RecyclerRefreshBinding;
import com.cyvonia.organizer.core.main.MainActivity;
import com.cyvonia.organizer.data.order.Order;
import com.cyvonia.organizer.data.order.OrderRepository;
import com.cyvonia.organizer.feature.content.attachment.review.ReviewFragment;
import com.cyvonia.organizer.feature.program.media.MediaGalleryFragment;
import com.cyvonia.organizer.ui.BindingListAdapter;
import com.cyvonia.organizer.ui.Screens;

import java.util.List;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The event's orders with refresh; an order opens its details, the menu the create-order screen.
 */
public class AttachmentFragment extends Fragment {

    @Inject
    OrderRepository orderRepository;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final BindingListAdapter<Order, OrderItemBinding> adapter =
        new BindingListAdapter<>(R.layout.order_layout, OrderItemBinding::setOrder);
    private RecyclerRefreshBinding binding;
    private long eventId;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        eventId = getArguments().getLong(MainActivity.EVENT_ID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.orders_fragment, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClick(order -> {
            Bundle arguments = new Bundle(getArguments());
            arguments.putLong(ReviewFragment.ORDER_ID, order.getId());
            Screens.open(this, new ReviewFragment(), arguments);
        });
        binding.swipeRefresh.setOnRefreshListener(() -> loadOrders(true));
        loadOrders(false);
        return binding.getRoot();
    }

    private void loadOrders(boolean reload) {
        compositeDisposable.add(orderRepository.getOrders(eventId, reload)
            .toList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> binding.swipeRefresh.setRefreshing(false))
            .subscribe(this::showOrders,
                error -> Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_LONG).show()));
    }

    private void showOrders(List<Order> orders) {
        adapter.setItems(orders);
        binding.emptyLayout.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.sticket_orders, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.action_create_order)
            return super.onOptionsItemSelected(item);
        Screens.open(this, new MediaGalleryFragment(), getArguments());
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
    }
}
