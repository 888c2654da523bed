package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.feature.info.copyright.CopyrightFragment;

import dagger.android.AndroidInjector;

public interface CopyrightSubcomponent extends AndroidInjector<CopyrightFragment> {
  abstract class Builder extends AndroidInjector.Builder<CopyrightFragment> {}
}
