/*
 * Exposes the drawer layout, navigation view and included app bar binding of the main activity
 * layout as fields, which a generated subclass supplies through the constructor.
 */
package com.cyvonia.organizer.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public abstract class MainActivityBinding extends ViewDataBinding {

    public final DrawerLayout drawerLayout;
    public final MainAppBarBinding appBar;
    public final NavigationView navView;

    protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, DrawerLayout drawerLayout
            , MainAppBarBinding appBar
            , NavigationView navView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.appBar = appBar;
        // The app bar is an included layout, so it is registered as contained and is rebound
        // together with this binding.
        setContainedBinding(this.appBar);
        this.navView = navView;
    }

}
