/*
 * Holds the root CardView of settings_theme_widget and nothing else; inflate creates it and bind
 * wraps it after a null check and a cast.
 */
package com.eldevia.smslauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.genius.messenger.sms.messages.R;

public final class SettingsThemeWidgetBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private SettingsThemeWidgetBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates detached so parent only shapes layout params; addView then attaches it, which
   * requires a non-null parent.
   */
  @NonNull
  public static SettingsThemeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_theme_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsThemeWidgetBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast fails with ClassCastException if the layout root is not a CardView or a subclass of it.
    return new SettingsThemeWidgetBinding((CardView) rootView);
  }
}
