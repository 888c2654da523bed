/*
 * Declares the Order field and abstract setter that OrderLayoutBindingImpl implements; the
 * constructor forwards its arguments straight to ViewDataBinding.
 */
package com.cyvonia.organizer.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.order.Order;

/**
 * Holds the order a subclass binds; how setOrder updates the views is left to the subclass.
 */
public abstract class OrderLayoutBinding extends ViewDataBinding {

    protected OrderLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);

    }

    protected Order order;

    public abstract void setOrder(Order order);
}
