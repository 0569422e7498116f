/*
 * Lets a theme list hand a clicked item back to its owner.
 */
package com.eldevia.smslauncher.feature.customize.theme;

/**
 * Click callback for theme items; receives the theme and its adapter position.
 */
public interface ThemeItemListener {
    void onItemClicked(ThemeBean item, int position);
}
