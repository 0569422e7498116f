/*
 * Wraps a LinearLayout as a ViewBinding and returns it from getRoot; it binds no child views.
 */
package com.eldevia.smslauncher.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MinusOneGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MinusOneGuideBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
