package com.eldevia.smslauncher.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Adds nothing to ViewBinding; no fields or methods exist here.
 */
public final class BlockedNumbersControllerBinding implements ViewBinding {
}
