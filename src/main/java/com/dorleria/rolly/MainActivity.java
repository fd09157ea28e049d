/*
 * Starts the app's screen by pointing the preferences helper at the app, then initializing the
 * GUID singleton.
 */
package com.dorleria.rolly;

import android.app.Activity;
import android.os.Bundle;

import com.my.base.base.SharedPreferencesUtils;
import com.my.base.guid.GuidFactory;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come first, because getDefaultPrf reads the context that init stores.
        SharedPreferencesUtils.init(this);
        GuidFactory.getInstance().init();
    }
}
