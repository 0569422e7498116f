/*
 * Wraps the FrameLayout root of view_ad_placeholder; no children are bound, so anything placed
 * inside is managed through getRoot.
 */
package com.eldevia.smslauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.genius.messenger.sms.messages.R;

public final class ViewAdPlaceholderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewAdPlaceholderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, then attaches by addView on request; that path dereferences parent, so
   * parent must not be null there.
   */
  @NonNull
  public static ViewAdPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_ad_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Null is rejected with a "rootView" message; any root other than a FrameLayout fails the cast.
   */
  @NonNull
  public static ViewAdPlaceholderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewAdPlaceholderBinding((FrameLayout) rootView);
  }
}
