/*
 * Holds a LinearLayout root and one TextView and keeps the view in step with a single String.
 * setText records the value and sets bit 0x1, and invalidateAll sets 0x2; both request a rebind.
 * executeBindings later takes the bits and pushes the text when either one is set. No observables
 * are registered, so changes arrive only through setText or setVariable.
 */
package com.cyvonia.organizer.binding;

import com.cyvonia.organizer.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a single String to the header's text view.
 */
public class HeaderLayoutBindingImpl extends HeaderLayoutBinding {

  /**
   * No included layouts, so mapBindings only fills the two plain view slots.
   */
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewsWithIds;

  static {
    // No view is looked up by id.
    viewsWithIds = null;
  }

  /**
   * Every bit is set at first, though the constructor's invalidateAll narrows this to 0x2.
   */
  private long dirtyFlags = -1L;

  private final LinearLayout rootLayout;

  private final TextView textView;

  public HeaderLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two bound views: slot 0 is the root layout and slot 1 is the text view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts,
        viewsWithIds));
  }

  private HeaderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: nothing is observed, so onFieldChange below always returns false.
    super(bindingComponent, root, 0);
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    textView = (TextView) bindings[1];
    textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Only this binding's own bits matter; there are no included bindings to ask.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Full-rebind bit; because the 0x3 mask in executeBindings covers it, the text is pushed
      // even though 0x1 is overwritten.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setText(String text) {
    // Stored before flagging; setVariable routes BR.text here, so both paths behave the same.
    this.text = text;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.text);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long databindingtextFlags = 0;

    synchronized (this) {
      // Read binding dirty flags
      databindingtextFlags = dirtyFlags;
      // Cleared under the lock so a setText during binding schedules another pass.
      dirtyFlags = 0;
    }

    java.lang.String text = this.text;

    // A null text is passed straight to the view; this runs on a text change or a full rebind.
    if ((databindingtextFlags & 0x3L) != 0) {
      // binding.textView:setText
      TextViewBindingAdapter.setText(this.textView, text);
    }
  }
  /* flag mapping
      flag 0 (0x1L): text
      flag 1 (0x2L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Unknown ids return false, and a non-String value for BR.text throws ClassCastException.
    boolean variableSet = true;
    if (BR.text == variableId) {
      setText((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
