/*
 * Wraps the RelativeLayout root of wallpaper_carousel_item with no child lookups; inflate creates
 * the view, and bind null-checks and casts it.
 */
package com.eldevia.smslauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.genius.messenger.sms.messages.R;

public final class WallpaperCarouselItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private WallpaperCarouselItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * parent is used during inflation only for layout params. With attachToParent true, the root is
   * added afterwards, and a null parent throws NullPointerException.
   */
  @NonNull
  public static WallpaperCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wallpaper_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast demands a RelativeLayout root; a different class raises ClassCastException after the
   * null check passes.
   */
  @NonNull
  public static WallpaperCarouselItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WallpaperCarouselItemBinding((RelativeLayout) rootView);
  }
}
