/*
 * Holds one role as a JSON:API resource of type "role". Jackson's kebab-case naming maps titleName
 * to the title-name attribute, and Lombok supplies accessors, equality, a builder and both
 * constructors.
 */
package com.cyvonia.organizer.data.role;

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
@Type("role")
@JsonNaming(PropertyNamingStrategy.KebabCaseStrategy.class)
public class Role {

    /**
     * LongIdHandler converts the resource id to this Long when reading and back when writing.
     */
    @Id(LongIdHandler.class)
    public Long id;
    public String name;
    public String titleName;
}
