/*
 * A plain ViewPager subclass with the code and XML-inflation constructors and no behaviour of its
 * own.
 */
package com.cyvonia.organizer.core.event.create;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the create-event steps.
 */
public class EventsViewPager extends ViewPager {

    public EventsViewPager(Context context) {
        super(context);
    }

    public EventsViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
