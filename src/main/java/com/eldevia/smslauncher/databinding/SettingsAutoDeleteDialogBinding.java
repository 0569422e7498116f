package com.eldevia.smslauncher.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Holds no view references, and getRoot always returns null.
 */
public final class SettingsAutoDeleteDialogBinding implements ViewBinding {
    @Override
    public View getRoot() {
        return null;
    }
}
