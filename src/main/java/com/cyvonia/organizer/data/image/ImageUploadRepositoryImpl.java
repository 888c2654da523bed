package com.cyvonia.organizer.data.image;

import io.reactivex.Observable;

public class ImageUploadRepositoryImpl implements ImageUploadRepository {

    private final ImageUploadApi imageUploadApi;

    public ImageUploadRepositoryImpl(ImageUploadApi imageUploadApi) {
        this.imageUploadApi = imageUploadApi;
    }

    @Override
    public Observable<ImageUrl> uploadImage(ImageData imageData) {
        return imageUploadApi.postOriginalImage(imageData);
    }
}
