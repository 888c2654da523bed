package com.cyvonia.organizer.data.copyright;

import com.cyvonia.organizer.data.event.Event;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.github.jasminb.jsonapi.LongIdHandler;
import com.github.jasminb.jsonapi.annotations.Id;
import com.github.jasminb.jsonapi.annotations.Relationship;
import com.github.jasminb.jsonapi.annotations.Type;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Type("event-copyright")
@JsonNaming(PropertyNamingStrategy.KebabCaseStrategy.class)
public class Copyright {

    @Id(LongIdHandler.class)
    public Long id;
    public String holder;
    public String holderUrl;
    public String licence;
    public String licenceUrl;
    public String logoUrl;
    public String year;

    /**
     * Left out of toString. When the record is loaded from the database, only the event's id is
     * filled in.
     */
    @Relationship("event")
    @ToString.Exclude
    public Event event;
}
