/*
 * Binds a ConstraintLayout-rooted list item to seven child views: an attachments RecyclerView, an
 * AvatarView, a TightTextView body, a SIM image, and SIM index, status and timestamp text views.
 * bind checks the ids in field order and throws a NullPointerException carrying the resource name
 * of the first view it cannot find. Any binding it returns therefore has every field non-null. The
 * root is cast to ConstraintLayout only after all lookups succeed.
 */
package com.eldevia.smslauncher.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.genius.messenger.sms.messages.R;

import com.eldevia.smslauncher.common.widget.AvatarView;
import com.eldevia.smslauncher.common.widget.QkTextView;
import com.eldevia.smslauncher.common.widget.TightTextView;

public final class MessageListItemInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView attachments;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final TightTextView body;

  @NonNull
  public final ImageView sim;

  @NonNull
  public final QkTextView simIndex;

  @NonNull
  public final QkTextView status;

  @NonNull
  public final QkTextView timestamp;

  /**
   * Private, so bind is the only way to obtain an instance and the non-null checks cannot be
   * skipped.
   */
  private MessageListItemInBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView attachments, @NonNull AvatarView avatar, @NonNull TightTextView body,
      @NonNull ImageView sim, @NonNull QkTextView simIndex, @NonNull QkTextView status,
      @NonNull QkTextView timestamp) {
    this.rootView = rootView;
    this.attachments = attachments;
    this.avatar = avatar;
    this.body = body;
    this.sim = sim;
    this.simIndex = simIndex;
    this.status = status;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageListItemInBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the throw after the labeled block can name it. For
    // example, if avatar is absent, id is still R.id.avatar when the break runs, and the message
    // ends in id/avatar.
    int id;
    missingId: {
      id = R.id.attachments;
      RecyclerView attachments = ViewBindings.findChildViewById(rootView, id);
      if (attachments == null) {
        break missingId;
      }

      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.body;
      TightTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.sim;
      ImageView sim = ViewBindings.findChildViewById(rootView, id);
      if (sim == null) {
        break missingId;
      }

      id = R.id.simIndex;
      QkTextView simIndex = ViewBindings.findChildViewById(rootView, id);
      if (simIndex == null) {
        break missingId;
      }

      id = R.id.status;
      QkTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.timestamp;
      QkTextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      // The cast comes last, so a root of another type passes every lookup and then fails with
      // ClassCastException.
      return new MessageListItemInBinding((ConstraintLayout) rootView, attachments, avatar, body,
          sim, simIndex, status, timestamp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
