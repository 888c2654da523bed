package com.cyvonia.organizer;

import android.app.Application;
import android.content.Context;

import com.cyvonia.organizer.data.db.OrgaDatabase;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * The application: keeps the context that AppModule hands out.
 */
public class OrgaProvider extends Application {

    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        FlowManager.init(this, new OrgaDatabase(new DatabaseHolder()));
    }
}
