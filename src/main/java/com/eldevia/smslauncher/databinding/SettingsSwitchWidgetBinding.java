/*
 * Wraps a layout whose root is a single SwitchMaterial with no child lookups. inflate builds
 * settings_switch_widget and passes the root to bind, which only checks it and wraps it.
 */
package com.eldevia.smslauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.genius.messenger.sms.messages.R;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SettingsSwitchWidgetBinding implements ViewBinding {
  @NonNull
  private final SwitchMaterial rootView;

  private SettingsSwitchWidgetBinding(@NonNull SwitchMaterial rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SwitchMaterial getRoot() {
    return rootView;
  }

  /**
   * attachToRoot is false so parent can still provide layout params; the view is added afterwards
   * when requested, and then parent must be non-null.
   */
  @NonNull
  public static SettingsSwitchWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_switch_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Rejects a null root explicitly before the cast. A root that is not a SwitchMaterial throws
   * ClassCastException.
   */
  @NonNull
  public static SettingsSwitchWidgetBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SettingsSwitchWidgetBinding((SwitchMaterial) rootView);
  }
}
