/*
 * Computes screen measurements in pixels and caches them: the density ratio, screen width and
 * height, and the status bar and navigation bar heights. Each getter reads the platform once,
 * stores the result in a static field and returns that field while it is positive, so a zero
 * result is computed again on the next call. The density comes from the application context held
 * by QKApplication, and the other values come from the Context passed in. The navigation bar
 * height depends on hasNavBar, which combines a reflected system property, a framework boolean
 * resource and the permanent menu key check.
 */
package com.android.launcher3.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.eldevia.smslauncher.common.QKApplication;

import java.lang.reflect.Method;

public class Dimensions {
    private static final String TAG = Dimensions.class.getSimpleName();

    /**
     * Zero means not yet computed, and these caches are shared by every caller.
     */
    private static float sDensityRatio = 0.0F;
    private static int sStatusBarHeight = 0;
    private static int sNavigationBarHeight = 0;
    private static int sPhoneWidth = 0;
    private static int sPhoneHeight = 0;

    /**
     * Rounds to the nearest pixel, so 8dp at densityDpi 480 gives a ratio of 3.0 and 24px.
     */
    public static int pxFromDp(float value) {
        return Math.round(value * getDensityRatio());
    }

    public static float getDensityRatio() {
        if (sDensityRatio > 0.0F) {
            return sDensityRatio;
        }
        final Resources resources = QKApplication.context.getResources();
        final DisplayMetrics metrics = resources.getDisplayMetrics();
        final int density = metrics.densityDpi;
        // 160 dpi is the baseline density, so a 320 dpi screen gives a ratio of 2.0.
        sDensityRatio = density / 160.0F;

        return sDensityRatio;
    }

    /**
     * 获取手机屏幕宽度
     */
    public static int getPhoneWidth(Context context) {
        // This fallback is returned without caching when the context is null.
        int width = 1080;
        if (null == context) {
            return width;
        }

        // The cache is checked after the null check, so a null context gets 1080 even when a
        // measured width is cached.
        if (sPhoneWidth > 0) {
            return sPhoneWidth;
        }

        final DisplayMetrics dm = new DisplayMetrics();
        final WindowManager wm = (WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE);
        if (null != wm) {
            final Display display = wm.getDefaultDisplay();
            if (null != display) {
                display.getMetrics(dm);
                width = dm.widthPixels;
            }
        }
        // If the window manager or display is missing, the 1080 fallback is cached as the width.
        sPhoneWidth = width;
        return sPhoneWidth;
    }

    /**
     * 获取手机屏幕高度
     */
    public static int getPhoneHeight(Context context) {
        int height = 1920;
        if (null == context) {
            return height;
        }

        if (sPhoneHeight > 0) {
            return sPhoneHeight;
        }

        // Starts from the resource display metrics and then keeps the larger of that value and the
        // display's real size, so metrics of 2160 and a real height of 2280 give 2280.
        final Resources resources = context.getResources();
        final DisplayMetrics dm = resources.getDisplayMetrics();
        height = dm.heightPixels;
        final WindowManager windowManager = (WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE);
        if (null != windowManager) {
            Point size = new Point();
            windowManager.getDefaultDisplay().getRealSize(size);
            Log.v(TAG, "height == " + height + ", w == " + size.x + ", h == " + size.y);
            height = size.y > height ? size.y : height;
        }
        sPhoneHeight = height;
        return sPhoneHeight;
    }

    public static int getNavigationBarHeight(Context context) {
        if (null == context) {
            return 0;
        }

        if (sNavigationBarHeight > 0) {
            return sNavigationBarHeight;
        }
        // A zero result, meaning no bar was found, is not cached, so hasNavBar runs again on every
        // call.
        sNavigationBarHeight = getNavigationBarHeightUnconcerned(context);
        return sNavigationBarHeight;
    }

    /**
     * 判断有没有 Navigation Bar
     */
    @SuppressLint("PrivateApi")
    public static boolean hasNavBar(Context context) {
        // Defaults to true, so a failed reflective lookup leaves the decision to the menu key
        // check.
        boolean hasNav = true;
        try {
            // SystemProperties is a hidden platform class reached by reflection; a
            // qemu.hw.mainkeys value of "1" forces false.
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method m = c.getDeclaredMethod("get", new Class[]{String.class});
            m.setAccessible(true);
            String navBarOverride = (String) m.invoke(null, new Object[]{"qemu.hw.mainkeys"});
            Resources res = context.getResources();
            int resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android");
            // The override is honoured only when the config_showNavigationBar resource exists.
            if (resourceId != 0) {
                hasNav = res.getBoolean(resourceId);
                if ("1".equals(navBarOverride)) {
                    return false;
                }
            }

        } catch (Throwable e) {
        }
        // a permanent menu key means there is no navigation bar
        return !ViewConfiguration.get(context).hasPermanentMenuKey() && hasNav;
    }

    /**
     * 获取底部虚拟导航栏高度
     */
    private static int getNavigationBarHeightUnconcerned(Context context) {
        if (null == context) {
            return 0;
        }
        final Resources rs = context.getResources();
        if (!hasNavBar(context)) {
            Log.i(TAG, "no navbar");
            return 0;
        }
        // getIdentifier returns 0 when the name is not found, so the landscape dimen is tried only
        // when the portrait one is missing.
        int resourcesId = rs.getIdentifier("navigation_bar_height", "dimen", "android");

        if (resourcesId > 0) {
            return rs.getDimensionPixelSize(resourcesId);
        } else {
            resourcesId = rs.getIdentifier("navigation_bar_height_landscape", "dimen",
                    "android");
            if (resourcesId > 0) {
                return rs.getDimensionPixelSize(resourcesId);
            }
        }
        return 0;
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(final Context context) {
        // Unlike the other getters, this one checks the cache before the context, so a null
        // context still gets a cached height.
        if (sStatusBarHeight > 0) {
            return sStatusBarHeight;
        }
        if (null == context) {
            return 0;
        }

        int height;
        final Resources rs = context.getResources();
        final int resourcesId = rs.getIdentifier("status_bar_height", "dimen", "android");
        if (resourcesId > 0) {
            height = context.getResources().getDimensionPixelSize(resourcesId);
        } else {
            // Zero is stored but reads as unset, so the lookup is repeated on the next call.
            height = 0;
        }

        sStatusBarHeight = height;
        return sStatusBarHeight;
    }

}
