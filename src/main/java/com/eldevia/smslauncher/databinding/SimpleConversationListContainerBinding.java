/*
 * Wraps simple_conversation_list_container by its ConstraintLayout root alone. No children are
 * looked up, so a binding gives access only through getRoot.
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

public final class SimpleConversationListContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SimpleConversationListContainerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so a given parent can generate the root's layout params. When
   * attachToParent is true the root is added by hand, and a null parent then throws.
   */
  @NonNull
  public static SimpleConversationListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_conversation_list_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The null check gives a clear "rootView" message. A root of any class other than
   * ConstraintLayout, or a subclass of it, fails the cast below.
   */
  @NonNull
  public static SimpleConversationListContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SimpleConversationListContainerBinding((ConstraintLayout) rootView);
  }
}
