/*
 * Single-method callback that receives a clicked item as a String together with the View it came
 * from.
 */
package com.eldevia.smslauncher.feature.customize.wallpaper;

import android.view.View;

public interface WallpaperItemListener {
    void onItemClicked(String item, View view);
}
