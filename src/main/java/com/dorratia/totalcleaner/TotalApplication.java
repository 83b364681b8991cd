/*
 * Keeps the application instance in a static field once onCreate runs; it is null before that.
 */
package com.dorratia.totalcleaner;

import android.app.Application;
import android.content.Context;

public final class TotalApplication extends Application {

    public static Context appContext;
    @Override
    public final void onCreate() {
        super.onCreate();
        appContext = this;
    }
}
