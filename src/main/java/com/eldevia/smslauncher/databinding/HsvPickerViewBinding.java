package com.eldevia.smslauncher.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Empty body. It declares no view fields and no inflate or bind methods.
 */
public final class HsvPickerViewBinding implements ViewBinding {
    @Override
    public View getRoot() {
        return null;
    }
}
