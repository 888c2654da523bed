package com.cyvonia.organizer.ui.binding;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Image binding called by the speakers-call detail binding; loads like ImageBindingAdapter.
 */
public final class ImageBindings {

    private ImageBindings() {
    }

    public static void bindImage(ImageView imageView, String url, Drawable placeholder, String transitionName, int option) {
        ImageBindingAdapter.loadImage(imageView, url, placeholder, transitionName, option);
    }
}
