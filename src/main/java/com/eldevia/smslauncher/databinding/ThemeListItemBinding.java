/*
 * Wraps theme_list_item by its ConstraintLayout root only. There are no child fields, so inflate
 * and bind reduce to creating the view and casting it.
 */
package com.eldevia.smslauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.genius.messenger.sms.messages.R;

public final class ThemeListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ThemeListItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * attachToRoot stays false so parent can size the root. The manual addView then needs a non-null
   * parent whenever attachToParent is true.
   */
  @NonNull
  public static ThemeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.theme_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on null, then casts; the layout's root must be a ConstraintLayout.
   */
  @NonNull
  public static ThemeListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ThemeListItemBinding((ConstraintLayout) rootView);
  }
}
