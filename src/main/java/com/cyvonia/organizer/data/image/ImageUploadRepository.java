package com.cyvonia.organizer.data.image;

import io.reactivex.Observable;

public interface ImageUploadRepository {

    /**
     * Emits where the server keeps the picture.
     */
    Observable<ImageUrl> uploadImage(ImageData imageData);
}
