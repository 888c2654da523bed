/*
 * Holds the views of a login screen layout as final fields and carries a Login value for data
 * binding. A generated subclass supplies setLogin, which stores into the protected login field
 * that getLogin reads back. The nested authForm binding is registered as contained, so it is
 * rebound along with this one.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.auth.model.Login;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginFragmentBinding extends ViewDataBinding {

  protected Login login;

  public final AppCompatButton loginButton;

  public final AppCompatAutoCompleteTextView emailInput;

  public final TextInputLayout emailLayout;

  public final AppCompatButton forgotPasswordLink;

  public final TextInputLayout passwordLayout;

  public final FrameLayout progressContainer;

  public final AuthUrlContainerBinding authForm;

  protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton loginButton, AppCompatAutoCompleteTextView emailInput,
      TextInputLayout emailLayout, AppCompatButton forgotPasswordLink,
      TextInputLayout passwordLayout, FrameLayout progressContainer, AuthUrlContainerBinding authForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.forgotPasswordLink = forgotPasswordLink;
    this.passwordLayout = passwordLayout;
    this.progressContainer = progressContainer;
    this.authForm = authForm;
    // Registering the included binding makes its pending bindings run when this parent binding
    // executes; otherwise the nested form would not be rebound with it.
    setContainedBinding(this.authForm);
  }

  public abstract void setLogin(Login login);

  /**
   * Returns whatever the subclass's setLogin last stored, or null before any call.
   */
  public Login getLogin() {
    return login;
  }

}
