/*
 * A ViewBinding whose getRoot always returns null; it holds no views.
 */
package com.eldevia.smslauncher.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class BlockingControllerBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
