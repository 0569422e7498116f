/*
 * Binds the blocked_list_item layout: a ConstraintLayout root with a group avatar view and four
 * texts (blocker, date, reason and title). inflate creates the layout detached, attaches it when
 * asked and passes the root to bind. bind resolves the five children by ID in a fixed order, so
 * the first one not found is the one named in the thrown exception.
 */
package com.eldevia.smslauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.genius.messenger.sms.messages.R;

import com.eldevia.smslauncher.common.widget.GroupAvatarView;
import com.eldevia.smslauncher.common.widget.QkTextView;

public final class BlockedListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GroupAvatarView avatars;

  @NonNull
  public final QkTextView blocker;

  @NonNull
  public final QkTextView date;

  @NonNull
  public final QkTextView reason;

  @NonNull
  public final QkTextView title;

  private BlockedListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GroupAvatarView avatars, @NonNull QkTextView blocker, @NonNull QkTextView date,
      @NonNull QkTextView reason, @NonNull QkTextView title) {
    this.rootView = rootView;
    this.avatars = avatars;
    this.blocker = blocker;
    this.date = date;
    this.reason = reason;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached at inflation so the returned view is the item root that bind needs.
    View root = inflater.inflate(R.layout.blocked_list_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockedListItemBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.avatars;
      GroupAvatarView avatars = ViewBindings.findChildViewById(rootView, id);
      if (avatars == null) {
        break missingId;
      }

      id = R.id.blocker;
      QkTextView blocker = ViewBindings.findChildViewById(rootView, id);
      if (blocker == null) {
        break missingId;
      }

      id = R.id.date;
      QkTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.reason;
      QkTextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      // This lookup uses the ID from com.applovin.sdk.R, so the title view must carry that exact
      // ID or binding fails here.
      id = com.applovin.sdk.R.id.title;
      QkTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new BlockedListItemBinding((ConstraintLayout) rootView, avatars, blocker, date, reason,
          title);
    }
    // id still holds the failed lookup. For example, an absent date is reported even if reason and
    // title are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
