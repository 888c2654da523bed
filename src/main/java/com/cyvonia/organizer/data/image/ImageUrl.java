package com.cyvonia.organizer.data.image;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Where the server keeps the uploaded picture.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ImageUrl {
    public String url;
}
