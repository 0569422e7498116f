/*
 * Wraps a FrameLayout as a ViewBinding whose getRoot returns it unchanged; no child views are
 * looked up or exposed.
 */
package com.eldevia.smslauncher.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MainSyncingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private MainSyncingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
