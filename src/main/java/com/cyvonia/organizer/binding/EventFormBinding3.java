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
public abstract class EventFormBinding3 extends ViewDataBinding {

  protected Event event;

  public final Button submitButton;

  public final TextInputEditText descriptionInput;

  public final LinearLayout dateLayout;

  public final LinearLayout timeLayout;

  public final TextInputEditText locationInput;

  public final CheckBox locationCheckBox;

  public final TextInputEditText emailInput;

  public final CheckBox emailCheckBox;

  public final TextInputEditText phoneInput;

  public final CheckBox phoneCheckBox;

  public final TextInputEditText websiteInput;

  public final TextInputEditText searchableLocationInput;

  public final AppCompatSpinner timezoneSpinner;

  protected EventFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, TextInputEditText descriptionInput, LinearLayout dateLayout,
      LinearLayout timeLayout, TextInputEditText locationInput, CheckBox locationCheckBox,
      TextInputEditText emailInput, CheckBox emailCheckBox, TextInputEditText phoneInput,
      CheckBox phoneCheckBox, TextInputEditText websiteInput,
      TextInputEditText searchableLocationInput, AppCompatSpinner timezoneSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.descriptionInput = descriptionInput;
    this.dateLayout = dateLayout;
    this.timeLayout = timeLayout;
    this.locationInput = locationInput;
    this.locationCheckBox = locationCheckBox;
    this.emailInput = emailInput;
    this.emailCheckBox = emailCheckBox;
    this.phoneInput = phoneInput;
    this.phoneCheckBox = phoneCheckBox;
    this.websiteInput = websiteInput;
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
