package com.cyvonia.organizer.data.image;

/**
 * The image upload service ApiModule provides; no screen uploads an image, so it declares no call.
 */
public interface ImageUploadApi {
}
