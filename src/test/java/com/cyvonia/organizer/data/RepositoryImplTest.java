/*
 * Checks RepositoryImpl's local storage of FAQs and its observable that combines disk and network.
 * Rows are saved and awaited one at a time, then read back with where clauses from the generated
 * Faq_Table. The helpers build a FAQ tied to an event id and drain an Observable into a list of
 * its questions, blocking until the Observable completes.
 */
package com.cyvonia.organizer.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyvonia.organizer.data.event.Event;
import com.cyvonia.organizer.data.faq.Faq;
import com.cyvonia.organizer.data.faq.Faq_Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RepositoryImplTest {

    private final Repository repository = new RepositoryImpl();

    private Faq faq(long id, long eventId, String question) {
        Faq faq = new Faq();
        faq.id = id;
        faq.event = new Event();
        faq.event.id = eventId;
        faq.question = question;
        return faq;
    }

    private List<String> questions(Observable<Faq> faqs) {
        List<String> questions = new ArrayList<>();
        for (Faq faq : faqs.blockingIterable()) {
            questions.add(faq.question);
        }
        return questions;
    }

    @Test
    public void savedItemsAreReadBackByTheirWhereClause() {
        repository.save(Faq.class, faq(1, 7, "Parking?")).blockingAwait();
        repository.save(Faq.class, faq(2, 8, "Food?")).blockingAwait();
        repository.save(Faq.class, faq(3, 7, "Wifi?")).blockingAwait();
        // Saving id 1 again replaces the first row instead of adding one. Event 7 then holds ids 1
        // and 3, so there are two questions, with the new text and without Parking?.
        repository.save(Faq.class, faq(1, 7, "Where to park?")).blockingAwait();

        List<String> questions = questions(repository.getItems(Faq.class, Faq_Table.event_id.eq(7L)));
        assertEquals(2, questions.size());
        assertTrue(questions.contains("Where to park?") && questions.contains("Wifi?"));
        // A row read back by its id still points to its event, 7.
        assertEquals(7L, (long) repository.getItems(Faq.class, Faq_Table.id.eq(3L)).blockingFirst().event.id);
    }

    @Test
    public void aFailedReloadStillServesTheDiskCopy() {
        repository.save(Faq.class, faq(4, 9, "Stored")).blockingAwait();

        // reload(true) asks for the network, which fails with an IOException. The built observable
        // must still emit the saved row and complete, not raise the error.
        Observable<Faq> faqs = repository.observableOf(Faq.class)
                .reload(true)
                .withDiskObservable(repository.getItems(Faq.class, Faq_Table.event_id.eq(9L)))
                .withNetworkObservable(Observable.error(new IOException("server stopped")))
                .build();

        // questions subscribes again on each call, so the disk copy must be served both times.
        assertEquals(1, questions(faqs).size());
        assertEquals("Stored", questions(faqs).get(0));
    }
}
