/*
 * Assigns a text styler into a QkTextView's field through one static helper, which stores the
 * given reference unchanged, null included.
 */
package com.eldevia.smslauncher.common.widget;

import com.eldevia.smslauncher.common.util.TextViewStyler;

import dagger.MembersInjector;

public final class QkTextView_MembersInjector implements MembersInjector<QkTextView> {
  public static void injectTextViewStyler(QkTextView instance, TextViewStyler textViewStyler) {
    instance.textViewStyler = textViewStyler;
  }

  @Override
  public void injectMembers(QkTextView instance) {
  }
}
