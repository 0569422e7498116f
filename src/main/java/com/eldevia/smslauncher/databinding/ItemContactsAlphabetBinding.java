/*
 * Wraps a view that has already been inflated. There is no inflate method, only bind, and it needs
 * no id lookup.
 */
package com.eldevia.smslauncher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.eldevia.smslauncher.common.widget.QkTextView;

/**
 * Binds item_contacts_alphabet, whose root is the letter's QkTextView.
 */
public final class ItemContactsAlphabetBinding implements ViewBinding {
  @NonNull
  private final QkTextView rootView;

  @NonNull
  public final QkTextView alphabet;

  private ItemContactsAlphabetBinding(@NonNull QkTextView rootView, @NonNull QkTextView alphabet) {
    this.rootView = rootView;
    this.alphabet = alphabet;
  }

  @Override
  @NonNull
  public QkTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactsAlphabetBinding bind(@NonNull View rootView) {
    // The root must be a QkTextView or this cast throws ClassCastException. The same object is
    // passed as both root and alphabet.
    QkTextView alphabet = (QkTextView) rootView;
    return new ItemContactsAlphabetBinding(alphabet, alphabet);
  }
}
