/*
 * Stands for a layout rooted in a merge tag, which has no single root view, so getRoot always
 * throws UnsupportedOperationException.
 */
package com.eldevia.smslauncher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ConversationInfoControllerBinding implements ViewBinding {
  @Override
  @NonNull
  public View getRoot() {
    throw new UnsupportedOperationException("This ViewBinding belongs to a <merge>, and does not have an instance of the root view.");
  }
}
