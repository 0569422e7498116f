/*
 * Finds the package that would handle the home screen intent and compares it with this app's own
 * package name. isDefaultLauncher relies on getDefaultLauncher, which returns an empty string
 * whenever resolution fails, so any failure counts as not being the default launcher.
 */
package com.android.launcher3.util;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import com.eldevia.smslauncher.common.QKApplication;

public class DefaultUtils {
    //检查是否当前的默认launcher
    public static boolean isDefaultLauncher() {
        // An empty name never equals a real package name, so a failed lookup yields false.
        String name = getDefaultLauncher();
        return TextUtils.equals(QKApplication.context.getPackageName(), name);
    }

    public static String getDefaultLauncher(){
        String defaultLaunchName = "";

        PackageManager mPackageManager = QKApplication.context.getPackageManager();
        Intent launcherIntent = new Intent();
        launcherIntent.setAction(Intent.ACTION_MAIN);
        // ACTION_MAIN with CATEGORY_HOME is the intent the system sends to open the home screen.
        launcherIntent.addCategory(Intent.CATEGORY_HOME);
        try {
            // MATCH_DEFAULT_ONLY limits matches to activities that accept CATEGORY_DEFAULT.
            ResolveInfo resolveInfo = mPackageManager.resolveActivity(launcherIntent, PackageManager.MATCH_DEFAULT_ONLY);
            if (resolveInfo == null){
                return defaultLaunchName;
            }
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            if (activityInfo == null || activityInfo.packageName == null){
                return defaultLaunchName;
            }
            defaultLaunchName = activityInfo.packageName;
        } catch (Exception e){
            return defaultLaunchName;
        }
        return defaultLaunchName;
    }
}
