/*
 * Assigns a text styler into a QkEditText's field through one static helper, which stores the
 * given reference unchanged, null included.
 */
package com.eldevia.smslauncher.common.widget;

import com.eldevia.smslauncher.common.util.TextViewStyler;

import dagger.MembersInjector;

public final class QkEditText_MembersInjector implements MembersInjector<QkEditText> {
  public static void injectTextViewStyler(QkEditText instance, TextViewStyler textViewStyler) {
    instance.textViewStyler = textViewStyler;
  }

  @Override
  public void injectMembers(QkEditText instance) {
  }
}
