/*
 * Holds a type string and a long quantity; Lombok generates its accessors.
 */
package com.cyvonia.organizer.data.ticket;

@lombok.Data
public class TypeQuantity {
    public String type;
    public long quantity;
}
