// Stand-in for the Calldorado SDK (not served by any registry): keeps the conditions the user
// accepted and the app's after-call view, which the host's CallerIdActivity shows after a call.
package com.calldorado;

import android.content.Context;
import android.content.SharedPreferences;

import com.calldorado.ui.views.custom.CalldoradoCustomView;

import java.util.HashMap;
import java.util.Map;

public class Calldorado {

    public enum Condition { EULA, PRIVACY_POLICY }

    private static CalldoradoCustomView aftercallCustomView;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("calldorado", Context.MODE_PRIVATE);
    }

    public static HashMap<Condition, Boolean> getAcceptedConditions(Context context) {
        HashMap<Condition, Boolean> accepted = new HashMap<>();
        for (Condition condition : Condition.values()) {
            if (prefs(context).contains(condition.name())) {
                accepted.put(condition, prefs(context).getBoolean(condition.name(), false));
            }
        }
        return accepted;
    }

    public static void acceptConditions(Context context, HashMap<Condition, Boolean> conditions) {
        SharedPreferences.Editor editor = prefs(context).edit();
        for (Map.Entry<Condition, Boolean> entry : conditions.entrySet()) {
            editor.putBoolean(entry.getKey().name(), entry.getValue());
        }
        editor.apply();
    }

    public static void setAftercallCustomView(CalldoradoCustomView view) {
        aftercallCustomView = view;
    }

    public static CalldoradoCustomView getAftercallCustomView() {
        return aftercallCustomView;
    }
}
