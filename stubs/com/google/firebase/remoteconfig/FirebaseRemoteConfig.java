package com.google.firebase.remoteconfig;

import android.app.Application;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Remote Config, which no registry serves: values come from the defaults XML
 * (a defaultsMap of key/value entries) and a fetch never changes them.
 */
public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> values = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // The settings are ignored, unlike Firebase, which applies them to later fetches.
        return new Task<>(null);
    }

    public Task<Void> setDefaultsAsync(int resourceId) {
        try (XmlResourceParser parser = application().getResources().getXml(resourceId)) {
            String tag = null, key = null;
            for (int event = parser.getEventType(); event != XmlResourceParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlResourceParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlResourceParser.TEXT && "key".equals(tag)) {
                    key = parser.getText().trim();
                } else if (event == XmlResourceParser.TEXT && "value".equals(tag)) {
                    values.put(key, parser.getText().trim());
                } else if (event == XmlResourceParser.END_TAG) {
                    tag = null;
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Can't read the remote config defaults", e);
        }
        return new Task<>(null);
    }

    /** Nothing is fetched: the defaults stay active and the task reports no update. */
    public Task<Boolean> fetchAndActivate() {
        return new Task<>(false);
    }

    public boolean getBoolean(String key) {
        // Only "true", in any case, counts as true here. Firebase also accepts values such as "1",
        // "yes" and "on".
        return "true".equalsIgnoreCase(values.get(key));
    }

    public String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    private static Application application() throws Exception {
        return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
    }
}
