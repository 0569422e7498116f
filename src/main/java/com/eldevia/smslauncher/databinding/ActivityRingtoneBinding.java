/*
 * Holds typed references to the five views of the activity_ringtone layout, whose root is a
 * FrameLayout. Both inflate overloads end in bind, which looks the views up by ID in a fixed order
 * and passes them to the private constructor. If any view is missing, bind throws a
 * NullPointerException naming the first absent resource.
 */
package com.eldevia.smslauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.genius.messenger.sms.messages.R;

import com.eldevia.smslauncher.common.widget.QkTextView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityRingtoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final QkTextView toolbarTitle;

  /**
   * Private, so instances come only from bind, once every view has been found.
   */
  private ActivityRingtoneBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout mainContent, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull QkTextView toolbarTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.mainContent = mainContent;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that root is the layout's own root; the addView that follows
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_ringtone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRingtoneBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out to report its ID.
    int id;
    // Because id is overwritten before each lookup, it still names the failed view after a break;
    // if main_content is absent, recyclerView and the rest are never looked up.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.main_content;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // The cast requires a FrameLayout root; any other root throws ClassCastException.
      return new ActivityRingtoneBinding((FrameLayout) rootView, appbar, mainContent, recyclerView,
          toolbar, toolbarTitle);
    }
    // Reached only through a break; getResourceName turns the failing id into its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
