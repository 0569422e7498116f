/*
 * Binds a ConstraintLayout-rooted list item to eight child views. Unlike MessageListItemInBinding,
 * it has no avatar but adds a cancel ProgressBar and a cancelIcon image next to the attachments,
 * body, SIM and text fields. bind looks each id up in field order and throws a
 * NullPointerException naming the first one that returns null. A returned binding is therefore
 * fully populated, and its root is the view passed in, cast to ConstraintLayout.
 */
package com.eldevia.smslauncher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.genius.messenger.sms.messages.R;

import com.eldevia.smslauncher.common.widget.QkTextView;
import com.eldevia.smslauncher.common.widget.TightTextView;

public final class MessageListItemOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView attachments;

  @NonNull
  public final TightTextView body;

  /**
   * Typed as ProgressBar, so callers get progress methods on this view directly.
   */
  @NonNull
  public final ProgressBar cancel;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final ImageView sim;

  @NonNull
  public final QkTextView simIndex;

  @NonNull
  public final QkTextView status;

  @NonNull
  public final QkTextView timestamp;

  /**
   * Private, so every instance comes from bind after all eight lookups have passed.
   */
  private MessageListItemOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView attachments, @NonNull TightTextView body, @NonNull ProgressBar cancel,
      @NonNull ImageView cancelIcon, @NonNull ImageView sim, @NonNull QkTextView simIndex,
      @NonNull QkTextView status, @NonNull QkTextView timestamp) {
    this.rootView = rootView;
    this.attachments = attachments;
    this.body = body;
    this.cancel = cancel;
    this.cancelIcon = cancelIcon;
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
  public static MessageListItemOutBinding bind(@NonNull View rootView) {
    // Set before each lookup so the exception can report the missing one. For example, a layout
    // lacking cancelIcon passes attachments, body and cancel, then breaks with id equal to
    // R.id.cancelIcon, and the message ends in id/cancelIcon.
    int id;
    missingId: {
      id = R.id.attachments;
      RecyclerView attachments = ViewBindings.findChildViewById(rootView, id);
      if (attachments == null) {
        break missingId;
      }

      id = R.id.body;
      TightTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cancel;
      ProgressBar cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancelIcon;
      ImageView cancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelIcon == null) {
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

      return new MessageListItemOutBinding((ConstraintLayout) rootView, attachments, body, cancel,
          cancelIcon, sim, simIndex, status, timestamp);
    }
    // getResourceName converts the int id into a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
