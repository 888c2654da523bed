/*
 * Describes an FAQ entry as a JSON:API resource of type faq. Jackson reads and writes attribute
 * names in kebab case, and Lombok supplies the constructors, builder, accessors, equals, hashCode
 * and toString. The owning event is a relationship rather than an attribute, and it is left out of
 * toString.
 */
package com.cyvonia.organizer.data.faq;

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

@JsonNaming(value = PropertyNamingStrategy.KebabCaseStrategy.class)
@Type("faq")
@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
public class Faq {
    @Id(LongIdHandler.class)
    public Long id;
    @Relationship("event")
    @ToString.Exclude
    public Event event;
    public String question;
    public String answer;
}
