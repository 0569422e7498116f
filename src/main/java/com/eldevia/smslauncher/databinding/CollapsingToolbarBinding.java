package com.eldevia.smslauncher.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * No view references or methods are declared beyond ViewBinding.
 */
public final class CollapsingToolbarBinding implements ViewBinding {
}
