/*
 * Holds typed references to the views of the activity_wallpaper layout: a FrameLayout root with an
 * app bar, apply button, preview image, list, shader view, blur and brightness sliders, and two
 * nested message item layouts. inflate builds the layout without attaching it, adds it to a parent
 * only on request, then hands the root to bind. bind looks up each required child by ID in a fixed
 * order. It either returns a binding whose looked-up views are all non-null or throws.
 */
package com.eldevia.smslauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class ActivityWallpaperBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; bind casts whatever view it receives to
   * FrameLayout.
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
   * Wraps the included message_in view; its inner views are reached through this nested binding,
   * not through fields here.
   */
  @NonNull
  public final MessageListItemInBinding messageIn;

  @NonNull
  public final MessageListItemOutBinding messageOut;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View shader;

  @NonNull
  public final Slider sliderBlur;

  @NonNull
  public final Slider sliderBrightness;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final QkTextView toolbarTitle;

  private ActivityWallpaperBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Button btnApply, @NonNull LinearLayout mainContent,
      @NonNull MessageListItemInBinding messageIn, @NonNull MessageListItemOutBinding messageOut,
      @NonNull ImageView preview, @NonNull RecyclerView recyclerView, @NonNull View shader,
      @NonNull Slider sliderBlur, @NonNull Slider sliderBrightness, @NonNull Toolbar toolbar,
      @NonNull QkTextView toolbarTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnApply = btnApply;
    this.mainContent = mainContent;
    this.messageIn = messageIn;
    this.messageOut = messageOut;
    this.preview = preview;
    this.recyclerView = recyclerView;
    this.shader = shader;
    this.sliderBlur = sliderBlur;
    this.sliderBrightness = sliderBrightness;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and stays detached,
    // so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and adds the view separately below. A non-null parent still
    // supplies layout params, and the returned view is the layout's own root rather than the
    // parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_wallpaper, parent, false);
    // A true flag needs a non-null parent; with a null parent the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing.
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
      // Runs before the lookups that follow, so the nested binding is already built even if a
      // later view turns out to be absent and this method then throws.
      MessageListItemInBinding binding_messageIn = MessageListItemInBinding.bind(messageIn);

      id = R.id.message_out;
      View messageOut = ViewBindings.findChildViewById(rootView, id);
      if (messageOut == null) {
        break missingId;
      }
      MessageListItemOutBinding binding_messageOut = MessageListItemOutBinding.bind(messageOut);

      id = R.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shader;
      View shader = ViewBindings.findChildViewById(rootView, id);
      if (shader == null) {
        break missingId;
      }

      id = R.id.slider_blur;
      Slider sliderBlur = ViewBindings.findChildViewById(rootView, id);
      if (sliderBlur == null) {
        break missingId;
      }

      id = R.id.slider_brightness;
      Slider sliderBrightness = ViewBindings.findChildViewById(rootView, id);
      if (sliderBrightness == null) {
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

      // Reached only once all twelve lookups succeed; the cast assumes the layout root is a
      // FrameLayout, and a root of another type throws ClassCastException here.
      return new ActivityWallpaperBinding((FrameLayout) rootView, appbar, btnApply, mainContent,
          binding_messageIn, binding_messageOut, preview, recyclerView, shader, sliderBlur,
          sliderBrightness, toolbar, toolbarTitle);
    }
    // id still holds the last ID tried, so the message names the first absent view. For example, a
    // layout lacking slider_blur reports that ID even if toolbar and toolbarTitle are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int ID into its package:type/entry form, and callers see a
    // NullPointerException for any absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
