/*
 * Wraps theme_palette_list_item, whose whole layout is one RadioButton; bind null-checks and casts
 * it, and inflate creates it first.
 */
package com.eldevia.smslauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.genius.messenger.sms.messages.R;

public final class ThemePaletteListItemBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private ThemePaletteListItemBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  /**
   * parent is used for layout params during inflation, and the view is attached afterwards only on
   * request, which requires parent to be non-null.
   */
  @NonNull
  public static ThemePaletteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.theme_palette_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast succeeds only for a RadioButton or a subclass of it; anything else throws
   * ClassCastException.
   */
  @NonNull
  public static ThemePaletteListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ThemePaletteListItemBinding((RadioButton) rootView);
  }
}
