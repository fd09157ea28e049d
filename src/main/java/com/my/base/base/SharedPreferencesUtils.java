/*
 * Stores one application context in a static field so that code without a Context can get the
 * default SharedPreferences. init must run before getDefaultPrf.
 */
package com.my.base.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedPreferencesUtils {

    private static Context sContext;

    public static void init(Context context) {
        // Keeping the application context instead of the passed Activity avoids holding a closed
        // screen in memory.
        sContext = context.getApplicationContext();
    }

    public static SharedPreferences getDefaultPrf() {
        return PreferenceManager.getDefaultSharedPreferences(sContext);
    }
}
