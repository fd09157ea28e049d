/*
 * Keeps one identifier string, cached in mGuid and stored under the key mykeyguid in the default
 * shared preferences. init loads the stored value and, if none is found, schedules a background
 * task that creates and saves a random UUID. getGuid fills the cache from preferences when it is
 * empty, or creates and saves a UUID itself. Both paths lock on this instance, so whichever runs
 * first sets the value and the other reuses it.
 */
package com.my.base.guid;

import android.content.SharedPreferences;
import android.util.Log;

import com.my.base.base.SharedPreferencesUtils;
import com.my.base.base.StringUtils;
import com.my.base.base.logger.MLog;
import com.my.base.base.taskexecutor.YYTaskExecutor;

import java.util.UUID;

public class GuidImpl implements IGuid {

    /**
     * An empty string means not loaded yet. The field is volatile so reads outside the lock, such
     * as init's logging, see the latest value.
     */
    protected volatile String mGuid = "";

    public static final String TAG = "GUID_LOG";

    @Override
    public void init() {
        Log.i(TAG, "init");
        synchronized (this) {
            mGuid = queryUUIDFromPref();
            if (StringUtils.isEmpty(mGuid)) {
                // In this case init returns while mGuid is still empty, and generation happens on
                // another thread.
                YYTaskExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (GuidImpl.this) {
                            // A UUID-shaped value is kept; otherwise a new one is created
                            if (StringUtils.isEmpty(mGuid) || !isValidUUID(mGuid)) {
                                mGuid = generateUUID();
                                saveUUID(mGuid);
                            } else {
                                // Reached when getGuid set the field before this task ran; the
                                // same value is written again.
                                saveUUIDToPref(mGuid);
                            }
                        }
                    }
                });
            }
        }
        if (!MLog.isLogLevelAboveDebug()) {
            MLog.info("GuidImpl", "%s", mGuid);
        }
    }

    @Override
    public String getGuid() {
        synchronized (this) {
            try {
                if (null == mGuid || mGuid.length() < 1) {
                    mGuid = queryUUIDFromPref();
                }
            } catch (Throwable t) {
                MLog.error(TAG, "getGuid error:", t);
                // If the preference read throws, the field is cleared so a new UUID is created
                // below and saved over the key.
                mGuid = "";
            }
            if (StringUtils.isEmpty(mGuid)) {
                mGuid = generateUUID();
                saveUUIDToPref(mGuid);
            }

            if (null == mGuid)
                mGuid = "";
        }
        return mGuid;
    }

    /**
    * generate a random UUID.
    */
    protected String generateUUID() {
        String guid = UUID.randomUUID().toString();
        if (!MLog.isLogLevelAboveDebug()) {
            MLog.debug(TAG, "Generate UUID =%s", guid);
        }
        return guid;
    }

    protected void saveUUID(String guid) {
        saveUUIDToPref(guid);
    }

    /**
    * save uuid into SharedPreference.
    */
    protected void saveUUIDToPref(String guid) {
        if (!MLog.isLogLevelAboveDebug()) {
            MLog.debug(TAG, "Save UUID to pref=%s", guid);
        }

        SharedPreferences.Editor editor = SharedPreferencesUtils.getDefaultPrf().edit();
        editor.putString("mykeyguid", guid);
        editor.commit();
    }

    /**
    * query uuid from sharedpreference;
    */
    protected String queryUUIDFromPref() {
        String uuid = SharedPreferencesUtils.getDefaultPrf().getString("mykeyguid", "");
        if (!MLog.isLogLevelAboveDebug()) {
            MLog.debug(TAG, "Query UUID from pref after=%s", uuid);
        }
        return uuid;
    }

    protected boolean isValidUUID(String strUuid) {
        // Accepts exactly 36 letters, digits or hyphens without checking where the hyphens sit. A
        // randomUUID string passes: 32 hex digits plus 4 hyphens make 36.
        return strUuid.matches("[A-Za-z0-9\\-]{36}");
    }
}
