/*
 * Implements ViewBinding with a getRoot that returns null, so no views are exposed.
 */
package com.eldevia.smslauncher.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class AdPlaceholderSmallDarkBinding implements ViewBinding {
    @Override
    public View getRoot() {
        return null;
    }
}
