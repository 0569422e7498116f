/*
 * Keeps only the RelativeLayout root of text_input_dialog; its children get no fields here, so
 * callers reach them through getRoot.
 */
package com.eldevia.smslauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.genius.messenger.sms.messages.R;

public final class TextInputDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private TextInputDialogBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, then adds the root to parent only if asked. Passing attachToParent true
   * with a null parent throws before bind.
   */
  @NonNull
  public static TextInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * After the explicit null check, the cast requires the layout root to be a RelativeLayout.
   */
  @NonNull
  public static TextInputDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TextInputDialogBinding((RelativeLayout) rootView);
  }
}
