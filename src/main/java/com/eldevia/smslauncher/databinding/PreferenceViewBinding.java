/*
 * Binds an already inflated preference row: it looks up the icon, summary, title and widget frame
 * under the given root and wraps them, together with the root, in an immutable holder. There is no
 * inflate method here, so callers inflate the layout themselves and then call bind. If any lookup
 * fails, bind throws naming the missing id.
 */
package com.eldevia.smslauncher.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applovin.sdk.R;
import com.eldevia.smslauncher.common.widget.QkTextView;

public final class PreferenceViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * This is the same object as rootView, since both are the view passed to bind.
   */
  @NonNull
  public final LinearLayout preferencesRoot;

  @NonNull
  public final QkTextView summaryView;

  @NonNull
  public final QkTextView titleView;

  @NonNull
  public final FrameLayout widgetFrame;

  private PreferenceViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout preferencesRoot, @NonNull QkTextView summaryView,
      @NonNull QkTextView titleView, @NonNull FrameLayout widgetFrame) {
    this.rootView = rootView;
    this.icon = icon;
    this.preferencesRoot = preferencesRoot;
    this.summaryView = summaryView;
    this.titleView = titleView;
    this.widgetFrame = widgetFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // No lookup is made here because the root is itself the preferences root and the child
      // search would never match it; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout preferencesRoot = (LinearLayout) rootView;

      id = app.genius.messenger.sms.messages.R.id.summaryView;
      QkTextView summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }

      id = app.genius.messenger.sms.messages.R.id.titleView;
      QkTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = app.genius.messenger.sms.messages.R.id.widgetFrame;
      FrameLayout widgetFrame = ViewBindings.findChildViewById(rootView, id);
      if (widgetFrame == null) {
        break missingId;
      }

      return new PreferenceViewBinding((LinearLayout) rootView, icon, preferencesRoot, summaryView,
          titleView, widgetFrame);
    }
    // The name comes from the last id assigned before the break; for example, it is titleView when
    // summaryView was found but titleView was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
