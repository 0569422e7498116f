/*
 * Wraps an already inflated header view. bind does no lookups and only casts the root.
 */
package com.eldevia.smslauncher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.eldevia.smslauncher.common.widget.QkTextView;

/**
 * Binds item_contacts_header, whose root is a single QkTextView.
 */
public final class ItemContactsHeaderBinding implements ViewBinding {
  @NonNull
  private final QkTextView rootView;

  private ItemContactsHeaderBinding(@NonNull QkTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public QkTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactsHeaderBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the view is not a QkTextView. There are no children to check.
    return new ItemContactsHeaderBinding((QkTextView) rootView);
  }
}
