/*
 * Wraps the widget_loading root as a plain View with no children bound; bind only checks it for
 * null before storing it.
 */
package com.eldevia.smslauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.genius.messenger.sms.messages.R;

public final class WidgetLoadingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private WidgetLoadingBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The root is inflated detached so a given parent can set its layout params, and it is attached
   * by addView only on request.
   */
  @NonNull
  public static WidgetLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any non-null view because the root field is typed View; a null root throws
   * NullPointerException naming rootView.
   */
  @NonNull
  public static WidgetLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetLoadingBinding(rootView);
  }
}
