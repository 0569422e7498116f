/*
 * Holds typed references to the views of the activity_font layout, whose root is a FrameLayout.
 * Both inflate overloads end in bind, which finds every required view by ID and passes them to the
 * private constructor. An existing view tree can also be passed straight to bind. The two included
 * message rows are wrapped in their own binding objects, so their inner views are reached through
 * messageIn and messageOut. All references are final once the constructor runs.
 */
package com.eldevia.smslauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.google.android.material.slider.Slider;

public final class ActivityFontBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot with its concrete FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final LinearLayout mainContent;

  /**
   * Wraps the included row found under ID message_in; its inner views are reached through this
   * object, not through fields here.
   */
  @NonNull
  public final MessageListItemInBinding messageIn;

  @NonNull
  public final MessageListItemOutBinding messageOut;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Slider sliderFontSize;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final QkTextView toolbarTitle;

  /**
   * Private, so the only way to get an instance is bind, which has already checked that every
   * argument is non-null.
   */
  private ActivityFontBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Button btnApply, @NonNull LinearLayout mainContent,
      @NonNull MessageListItemInBinding messageIn, @NonNull MessageListItemOutBinding messageOut,
      @NonNull RecyclerView recyclerView, @NonNull Slider sliderFontSize,
      @NonNull Toolbar toolbar, @NonNull QkTextView toolbarTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnApply = btnApply;
    this.mainContent = mainContent;
    this.messageIn = messageIn;
    this.messageOut = messageOut;
    this.recyclerView = recyclerView;
    this.sliderFontSize = sliderFontSize;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFontBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false as attachToRoot so that root is always the layout's own root and not the
    // parent; parent only supplies layout params. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFontBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out to report its ID.
    int id;
    // id is overwritten before each lookup, so after a break it still holds the ID that failed;
    // views after that one are never checked.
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

      id = R.id.main_content;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.message_in;
      View messageIn = ViewBindings.findChildViewById(rootView, id);
      if (messageIn == null) {
        break missingId;
      }
      // The row is wrapped as soon as it is found, so its binding already exists before
      // message_out is looked up.
      MessageListItemInBinding binding_messageIn = MessageListItemInBinding.bind(messageIn);

      id = R.id.message_out;
      View messageOut = ViewBindings.findChildViewById(rootView, id);
      if (messageOut == null) {
        break missingId;
      }
      MessageListItemOutBinding binding_messageOut = MessageListItemOutBinding.bind(messageOut);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.slider_font_size;
      Slider sliderFontSize = ViewBindings.findChildViewById(rootView, id);
      if (sliderFontSize == null) {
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

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityFontBinding((FrameLayout) rootView, appbar, btnApply, mainContent,
          binding_messageIn, binding_messageOut, recyclerView, sliderFontSize, toolbar,
          toolbarTitle);
    }
    // Reached only through a break. For example, if appbar is found but btn_apply is not, id still
    // equals R.id.btn_apply, and getResourceName turns it into the package-qualified name ending
    // in id/btn_apply for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
