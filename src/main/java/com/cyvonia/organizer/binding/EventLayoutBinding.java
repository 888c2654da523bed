/*
 * Abstract binding for event_layout that holds the two container views and the name view, and
 * declares setters for the event and a selected event id. EventLayoutBindingImpl is the concrete
 * form: it maps the views, stores both values and computes what is shown. Callers inflate through
 * the static methods, which pass the event_layout resource to the framework's inflateInternal, and
 * then call setEvent and setEventId.
 */
package com.cyvonia.organizer.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.data.event.Event;

/**
 * Base binding for event_layout. It exposes the two containers and the name view; subclasses store
 * the event and its id.
 */
public abstract class EventLayoutBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final FrameLayout contentContainer;

  public final TextView nameView;

  /**
   * Written by the subclass setter and read only in its binding pass.
   */
  protected Event event;

  /**
   * Compared with the event's own id to decide whether the card is drawn as selected.
   */
  protected Long eventId;

  protected EventLayoutBinding(Object _bindingComponent, View _root,
                        int _localFieldCount, FrameLayout container,
      FrameLayout contentContainer, TextView nameView) {
    // The local field count tells the base class how many observables it may track; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.contentContainer = contentContainer;
    this.nameView = nameView;
  }

  public abstract void setEvent(Event event);

  public abstract void setEventId(Long eventId);

  /**
   * Inflates event_layout with the default binding component. The cast holds only while that
   * layout's binding class extends EventLayoutBinding.
   */
  public static EventLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above with an explicit component. root supplies layout params; with attachToRoot false
   * the view comes back unattached.
   */
  @Deprecated
  public static EventLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (EventLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.event_layout, root, attachToRoot, component);
  }

}
