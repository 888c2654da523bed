/*
 * Base type for the header binding: it holds the header text and offers static inflate methods
 * that build the binding for header_layout, with setText left to the generated subclass.
 */
package com.cyvonia.organizer.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.R;

public abstract class HeaderLayoutBinding extends ViewDataBinding {

  /**
   * Set by setText in the subclass and read during its binding pass.
   */
  protected String text;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its observer slots from
   * it.
   */
  protected HeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates header_layout with the default binding component.
   */
  public static HeaderLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast holds only while header_layout is a data-binding layout whose binding class extends
    // HeaderLayoutBinding; otherwise it throws ClassCastException.
    return (HeaderLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.header_layout, root, attachToRoot, bindingComponent);
  }
  public abstract void setText(String text);

}
