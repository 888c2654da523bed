/*
 * Binding adapters that load image URLs into ImageViews through one lazily built Picasso instance.
 * Every entry point goes through request, which maps an empty URL to none and uses the placeholder
 * both while loading and on error. The variants add centre-cropping, a shared-element transition
 * name, or no fade-in.
 */
package com.cyvonia.organizer.ui.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Loads image URLs into ImageViews through Picasso, showing the placeholder while loading, on
 * error and when there is no URL.
 */
public final class ImageBindingAdapter {

    /**
     * Built on first use and then shared by every image load.
     */
    private static Picasso picasso;

    private ImageBindingAdapter() {
    }

    private static RequestCreator request(ImageView imageView, String url, Drawable placeholder) {
        if (picasso == null) {
            // Built from the application context, so the shared instance holds no reference to an
            // activity.
            picasso = new Picasso.Builder(imageView.getContext().getApplicationContext()).build();
        }
        // An empty string becomes null, because Picasso rejects an empty path. A null path just
        // shows the placeholder.
        RequestCreator request = picasso.load(TextUtils.isEmpty(url) ? null : url);
        if (placeholder != null) {
            // One drawable serves both while loading and on failure. Without a placeholder,
            // Picasso's defaults apply.
            request.placeholder(placeholder).error(placeholder);
        }
        return request;
    }

    public static void loadImage(ImageView imageView, String url, Drawable placeholder) {
        request(imageView, url, placeholder).into(imageView);
    }

    /** A header image fills its view, cropped to it. */
    public static void loadHeaderImage(ImageView imageView, String url, Drawable placeholder) {
        // fit() waits for the view to be measured and resizes to it, and centerCrop fills the
        // view, trimming the overflow.
        request(imageView, url, placeholder).fit().centerCrop().into(imageView);
    }

    /**
     * An image that takes part in a shared-element transition gets the transition name. The
     * bindings also pass an int (0 or 3) whose use is not known; it is ignored.
     */
    public static void loadImage(ImageView imageView, String url, Drawable placeholder, String transitionName, int option) {
        // The name is set before loading, so it is in place whether or not the image arrives.
        ViewCompat.setTransitionName(imageView, transitionName);
        loadImage(imageView, url, placeholder);
    }

    /** As loadImage with a transition name, appearing without fading in. */
    public static void loadTransitionImage(ImageView imageView, String url, Drawable placeholder, String transitionName, int option) {
        ViewCompat.setTransitionName(imageView, transitionName);
        // noFade() shows the image at once, so the transition's animation is not mixed with a
        // fade-in.
        request(imageView, url, placeholder).noFade().into(imageView);
    }

    public static void setTransitionName(View view, String transitionName) {
        ViewCompat.setTransitionName(view, transitionName);
    }
}
