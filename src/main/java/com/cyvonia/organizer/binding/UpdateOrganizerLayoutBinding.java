/*
 * Declares the organizer screen's binding, which a subclass builds from the inflated views. The
 * form binding passed in is registered as contained, so changes it reports reach this binding.
 * Callers hand over the user through setUser, and the subclass forwards it to the form.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.user.User;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the organizer screen's views plus the nested form binding. The user is pushed in through
 * setUser.
 */
public abstract class UpdateOrganizerLayoutBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final UpdateOrganizerFormBinding organizerForm;

  public final CoordinatorLayout coordinatorLayout;

  public final ProgressBar progressBar;

  public final Button submit;

  public final Toolbar toolbar;

  /**
   * The last user given to setUser, or null until then; the subclass reads it when it rebinds.
   */
  protected User mUser;

  /**
   * _localFieldCount is the number of observable slots the base class reserves for this binding.
   */
  protected UpdateOrganizerLayoutBinding(Object _bindingComponent, View _root,
                            int _localFieldCount, AppBarLayout appBar,
      UpdateOrganizerFormBinding organizerForm, CoordinatorLayout coordinatorLayout,
      ProgressBar progressBar, Button submit, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.organizerForm = organizerForm;
    // Registering the form as contained routes its rebind requests through this binding. The field
    // must be assigned first so the registered binding is the one stored.
    setContainedBinding(this.organizerForm);
    this.coordinatorLayout = coordinatorLayout;
    this.progressBar = progressBar;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the user and schedule a rebind, rather than updating the views right
   * away.
   */
  public abstract void setUser(User user);

}
