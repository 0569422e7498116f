/*
 * Holds typed references to the views of the notification_prefs_activity layout, so callers reach
 * them without repeated lookups. Both inflate overloads end in bind, and a caller that already has
 * an inflated root can call bind directly. bind looks up each required child by id in a fixed
 * order, then either builds the holder or throws naming the first id it could not find. Every
 * field is final and set once in the private constructor, so a binding keeps the views found at
 * bind time.
 */
package com.eldevia.smslauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.genius.messenger.sms.messages.R;

import com.eldevia.smslauncher.common.widget.PreferenceView;
import com.eldevia.smslauncher.common.widget.QkTextView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Every public field is non-null in any instance, because bind only constructs one after all
 * fifteen lookups have succeeded.
 */
public final class NotificationPrefsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreferenceView action1;

  @NonNull
  public final PreferenceView action2;

  @NonNull
  public final PreferenceView action3;

  @NonNull
  public final QkTextView actionsTitle;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final PreferenceView notificationsO;

  @NonNull
  public final LinearLayout preferences;

  @NonNull
  public final PreferenceView previews;

  @NonNull
  public final PreferenceView qkreply;

  @NonNull
  public final View qkreplyDivider;

  @NonNull
  public final PreferenceView qkreplyTapDismiss;

  @NonNull
  public final QkTextView qkreplyTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final QkTextView toolbarTitle;

  @NonNull
  public final PreferenceView wake;

  /**
   * Private so that instances come only from bind, which has already checked each argument.
   */
  private NotificationPrefsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreferenceView action1, @NonNull PreferenceView action2,
      @NonNull PreferenceView action3, @NonNull QkTextView actionsTitle,
      @NonNull AppBarLayout appbar, @NonNull PreferenceView notificationsO,
      @NonNull LinearLayout preferences, @NonNull PreferenceView previews,
      @NonNull PreferenceView qkreply, @NonNull View qkreplyDivider,
      @NonNull PreferenceView qkreplyTapDismiss, @NonNull QkTextView qkreplyTitle,
      @NonNull Toolbar toolbar, @NonNull QkTextView toolbarTitle, @NonNull PreferenceView wake) {
    this.rootView = rootView;
    this.action1 = action1;
    this.action2 = action2;
    this.action3 = action3;
    this.actionsTitle = actionsTitle;
    this.appbar = appbar;
    this.notificationsO = notificationsO;
    this.preferences = preferences;
    this.previews = previews;
    this.qkreply = qkreply;
    this.qkreplyDivider = qkreplyDivider;
    this.qkreplyTapDismiss = qkreplyTapDismiss;
    this.qkreplyTitle = qkreplyTitle;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.wake = wake;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPrefsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout params of the root are not applied until the caller adds the
    // view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPrefsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching was requested, because with true
    // LayoutInflater returns the parent and bind would search the wrong view; the parent here only
    // supplies layout params, and attaching is done by the addView below.
    View root = inflater.inflate(R.layout.notification_prefs_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPrefsActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks to the shared error path after this block, and id is assigned
    // before every lookup, so after a break it still holds the id that came back null.
    missingId: {
      // The lookups run in this order, so when several ids are absent the exception names the
      // first one; for example, with both action2 and wake missing, the message names action2.
      id = R.id.action1;
      // findChildViewById searches only beneath the children of rootView and returns null if
      // rootView is not a ViewGroup; it never matches rootView itself.
      PreferenceView action1 = ViewBindings.findChildViewById(rootView, id);
      if (action1 == null) {
        break missingId;
      }

      id = R.id.action2;
      PreferenceView action2 = ViewBindings.findChildViewById(rootView, id);
      if (action2 == null) {
        break missingId;
      }

      id = R.id.action3;
      PreferenceView action3 = ViewBindings.findChildViewById(rootView, id);
      if (action3 == null) {
        break missingId;
      }

      id = R.id.actionsTitle;
      QkTextView actionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionsTitle == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.notificationsO;
      PreferenceView notificationsO = ViewBindings.findChildViewById(rootView, id);
      if (notificationsO == null) {
        break missingId;
      }

      id = R.id.preferences;
      LinearLayout preferences = ViewBindings.findChildViewById(rootView, id);
      if (preferences == null) {
        break missingId;
      }

      id = R.id.previews;
      PreferenceView previews = ViewBindings.findChildViewById(rootView, id);
      if (previews == null) {
        break missingId;
      }

      id = R.id.qkreply;
      PreferenceView qkreply = ViewBindings.findChildViewById(rootView, id);
      if (qkreply == null) {
        break missingId;
      }

      id = R.id.qkreplyDivider;
      View qkreplyDivider = ViewBindings.findChildViewById(rootView, id);
      if (qkreplyDivider == null) {
        break missingId;
      }

      id = R.id.qkreplyTapDismiss;
      PreferenceView qkreplyTapDismiss = ViewBindings.findChildViewById(rootView, id);
      if (qkreplyTapDismiss == null) {
        break missingId;
      }

      id = R.id.qkreplyTitle;
      QkTextView qkreplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (qkreplyTitle == null) {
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

      id = R.id.wake;
      PreferenceView wake = ViewBindings.findChildViewById(rootView, id);
      if (wake == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout,
      // even when every id was found.
      return new NotificationPrefsActivityBinding((ConstraintLayout) rootView, action1, action2,
          action3, actionsTitle, appbar, notificationsO, preferences, previews, qkreply,
          qkreplyDivider, qkreplyTapDismiss, qkreplyTitle, toolbar, toolbarTitle, wake);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, and throws Resources.NotFoundException instead if
    // the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
