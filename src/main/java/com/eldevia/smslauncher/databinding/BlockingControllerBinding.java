package com.eldevia.smslauncher.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no view references or methods beyond implementing ViewBinding.
 */
public final class BlockingControllerBinding implements ViewBinding {
}
