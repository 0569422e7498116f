/*
 * Holds typed references to the views of the activity_bubble layout: a root LinearLayout, an app
 * bar, a toolbar with its title, eight bubble views and two nested message item bindings. inflate
 * creates the layout, optionally adds it to a parent, and hands the root to bind. bind looks up
 * each child by ID in a fixed order and builds the binding only when every child is found. Callers
 * use getRoot for the content view and the public fields for individual children.
 */
package com.eldevia.smslauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.genius.messenger.sms.messages.R;

import com.eldevia.smslauncher.common.widget.QkTextView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final View bubble0;

  @NonNull
  public final View bubble1;

  @NonNull
  public final View bubble2;

  @NonNull
  public final View bubble3;

  @NonNull
  public final View bubble4;

  @NonNull
  public final View bubble5;

  @NonNull
  public final View bubble6;

  @NonNull
  public final View bubble7;

  @NonNull
  public final LinearLayout mainContent;

  /**
   * A nested binding for the incoming message item, built from the view found under message_in
   * rather than holding that raw view.
   */
  @NonNull
  public final MessageListItemInBinding messageIn;

  @NonNull
  public final MessageListItemOutBinding messageOut;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final QkTextView toolbarTitle;

  private ActivityBubbleBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull View bubble0, @NonNull View bubble1, @NonNull View bubble2, @NonNull View bubble3,
      @NonNull View bubble4, @NonNull View bubble5, @NonNull View bubble6, @NonNull View bubble7,
      @NonNull LinearLayout mainContent, @NonNull MessageListItemInBinding messageIn,
      @NonNull MessageListItemOutBinding messageOut, @NonNull Toolbar toolbar,
      @NonNull QkTextView toolbarTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bubble0 = bubble0;
    this.bubble1 = bubble1;
    this.bubble2 = bubble2;
    this.bubble3 = bubble3;
    this.bubble4 = bubble4;
    this.bubble5 = bubble5;
    this.bubble6 = bubble6;
    this.bubble7 = bubble7;
    this.mainContent = mainContent;
    this.messageIn = messageIn;
    this.messageOut = messageOut;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout, which is the view a caller sets as the activity's content.
    return rootView;
  }

  @NonNull
  public static ActivityBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call passes false for attach so that bind receives the layout's own root rather than
    // the parent; attaching is then done separately by addView below.
    View root = inflater.inflate(R.layout.activity_bubble, parent, false);
    // attachToParent set to true requires a non-null parent, because addView on a null parent
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBubbleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out while id still holds the missing view's
    // ID, so one shared error path below reports which view was absent; lookups stop at the first
    // missing view.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bubble_0;
      View bubble0 = ViewBindings.findChildViewById(rootView, id);
      if (bubble0 == null) {
        break missingId;
      }

      id = R.id.bubble_1;
      View bubble1 = ViewBindings.findChildViewById(rootView, id);
      if (bubble1 == null) {
        break missingId;
      }

      id = R.id.bubble_2;
      View bubble2 = ViewBindings.findChildViewById(rootView, id);
      if (bubble2 == null) {
        break missingId;
      }

      id = R.id.bubble_3;
      View bubble3 = ViewBindings.findChildViewById(rootView, id);
      if (bubble3 == null) {
        break missingId;
      }

      id = R.id.bubble_4;
      View bubble4 = ViewBindings.findChildViewById(rootView, id);
      if (bubble4 == null) {
        break missingId;
      }

      id = R.id.bubble_5;
      View bubble5 = ViewBindings.findChildViewById(rootView, id);
      if (bubble5 == null) {
        break missingId;
      }

      id = R.id.bubble_6;
      View bubble6 = ViewBindings.findChildViewById(rootView, id);
      if (bubble6 == null) {
        break missingId;
      }

      id = R.id.bubble_7;
      View bubble7 = ViewBindings.findChildViewById(rootView, id);
      if (bubble7 == null) {
        break missingId;
      }

      // mainContent needs no lookup because it is the root view itself, so the same object is
      // passed as both rootView and mainContent.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.message_in;
      View messageIn = ViewBindings.findChildViewById(rootView, id);
      if (messageIn == null) {
        break missingId;
      }
      // The found view is wrapped in its own binding, so callers reach the incoming message item's
      // children through messageIn.
      MessageListItemInBinding binding_messageIn = MessageListItemInBinding.bind(messageIn);

      id = R.id.message_out;
      View messageOut = ViewBindings.findChildViewById(rootView, id);
      if (messageOut == null) {
        break missingId;
      }
      MessageListItemOutBinding binding_messageOut = MessageListItemOutBinding.bind(messageOut);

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

      return new ActivityBubbleBinding((LinearLayout) rootView, appbar, bubble0, bubble1, bubble2,
          bubble3, bubble4, bubble5, bubble6, bubble7, mainContent, binding_messageIn,
          binding_messageOut, toolbar, toolbarTitle);
    }
    // getResourceName turns the numeric ID into its resource name, so the exception message names
    // the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
