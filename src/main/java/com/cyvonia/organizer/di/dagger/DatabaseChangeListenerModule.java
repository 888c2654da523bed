/*
 * Builds one DatabaseChangeListener per data type, each a DbFlowDatabaseChangeListener bound to
 * that type's class. The per-type factory classes call these methods and reject null. Every call
 * constructs a new listener, so no instance is shared between callers.
 */
package com.cyvonia.organizer.di.dagger;

import com.cyvonia.organizer.data.attendee.Attendee;
import com.cyvonia.organizer.data.copyright.Copyright;
import com.cyvonia.organizer.data.db.DatabaseChangeListener;
import com.cyvonia.organizer.data.db.DbFlowDatabaseChangeListener;
import com.cyvonia.organizer.data.event.Event;
import com.cyvonia.organizer.data.faq.Faq;
import com.cyvonia.organizer.data.notification.Notification;
import com.cyvonia.organizer.data.role.RoleInvite;
import com.cyvonia.organizer.data.session.Session;
import com.cyvonia.organizer.data.speaker.Speaker;
import com.cyvonia.organizer.data.speakerscall.SpeakersCall;
import com.cyvonia.organizer.data.sponsor.Sponsor;
import com.cyvonia.organizer.data.ticket.Ticket;
import com.cyvonia.organizer.data.tracks.Track;

/**
 * Holds no state, so a single instance can serve all the factories. The methods are
 * package-private, so only code in this package, such as the factories, can call them.
 */
public class DatabaseChangeListenerModule {

  /**
   * The class literal is passed in because the generic type argument is erased at runtime, so the
   * listener would otherwise not know it serves Attendee. The remaining methods repeat this
   * pattern, each with its own type.
   */
  DatabaseChangeListener<Attendee> provideAttendeeListener() {
    return new DbFlowDatabaseChangeListener<>(Attendee.class);
  }

  DatabaseChangeListener<Copyright> provideCopyrightListener() {
    return new DbFlowDatabaseChangeListener<>(Copyright.class);
  }

  DatabaseChangeListener<Event> provideEventListener() {
    return new DbFlowDatabaseChangeListener<>(Event.class);
  }

  DatabaseChangeListener<Faq> provideFaqListener() {
    return new DbFlowDatabaseChangeListener<>(Faq.class);
  }

  DatabaseChangeListener<Notification> provideNotificationListener() {
    return new DbFlowDatabaseChangeListener<>(Notification.class);
  }

  DatabaseChangeListener<RoleInvite> provideRoleInviteListener() {
    return new DbFlowDatabaseChangeListener<>(RoleInvite.class);
  }

  DatabaseChangeListener<Session> provideSessionListener() {
    return new DbFlowDatabaseChangeListener<>(Session.class);
  }

  DatabaseChangeListener<SpeakersCall> provideSpeakersCallListener() {
    return new DbFlowDatabaseChangeListener<>(SpeakersCall.class);
  }

  DatabaseChangeListener<Speaker> provideSpeakerListener() {
    return new DbFlowDatabaseChangeListener<>(Speaker.class);
  }

  DatabaseChangeListener<Sponsor> provideSponsorListener() {
    return new DbFlowDatabaseChangeListener<>(Sponsor.class);
  }

  DatabaseChangeListener<Ticket> provideTicketListener() {
    return new DbFlowDatabaseChangeListener<>(Ticket.class);
  }

  DatabaseChangeListener<Track> provideTrackListener() {
    return new DbFlowDatabaseChangeListener<>(Track.class);
  }
}
