/*
 * Wraps a single LinearLayout as a ViewBinding whose getRoot returns it; no child view fields are
 * exposed and no lookups are made.
 */
package com.eldevia.smslauncher.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MainNavigationdrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MainNavigationdrawerHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
