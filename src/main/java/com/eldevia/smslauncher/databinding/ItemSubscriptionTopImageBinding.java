/*
 * Inflates item_subscription_top_image and wraps its root ImageView. There is no bind method and
 * no child lookup.
 */
package com.eldevia.smslauncher.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.genius.messenger.sms.messages.R;

/**
 * Binding for item_subscription_top_image, whose root is the page's ImageView.
 */
public final class ItemSubscriptionTopImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemSubscriptionTopImageBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionTopImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The cast assumes the layout's root is an ImageView and throws ClassCastException otherwise.
    // attachToRoot false makes inflate return that root rather than parent.
    ImageView root = (ImageView) inflater.inflate(R.layout.item_subscription_top_image, parent, false);
    // A non-null parent is required when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return new ItemSubscriptionTopImageBinding(root);
  }
}
