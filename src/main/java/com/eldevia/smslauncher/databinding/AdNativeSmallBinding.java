package com.eldevia.smslauncher.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no views or methods of its own beyond implementing ViewBinding.
 */
public final class AdNativeSmallBinding implements ViewBinding {
}
