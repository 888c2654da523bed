package com.cyvonia.organizer;

import android.app.Application;
import android.content.Context;

/**
 * The application: keeps the context that AppModule hands out.
 */
public class OrgaProvider extends Application {

    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}
