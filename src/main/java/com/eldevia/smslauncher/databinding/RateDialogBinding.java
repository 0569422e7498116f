/*
 * Implements ViewBinding without holding any views; its getRoot returns null.
 */
package com.eldevia.smslauncher.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class RateDialogBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
