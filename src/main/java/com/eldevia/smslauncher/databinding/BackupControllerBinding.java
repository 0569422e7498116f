package com.eldevia.smslauncher.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Adds nothing to ViewBinding; no fields or methods are declared.
 */
public final class BackupControllerBinding implements ViewBinding {
}
