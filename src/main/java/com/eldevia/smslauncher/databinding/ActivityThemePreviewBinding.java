/*
 * Binds the five views of the activity_theme_preview layout to typed fields beneath a FrameLayout
 * root. inflate creates the layout and hands its root to bind, which callers may also use on an
 * existing root. bind looks the ids up in order and builds the binding only when each is found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.eldevia.smslauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityThemePreviewBinding implements ViewBinding {
  /**
   * Handed out by getRoot. The cast in bind requires a FrameLayout root, or binding fails with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final QkTextView toolbarTitle;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so bind alone creates instances, and every field it receives has passed a null check.
   */
  private ActivityThemePreviewBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Button btnApply, @NonNull Toolbar toolbar, @NonNull QkTextView toolbarTitle,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnApply = btnApply;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no container to turn them into layout
    // params, so they go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only provides layout params, and the flag below
    // controls attaching.
    View root = inflater.inflate(R.layout.activity_theme_preview, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemePreviewBinding bind(@NonNull View rootView) {
    // The first required view that is not found breaks out with its id in "id".
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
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

      id = R.id.viewpager;
      // Each lookup result is cast on assignment, so a view with the matching id but a different
      // class throws ClassCastException instead of reaching the null check.
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views.
      return new ActivityThemePreviewBinding((FrameLayout) rootView, appbar, btnApply, toolbar,
          toolbarTitle, viewpager);
    }
    // Example: if btn_apply is absent, only appbar has been found, id is R.id.btn_apply when the
    // block is left, and the last three ids are never searched. The message ends with the full
    // resource name in package:type/entry form, ending in id/btn_apply.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
