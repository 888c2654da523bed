package com.cyvonia.organizer.di.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyvonia.organizer.OrgaProvider;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

/* AppModule provides application level dependencies:
 * the Context, the SharedPreferences and the preference store built on them.
 */
public class AppModule {

    /**
     * Reads the static field at call time, so the result depends on what it holds when this runs.
     */
    Context provideContext() {
        return OrgaProvider.context;
    }

    /**
     * Renaming the file opens a different store without the saved values. MODE_PRIVATE limits
     * access to this app.
     */
    SharedPreferences provideSharedPreferences(Context context) {
        return context.getSharedPreferences("FossPrefs", Context.MODE_PRIVATE);
    }

    RxSharedPreferences provideRxSharedPreferences(SharedPreferences sharedPreferences) {
        return RxSharedPreferences.create(sharedPreferences);
    }
}
