package com.eldevia.smslauncher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps only the root view. It declares no view fields and no inflate or bind methods.
 */
public final class ItemFontListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemFontListBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
