package com.cyvonia.organizer.data.image;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The picture to upload, as a data URL (base64).
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ImageData {
    public String data;
}
