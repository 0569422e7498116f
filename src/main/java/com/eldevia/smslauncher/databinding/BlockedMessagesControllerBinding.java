package com.eldevia.smslauncher.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Adds no fields or methods; only the ViewBinding type is declared.
 */
public final class BlockedMessagesControllerBinding implements ViewBinding {
}
