/*
 * Keeps the binding of the included app bar layout and registers it as a child, so the subclass's
 * rebind and pending checks can reach it through contentLayout.
 */
package com.cyvonia.organizer.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base class that only holds the included app bar layout as a child binding.
 */
public abstract class AuthActivityBinding extends ViewDataBinding {
  public final MainAppBarBinding contentLayout;

  protected AuthActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , MainAppBarBinding contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    setContainedBinding(this.contentLayout);
  }
}
