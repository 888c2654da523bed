/*
 * On process start the application fills a static context field, initialises the database library
 * with an OrgaDatabase built on a new DatabaseHolder, and then creates the AppComponent.
 * Afterwards androidInjector answers every injection request by delegating to that component.
 */
package com.cyvonia.organizer;

import android.app.Application;
import android.content.Context;

import com.cyvonia.organizer.data.db.OrgaDatabase;
import com.cyvonia.organizer.di.dagger.AppComponent;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * The application: keeps the context that AppModule hands out, starts the database and builds
 * the component that injects every screen.
 */
public class OrgaProvider extends Application implements HasAndroidInjector {

    public static Context context;

    private AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        // The static field is null until onCreate reaches this line, so code that reads it earlier
        // gets null.
        context = getApplicationContext();
        FlowManager.init(this, new OrgaDatabase(new DatabaseHolder()));
        // androidInjector dereferences this field, so it must not be called before onCreate has
        // made this assignment.
        component = new AppComponent();
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return component.androidInjector();
    }
}
