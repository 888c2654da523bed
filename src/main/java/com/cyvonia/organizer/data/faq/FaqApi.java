/*
 * Declares the Retrofit calls for FAQs: listing an event's FAQs, creating one, and deleting one by
 * id.
 */
package com.cyvonia.organizer.data.faq;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Path;
import retrofit2.http.GET;
import retrofit2.http.POST;
import io.reactivex.Completable;

public interface FaqApi {
    /**
     * The event relationship is included with only its id field, so each returned Faq carries an
     * Event that holds just an id.
     */
    @GET("events/{id}/faqs?include=event&fields[event]=id&page[size]=0")
    Observable<List<Faq>> getFaqs(@Path("id") long eventId);

    @POST("faqs")
    Observable<Faq> postFaq(@Body Faq faq);

    @DELETE("faqs/{id}")
    Completable deleteFaq(@Path("id") long faqId);
}
