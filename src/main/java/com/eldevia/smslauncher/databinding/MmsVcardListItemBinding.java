/*
 * Binds a FrameLayout-rooted list item to label and name text views, a vCardAvatar image and a
 * vCardBackground ConstraintLayout. bind looks them up in that order, and the first null result
 * sends control to a NullPointerException that carries the missing view's resource name. When all
 * four exist, it casts the root and constructs the binding, so each public field is non-null.
 */
package com.eldevia.smslauncher.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.genius.messenger.sms.messages.R;

import com.eldevia.smslauncher.common.widget.QkTextView;

public final class MmsVcardListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QkTextView label;

  @NonNull
  public final QkTextView name;

  @NonNull
  public final ImageView vCardAvatar;

  @NonNull
  public final ConstraintLayout vCardBackground;

  private MmsVcardListItemBinding(@NonNull FrameLayout rootView, @NonNull QkTextView label,
      @NonNull QkTextView name, @NonNull ImageView vCardAvatar,
      @NonNull ConstraintLayout vCardBackground) {
    this.rootView = rootView;
    this.label = label;
    this.name = name;
    this.vCardAvatar = vCardAvatar;
    this.vCardBackground = vCardBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmsVcardListItemBinding bind(@NonNull View rootView) {
    // id always holds the most recent lookup target. For example, a layout with label and name but
    // no vCardAvatar breaks with id equal to R.id.vCardAvatar, and the message ends in
    // id/vCardAvatar.
    int id;
    missingId: {
      id = R.id.label;
      QkTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.name;
      QkTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.vCardAvatar;
      ImageView vCardAvatar = ViewBindings.findChildViewById(rootView, id);
      if (vCardAvatar == null) {
        break missingId;
      }

      id = R.id.vCardBackground;
      ConstraintLayout vCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (vCardBackground == null) {
        break missingId;
      }

      // The root cast happens after the lookups, so a root of another type passes them and then
      // throws ClassCastException here.
      return new MmsVcardListItemBinding((FrameLayout) rootView, label, name, vCardAvatar,
          vCardBackground);
    }
    // getResourceName expands the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
