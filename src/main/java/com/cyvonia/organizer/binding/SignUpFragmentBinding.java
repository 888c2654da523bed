/*
 * Declares the views of the sign-up layout's binding and the one User it shows. A concrete
 * subclass maps the inflated layout and passes every view in through the constructor, then
 * implements setUser so that it marks the user dirty and schedules a rebind. The views are final
 * and fixed at construction, so the user is the only mutable state. getUser reads it, and the
 * inverse listeners in this package read and edit the same object through the protected field.
 */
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
  public final AppCompatButton btnSignUp;

  public final TextInputEditText confirmPasswordInput;

  public final TextInputLayout confirmPasswordLayout;

  public final TextInputLayout emailLayout;

  public final TextInputEditText passwordInput;

  public final TextInputLayout passwordLayout;

  public final TextView privacyPolicy;

  public final FrameLayout avatarContainer;

  public final TextView termsOfUse;

  /**
   * Binding of the included form layout. The subclass hides its root, sets its click handler, and
   * runs and checks its pending work alongside its own views.
   */
  public final AuthUrlContainerBinding formBinding;

  /**
   * Plain field with no change notification of its own. Assigning it directly skips the dirty bit
   * that setUser sets, so the text fields are not refreshed by such a write.
   */
  protected User user;

  /**
   * Arguments must arrive in exactly this order. confirmPasswordLayout and emailLayout are adjacent
   * TextInputLayouts, so swapping them still compiles.
   */
  protected SignUpFragmentBinding(Object _bindingComponent, View _root,
                               int _localFieldCount, AppCompatButton btnSignUp,
      TextInputEditText confirmPasswordInput, TextInputLayout confirmPasswordLayout,
      TextInputLayout emailLayout, TextInputEditText passwordInput,
      TextInputLayout passwordLayout, TextView privacyPolicy,
      FrameLayout avatarContainer, TextView termsOfUse,
      AuthUrlContainerBinding formBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignUp = btnSignUp;
    this.confirmPasswordInput = confirmPasswordInput;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.emailLayout = emailLayout;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.privacyPolicy = privacyPolicy;
    this.avatarContainer = avatarContainer;
    this.termsOfUse = termsOfUse;
    this.formBinding = formBinding;
    // Registered only after assignment, so rebind requests from the nested form go through this
    // binding.
    setContainedBinding(this.formBinding);
  }

  /**
   * Returns whatever was last assigned, possibly null. The inverse listeners write edits into this
   * same object, so its values follow what the user types.
   */
  public User getUser() {
    return user;
  }

  /**
   * In the shown implementation, the new user reaches the text fields only on the next
   * executeBindings pass, not during this call.
   */
  public abstract void setUser(User user);

}
