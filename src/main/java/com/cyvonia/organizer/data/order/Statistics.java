/*
 * Two counts for one block, completed and total, read with kebab-case names and stored as a row
 * through Statistics_Table.
 */
package com.cyvonia.organizer.data.order;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One block of OrderStatistics (sales, orders or tickets): an attribute of it, not a resource.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@JsonNaming(PropertyNamingStrategy.KebabCaseStrategy.class)
public class Statistics {
    /**
     * Boxed, so a block may lack an id; the table then binds NULL for its key.
     */
    public Long id;
    public long completed;
    public long total;
}
