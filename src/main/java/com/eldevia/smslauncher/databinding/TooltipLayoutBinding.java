/*
 * Wraps tooltip_layout, whose root is a RoundCornerContainer, without binding any children;
 * inflate passes the new root to bind.
 */
package com.eldevia.smslauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.genius.messenger.sms.messages.R;

import com.eldevia.smslauncher.common.widget.RoundCornerContainer;

public final class TooltipLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundCornerContainer rootView;

  private TooltipLayoutBinding(@NonNull RoundCornerContainer rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundCornerContainer getRoot() {
    return rootView;
  }

  /**
   * Inflating against parent without attaching keeps the parent's layout params on the root. A
   * null parent is only valid when attachToParent is false.
   */
  @NonNull
  public static TooltipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tooltip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Beyond the null check, bind needs the layout's root to be a RoundCornerContainer or a subclass
   * of it, or the cast throws.
   */
  @NonNull
  public static TooltipLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TooltipLayoutBinding((RoundCornerContainer) rootView);
  }
}
