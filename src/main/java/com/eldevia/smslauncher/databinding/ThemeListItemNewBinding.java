/*
 * Holds the LinearLayout root of theme_list_item_new and no children; bind validates only the
 * root's presence and class.
 */
package com.eldevia.smslauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.genius.messenger.sms.messages.R;

public final class ThemeListItemNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ThemeListItemNewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflated without attaching so a given parent supplies layout params; with attachToParent true
   * and no parent, addView throws.
   */
  @NonNull
  public static ThemeListItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.theme_list_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The explicit null check precedes the cast, which throws ClassCastException for any
   * non-LinearLayout root.
   */
  @NonNull
  public static ThemeListItemNewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ThemeListItemNewBinding((LinearLayout) rootView);
  }
}
