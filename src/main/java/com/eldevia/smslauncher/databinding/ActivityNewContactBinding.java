/*
 * Holds typed references to the thirteen views of the activity_new_contact layout, whose root is a
 * ConstraintLayout. The views are an avatar inside its container, a name label, and three card and
 * label pairs for block, call and message. bind looks these up by ID in the order of the fields,
 * then passes them to the private constructor. Both inflate overloads end in bind, so every path
 * to an instance goes through the same checks. A missing view ends the lookup with a
 * NullPointerException.
 */
package com.eldevia.smslauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.genius.messenger.sms.messages.R;

import com.eldevia.smslauncher.common.widget.AvatarView;
import com.eldevia.smslauncher.common.widget.QkTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

public final class ActivityNewContactBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Typed as the project's AvatarView so callers need no cast.
   */
  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final MaterialCardView icBlock;

  @NonNull
  public final MaterialCardView icCall;

  @NonNull
  public final MaterialCardView icMessage;

  @NonNull
  public final QkTextView name;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final QkTextView toolbarTitle;

  @NonNull
  public final QkTextView tvBlock;

  @NonNull
  public final QkTextView tvCall;

  @NonNull
  public final QkTextView tvMessage;

  /**
   * Private, so instances exist only after bind has found every view; no argument is ever null.
   */
  private ActivityNewContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AvatarView avatar,
      @NonNull FrameLayout avatarContainer, @NonNull MaterialCardView icBlock,
      @NonNull MaterialCardView icCall, @NonNull MaterialCardView icMessage,
      @NonNull QkTextView name, @NonNull View statusBar, @NonNull Toolbar toolbar,
      @NonNull QkTextView toolbarTitle, @NonNull QkTextView tvBlock, @NonNull QkTextView tvCall,
      @NonNull QkTextView tvMessage) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.avatar = avatar;
    this.avatarContainer = avatarContainer;
    this.icBlock = icBlock;
    this.icCall = icCall;
    this.icMessage = icMessage;
    this.name = name;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvBlock = tvBlock;
    this.tvCall = tvCall;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the layout's own root; the manual addView that
    // follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewContactBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out to report its ID.
    int id;
    // The checks follow the field order, so a layout missing both ic_call and tv_call reports only
    // ic_call, because it is checked first.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_container;
      FrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.ic_block;
      MaterialCardView icBlock = ViewBindings.findChildViewById(rootView, id);
      if (icBlock == null) {
        break missingId;
      }

      id = R.id.ic_call;
      MaterialCardView icCall = ViewBindings.findChildViewById(rootView, id);
      if (icCall == null) {
        break missingId;
      }

      id = R.id.ic_message;
      MaterialCardView icMessage = ViewBindings.findChildViewById(rootView, id);
      if (icMessage == null) {
        break missingId;
      }

      id = R.id.name;
      QkTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Since statusBar is only a View, any view with this ID passes the lookup whatever its
      // class.
      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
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

      id = R.id.tv_block;
      QkTextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tv_call;
      QkTextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_message;
      QkTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException here, after all thirteen lookups have passed.
      return new ActivityNewContactBinding((ConstraintLayout) rootView, appbar, avatar,
          avatarContainer, icBlock, icCall, icMessage, name, statusBar, toolbar, toolbarTitle,
          tvBlock, tvCall, tvMessage);
    }
    // Reached only through a break, with id still set to the lookup that failed; for example, a
    // missing tv_message gives a message ending in id/tv_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
