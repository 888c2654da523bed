package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.feature.content.attachment.AttachmentFragment;

import dagger.android.AndroidInjector;

/**
 * Injects AttachmentFragment; the Builder seeds the fragment being injected.
 */
public interface AttachmentSubcomponent extends AndroidInjector<AttachmentFragment> {
  abstract class Builder extends AndroidInjector.Builder<AttachmentFragment> {}
}
