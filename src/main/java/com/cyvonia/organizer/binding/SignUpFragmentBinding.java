package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.user.User;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the profile edit screen's views and the nested input-field binding. The user is kept in
 * mUser, read through getUser and set by subclasses through setUser.
 */
public abstract class SignUpFragmentBinding extends ViewDataBinding {
  public final AppCompatButton saveButton;

  public final TextInputEditText firstNameInput;

  public final TextInputLayout firstNameLayout;

  public final TextInputLayout lastNameLayout;

  public final TextInputEditText emailInput;

  public final TextInputLayout emailLayout;

  public final TextView titleView;

  public final FrameLayout avatarContainer;

  public final TextView nameView;

  public final AuthUrlContainerBinding formBinding;

  protected User user;

  /**
   * Arguments must arrive in exactly this order. firstNameLayout and lastNameLayout are adjacent
   * TextInputLayouts, so swapping them still compiles.
   */
  protected SignUpFragmentBinding(Object _bindingComponent, View _root,
                               int _localFieldCount, AppCompatButton saveButton,
      TextInputEditText firstNameInput, TextInputLayout firstNameLayout,
      TextInputLayout lastNameLayout, TextInputEditText emailInput,
      TextInputLayout emailLayout, TextView titleView,
      FrameLayout avatarContainer, TextView nameView,
      AuthUrlContainerBinding formBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.firstNameInput = firstNameInput;
    this.firstNameLayout = firstNameLayout;
    this.lastNameLayout = lastNameLayout;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.titleView = titleView;
    this.avatarContainer = avatarContainer;
    this.nameView = nameView;
    this.formBinding = formBinding;
    // Registered only after assignment, so rebind requests from the nested form go through this
    // binding.
    setContainedBinding(this.formBinding);
  }

  public User getUser() {
    return user;
  }

  public abstract void setUser(User user);

}
