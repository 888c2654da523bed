/*
 * Declares the Order field and abstract setter that OrderDetailLayoutBindingImpl implements; the
 * constructor only forwards its arguments to ViewDataBinding.
 */
package com.cyvonia.organizer.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.order.Order;

/**
 * Holds the Order that a subclass binds. setOrder is where it gets replaced.
 */
public abstract class OrderDetailLayoutBinding extends ViewDataBinding {

    protected Order order;
    protected OrderDetailLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setOrder(Order order);
}
