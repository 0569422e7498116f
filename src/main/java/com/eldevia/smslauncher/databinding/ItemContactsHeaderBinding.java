package com.eldevia.smslauncher.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Empty body. It declares no view fields and no inflate or bind methods.
 */
public final class ItemContactsHeaderBinding implements ViewBinding {}
