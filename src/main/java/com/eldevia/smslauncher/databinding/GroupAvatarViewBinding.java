/*
 * Binds the group_avatar_view layout: two AvatarView children, each with its own FrameLayout.
 * inflate puts the layout's views directly into the given parent and then binds against parent
 * itself, so the binding's root is the caller's ViewGroup, not a view of the layout. bind finds
 * the four children by id in order and throws a NullPointerException naming the first one missing.
 */
package com.eldevia.smslauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.genius.messenger.sms.messages.R;

import com.eldevia.smslauncher.common.widget.AvatarView;

public final class GroupAvatarViewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever view bind receives; when it comes from
   * inflate, that is the parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AvatarView avatar1;

  @NonNull
  public final FrameLayout avatar1Frame;

  @NonNull
  public final AvatarView avatar2;

  @NonNull
  public final FrameLayout avatar2Frame;

  private GroupAvatarViewBinding(@NonNull final View rootView, @NonNull final AvatarView avatar1,
      @NonNull final FrameLayout avatar1Frame, @NonNull final AvatarView avatar2,
      @NonNull final FrameLayout avatar2Frame) {
    this.rootView = rootView;
    this.avatar1 = avatar1;
    this.avatar1Frame = avatar1Frame;
    this.avatar2 = avatar2;
    this.avatar2Frame = avatar2Frame;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupAvatarViewBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent) {
    // parent is required because the layout is added into it and has no root of its own to return.
    // The annotation does not stop a null at run time, so a null parent is rejected here with the
    // parameter's name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent. Its return value is not kept because the
    // children are looked up from parent.
    inflater.inflate(R.layout.group_avatar_view, parent);
    return bind(parent);
  }

  @NonNull
  public static GroupAvatarViewBinding bind(@NonNull final View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id holds the current lookup, so after a break it names the absent view. For example, if
    // avatar2 is missing, avatar1 and avatar1Frame pass and the message names avatar2.
    missingId: {
      id = R.id.avatar1;
      final AvatarView avatar1 = ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.avatar1Frame;
      final FrameLayout avatar1Frame = ViewBindings.findChildViewById(rootView, id);
      if (avatar1Frame == null) {
        break missingId;
      }

      id = R.id.avatar2;
      final AvatarView avatar2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.avatar2Frame;
      final FrameLayout avatar2Frame = ViewBindings.findChildViewById(rootView, id);
      if (avatar2Frame == null) {
        break missingId;
      }

      return new GroupAvatarViewBinding(rootView, avatar1, avatar1Frame, avatar2, avatar2Frame);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
