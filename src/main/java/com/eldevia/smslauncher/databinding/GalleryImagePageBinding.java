package com.eldevia.smslauncher.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no view fields and no inflate or bind methods; getRoot returns null.
 */
public final class GalleryImagePageBinding implements ViewBinding {
    @Override
    public View getRoot() {
        return null;
    }
}
