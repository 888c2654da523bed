/*
 * Turns a configured Retrofit into typed service clients: each method passes one Api interface
 * class to Retrofit.create and returns the generated implementation. That implementation sends its
 * calls through the Retrofit's base URL, converters, call adapters and HTTP client. The per-type
 * factories in this package call these methods with a Retrofit pulled from a provider and reject a
 * null result. The methods hold no state, so they may be called any number of times.
 */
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
import retrofit2.Retrofit;

/**
 * Holds no fields; every method depends only on its Retrofit argument.
 */
public class ApiModule {

    /**
     * Package-private, so only code in this package, such as AttendeeApiFactory, can reach it.
     */
    AttendeeApi provideAttendeeApi(Retrofit retrofit) {
        // Retrofit.create throws IllegalArgumentException when given a type that is not an
        // interface, so each Api type here has to stay an interface.
        return retrofit.create(AttendeeApi.class);
    }

    AuthApi provideAuthApi(Retrofit retrofit) {
        return retrofit.create(AuthApi.class);
    }

    CopyrightApi provideCopyrightApi(Retrofit retrofit) {
        return retrofit.create(CopyrightApi.class);
    }

    EventApi provideEventApi(Retrofit retrofit) {
        return retrofit.create(EventApi.class);
    }

    FaqApi provideFaqApi(Retrofit retrofit) {
        return retrofit.create(FaqApi.class);
    }

    FeedbackApi provideFeedbackApi(Retrofit retrofit) {
        return retrofit.create(FeedbackApi.class);
    }

    ImageUploadApi provideImageUploadApi(Retrofit retrofit) {
        return retrofit.create(ImageUploadApi.class);
    }

    NotificationApi provideNotificationApi(Retrofit retrofit) {
        return retrofit.create(NotificationApi.class);
    }

    OrderApi provideOrderApi(Retrofit retrofit) {
        return retrofit.create(OrderApi.class);
    }

    RoleApi provideRoleApi(Retrofit retrofit) {
        return retrofit.create(RoleApi.class);
    }

    SessionApi provideSessionApi(Retrofit retrofit) {
        return retrofit.create(SessionApi.class);
    }

    SpeakerApi provideSpeakerApi(Retrofit retrofit) {
        return retrofit.create(SpeakerApi.class);
    }

    SpeakersCallApi provideSpeakersCallApi(Retrofit retrofit) {
        return retrofit.create(SpeakersCallApi.class);
    }

    SponsorApi provideSponsorApi(Retrofit retrofit) {
        return retrofit.create(SponsorApi.class);
    }

    TicketApi provideTicketApi(Retrofit retrofit) {
        return retrofit.create(TicketApi.class);
    }

    TrackApi provideTrackApi(Retrofit retrofit) {
        return retrofit.create(TrackApi.class);
    }

    /**
     * Like the others, this runs Retrofit.create on every call; nothing here caches the result.
     */
    UserApi provideUserApi(Retrofit retrofit) {
        return retrofit.create(UserApi.class);
    }
}
