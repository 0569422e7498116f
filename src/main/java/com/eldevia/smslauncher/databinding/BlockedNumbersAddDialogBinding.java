package com.eldevia.smslauncher.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * No views or methods are declared beyond the ViewBinding interface.
 */
public final class BlockedNumbersAddDialogBinding implements ViewBinding {
}
