package com.eldevia.smslauncher.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no views or methods beyond implementing ViewBinding.
 */
public final class BackupListItemBinding implements ViewBinding {
}
