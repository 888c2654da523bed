/*
 * Holds the views of the event details form as final fields filled once by the constructor, plus
 * the Event being edited. The constructor passes the component, root and local field count to
 * ViewDataBinding, then assigns each view in the order received. A subclass must therefore pass
 * the views in exactly that parameter order. Writing the event goes through the subclass's
 * setEvent, and reading it goes through getEvent here.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.event.Event;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Base for the event form layout. It holds the input views, checkboxes and timezone spinner, plus
 * the bound Event. Subclasses implement setEvent and must keep the protected event field in step,
 * because getEvent only reads that field.
 */
public abstract class EventDetailsStepOneBinding extends ViewDataBinding {

  /**
   * Null until a subclass's setEvent stores a value. Since setEvent takes any Event, null can be
   * stored again later.
   */
  protected Event event;

  public final Button buttonPlacePicker;

  public final TextInputEditText descriptionInput;

  public final LinearLayout layoutLocationName;

  public final LinearLayout layoutSearchableLocation;

  public final TextInputEditText locationNameInput;

  public final CheckBox mapShownCheckBox;

  public final TextInputEditText nameInput;

  public final CheckBox onlineCheckBox;

  public final TextInputEditText ownerDescriptionInput;

  public final CheckBox hasOwnerInfoCheckBox;

  public final TextInputEditText ownerNameInput;

  public final TextInputEditText searchableLocationInput;

  /**
   * Only the view is held here. What it lists and how a choice reaches the event are left to
   * subclasses.
   */
  public final AppCompatSpinner timezoneSpinner;

  /**
   * Every view argument is stored as given, with no null check.
   */
  protected EventDetailsStepOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonPlacePicker, TextInputEditText descriptionInput, LinearLayout layoutLocationName,
      LinearLayout layoutSearchableLocation, TextInputEditText locationNameInput, CheckBox mapShownCheckBox,
      TextInputEditText nameInput, CheckBox onlineCheckBox, TextInputEditText ownerDescriptionInput,
      CheckBox hasOwnerInfoCheckBox, TextInputEditText ownerNameInput,
      TextInputEditText searchableLocationInput, AppCompatSpinner timezoneSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPlacePicker = buttonPlacePicker;
    this.descriptionInput = descriptionInput;
    this.layoutLocationName = layoutLocationName;
    this.layoutSearchableLocation = layoutSearchableLocation;
    this.locationNameInput = locationNameInput;
    this.mapShownCheckBox = mapShownCheckBox;
    this.nameInput = nameInput;
    this.onlineCheckBox = onlineCheckBox;
    this.ownerDescriptionInput = ownerDescriptionInput;
    this.hasOwnerInfoCheckBox = hasOwnerInfoCheckBox;
    this.ownerNameInput = ownerNameInput;
    this.searchableLocationInput = searchableLocationInput;
    this.timezoneSpinner = timezoneSpinner;
  }

  public abstract void setEvent(Event event);

  /**
   * Returns whatever a subclass last stored in event, or null if nothing was stored yet.
   */
  public Event getEvent() {
    return event;
  }

}
