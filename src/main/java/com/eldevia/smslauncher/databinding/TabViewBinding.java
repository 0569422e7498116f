/*
 * Wraps a tab_view layout that is nothing but one TextView. bind checks for null and casts it, and
 * inflate is a thin path into bind.
 */
package com.eldevia.smslauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.genius.messenger.sms.messages.R;

public final class TabViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TabViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflating with parent but not attaching lets parent set the TextView's layout params; parent
   * must be non-null when attachToParent is true.
   */
  @NonNull
  public static TabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a TextView, or a subclass of one, throws ClassCastException at the cast.
   */
  @NonNull
  public static TabViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TabViewBinding((TextView) rootView);
  }
}
