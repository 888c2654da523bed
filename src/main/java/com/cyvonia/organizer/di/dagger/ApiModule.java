package com.cyvonia.organizer.di.dagger;

import com.cyvonia.organizer.data.attendee.AttendeeApi;
import com.cyvonia.organizer.data.auth.AuthApi;
import com.cyvonia.organizer.data.copyright.CopyrightApi;
import com.cyvonia.organizer.data.event.EventApi;
import com.cyvonia.organizer.data.faq.FaqApi;
import com.cyvonia.organizer.data.feedback.FeedbackApi;
import com.cyvonia.organizer.data.image.ImageUploadApi;
import com.cyvonia.organizer.data.notification.NotificationApi;
import com.cyvonia.organizer.data.order.OrderApi;
import com.cyvonia.organizer.data.role.RoleApi;
import com.cyvonia.organizer.data.session.SessionApi;
import com.cyvonia.organizer.data.speaker.SpeakerApi;
import com.cyvonia.organizer.data.speakerscall.SpeakersCallApi;
import com.cyvonia.organizer.data.sponsor.SponsorApi;
import com.cyvonia.organizer.data.ticket.TicketApi;
import com.cyvonia.organizer.data.tracks.TrackApi;
import com.cyvonia.organizer.data.user.UserApi;

/**
 * Each method turns the shared retrofit argument into one API interface. They differ only in the
 * class literal, which must match the declared return type.
 */
public class ApiModule {

    /**
     * The module has no fields, so nothing is cached here. Every call goes back to the retrofit
     * argument.
     */
    AttendeeApi provideAttendeeApi(l.x retrofit) {
        return retrofit.a(AttendeeApi.class);
    }

    AuthApi provideAuthApi(l.x retrofit) {
        return retrofit.a(AuthApi.class);
    }

    CopyrightApi provideCopyrightApi(l.x retrofit) {
        return retrofit.a(CopyrightApi.class);
    }

    EventApi provideEventApi(l.x retrofit) {
        return retrofit.a(EventApi.class);
    }

    FaqApi provideFaqApi(l.x retrofit) {
        return retrofit.a(FaqApi.class);
    }

    FeedbackApi provideFeedbackApi(l.x retrofit) {
        return retrofit.a(FeedbackApi.class);
    }

    /**
     * Image uploads use the same retrofit argument as every other API here, with no separate
     * client.
     */
    ImageUploadApi provideImageUploadApi(l.x retrofit) {
        return retrofit.a(ImageUploadApi.class);
    }

    NotificationApi provideNotificationApi(l.x retrofit) {
        return retrofit.a(NotificationApi.class);
    }

    OrderApi provideOrderApi(l.x retrofit) {
        return retrofit.a(OrderApi.class);
    }

    RoleApi provideRoleApi(l.x retrofit) {
        return retrofit.a(RoleApi.class);
    }

    SessionApi provideSessionApi(l.x retrofit) {
        return retrofit.a(SessionApi.class);
    }

    SpeakerApi provideSpeakerApi(l.x retrofit) {
        return retrofit.a(SpeakerApi.class);
    }

    SpeakersCallApi provideSpeakersCallApi(l.x retrofit) {
        return retrofit.a(SpeakersCallApi.class);
    }

    SponsorApi provideSponsorApi(l.x retrofit) {
        return retrofit.a(SponsorApi.class);
    }

    TicketApi provideTicketApi(l.x retrofit) {
        return retrofit.a(TicketApi.class);
    }

    TrackApi provideTrackApi(l.x retrofit) {
        return retrofit.a(TrackApi.class);
    }

    UserApi provideUserApi(l.x retrofit) {
        return retrofit.a(UserApi.class);
    }
}
