/*
 * Abstract binding base for the detail layout. It holds eight views and the User being shown, and
 * leaves setUser to the subclass, which stores the user and requests a rebind. The parent binding
 * calls setUser during its own pass and then executes this binding's pending work.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.user.User;

/**
 * Base class for the organizer detail layout. OrganizerDetailFragmentBindingImpl passes its user into this
 * class through setUser.
 */
public abstract class OrganizerDetailLayoutBinding extends ViewDataBinding {
  public final TextView nameText;
  public final TextView lastNameText;
  public final TextView emailText;
  public final TextView typeText;
  public final TextView priceText;
  public final TextView quantityText;
  public final ImageView avatarImage;
  public final TextView sinceText;
  /**
   * Set only by setUser. It is read once at the start of each pass, so a later change waits for
   * the next rebind.
   */
  protected User user;

  protected OrganizerDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView nameText, TextView lastNameText, TextView emailText, TextView typeText,
      TextView priceText, TextView quantityText, ImageView avatarImage, TextView sinceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.lastNameText = lastNameText;
    this.emailText = emailText;
    this.typeText = typeText;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.avatarImage = avatarImage;
    this.sinceText = sinceText;
  }

  public abstract void setUser(User user);
}
