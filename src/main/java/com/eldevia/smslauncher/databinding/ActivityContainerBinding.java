/*
 * Declares a ViewBinding with no view fields and no inflate or bind factory; getRoot is its only
 * member.
 */
package com.eldevia.smslauncher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityContainerBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
