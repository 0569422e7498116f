/*
 * Binds the blocked_messages_controller layout, a LinearLayout root, to typed fields for its list,
 * empty text, toolbar and toolbar title. The one-argument inflate delegates with no parent, so the
 * view is created detached; the three-argument form attaches on request. Both end in bind, which
 * resolves the four children by ID in order and returns a binding or throws naming the first
 * absent ID.
 */
package com.eldevia.smslauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.genius.messenger.sms.messages.R;

import com.eldevia.smslauncher.common.widget.QkTextView;

/**
 * Typed references for blocked_messages_controller: the blocked conversations list, its empty
 * text and the toolbar.
 */
public final class BlockedMessagesControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView conversations;

  @NonNull
  public final QkTextView empty;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final QkTextView toolbarTitle;

  private BlockedMessagesControllerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView conversations, @NonNull QkTextView empty, @NonNull Toolbar toolbar,
      @NonNull QkTextView toolbarTitle) {
    this.rootView = rootView;
    this.conversations = conversations;
    this.empty = empty;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockedMessagesControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-generated layout params, and the caller must
    // attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockedMessagesControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.blocked_messages_controller, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockedMessagesControllerBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block through break skips the constructor; id then holds the ID whose
    // lookup returned null.
    missingId: {
      id = R.id.conversations;
      RecyclerView conversations = ViewBindings.findChildViewById(rootView, id);
      if (conversations == null) {
        break missingId;
      }

      id = R.id.empty;
      QkTextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      QkTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all four children exist; the cast requires a LinearLayout root.
      return new BlockedMessagesControllerBinding((LinearLayout) rootView, conversations, empty,
          toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName expands the int ID to its package:type/entry form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
