/*
 * JSON:API resource of type speaker-statistics-event whose kebab-case attributes map to boxed Long
 * counts, which stay null when absent. It is stored in its own table, and EventStatistics_Table
 * refers to it by writing its id to speakers_id.
 */
package com.cyvonia.organizer.data.event;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.github.jasminb.jsonapi.LongIdHandler;
import com.github.jasminb.jsonapi.annotations.Id;
import com.github.jasminb.jsonapi.annotations.Type;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Type("speaker-statistics-event")
@JsonNaming(PropertyNamingStrategy.KebabCaseStrategy.class)
public class SpeakerStatistics {

    @Id(LongIdHandler.class)
    public Long id;
    public Long accepted;
    public Long confirmed;
    public Long pending;
    public Long rejected;
    public Long total;
}
