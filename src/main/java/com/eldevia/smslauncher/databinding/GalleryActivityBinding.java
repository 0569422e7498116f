/*
 * Binds the gallery_activity layout: a FrameLayout root holding an app bar, a toolbar with title
 * and subtitle text views, and a ViewPager2. inflate builds the root and passes it to bind. bind
 * finds each of the five children by id and creates the binding only when all are present;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.eldevia.smslauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.genius.messenger.sms.messages.R;

import com.eldevia.smslauncher.common.widget.QkTextView;
import com.google.android.material.appbar.AppBarLayout;

public final class GalleryActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Refers to the same FrameLayout as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final QkTextView toolbarSubtitle;

  @NonNull
  public final QkTextView toolbarTitle;

  private GalleryActivityBinding(@NonNull final FrameLayout rootView,
      @NonNull final AppBarLayout appbar, @NonNull final ViewPager2 pager,
      @NonNull final FrameLayout root, @NonNull final Toolbar toolbar,
      @NonNull final QkTextView toolbarSubtitle, @NonNull final QkTextView toolbarTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.pager = pager;
    this.root = root;
    this.toolbar = toolbar;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryActivityBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryActivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new root rather than parent.
    // Attaching is done below, and only when asked.
    final View root = inflater.inflate(R.layout.gallery_activity, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryActivityBinding bind(@NonNull final View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id tracks the lookup in progress, so a break leaves it naming the missing view. For example,
    // a layout without a toolbar passes the appbar and pager checks, id is set to R.id.toolbar,
    // and the message names that resource.
    missingId: {
      id = R.id.appbar;
      final AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.pager;
      final ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast comes after two lookups, so a root that is not a FrameLayout throws
      // ClassCastException only when appbar and pager were found.
      final FrameLayout root = (FrameLayout) rootView;

      id = R.id.toolbar;
      final Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarSubtitle;
      final QkTextView toolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      final QkTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new GalleryActivityBinding((FrameLayout) rootView, appbar, pager, root, toolbar,
          toolbarSubtitle, toolbarTitle);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
