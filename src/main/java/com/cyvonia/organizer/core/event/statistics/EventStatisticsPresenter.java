/*
 * A one-method callback type that the dashboard binding receives through setPresenter.
 */
package com.cyvonia.organizer.core.event.statistics;

/**
 * What the event dashboard (fragment_event_details) calls back: a click on its publish switch.
 * EventDetailsPresenter, the presenter of the dashboard, implements it.
 */
public interface EventStatisticsPresenter {

    void onPublishSwitchClick();
}
