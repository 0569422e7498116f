/*
 * Holds one shared Firebase Remote Config instance; init applies fetch settings and in-app
 * defaults, then starts a fetch-and-activate, and the static getters read keys from that same
 * instance.
 */
package com.eldevia.smslauncher.common.base;

import android.content.Context;
import android.util.Log;

import app.genius.messenger.sms.messages.R;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class RemoteConfig {

    private static FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

    /**
     * The settings and defaults calls are asynchronous and not awaited before the fetch starts; a
     * failed fetch is ignored and a successful one only logs whether values changed.
     */
    public static void init(Context context) {
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        boolean updated = task.getResult();
                        Log.d("RemoteConfig", "Config params updated: " + updated);
                    }
                });

    }

    /**
     * Reads the currently active value, which is the XML default until a fetch activates.
     */
    public static boolean getBoolean(String key) {
        return mFirebaseRemoteConfig.getBoolean(key);
    }

    public static String getString(String key) {
        return mFirebaseRemoteConfig.getString(key);
    }

}
