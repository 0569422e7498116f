/*
 * Binds the views of the activity_splash layout to typed fields, so callers can reach them without
 * looking each one up by id. Either inflate overload creates the layout and hands its root to
 * bind, or a caller passes an existing root straight to bind. bind looks up thirteen ids beneath
 * the root in a fixed order and builds the binding only when every one is found. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.eldevia.smslauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.genius.messenger.sms.messages.R;

import com.airbnb.lottie.LottieAnimationView;
import com.eldevia.smslauncher.common.widget.QkTextView;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Handed out only by getRoot. bind casts the root it receives to ConstraintLayout, so a root of
   * any other type fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once, from a view that bind has already checked for null, so
   * none of them is null on a built binding.
   */
  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final LinearLayout bubbleBottom;

  @NonNull
  public final LinearLayout bubbleMiddle;

  @NonNull
  public final LinearLayout bubbleTop;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final LottieAnimationView circleAnim;

  @NonNull
  public final QkTextView privacy;

  @NonNull
  public final LinearLayout privacyContainer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance; that is what keeps every field
   * non-null.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull Button btnApply,
      @NonNull LinearLayout bubbleBottom, @NonNull LinearLayout bubbleMiddle,
      @NonNull LinearLayout bubbleTop, @NonNull MaterialCheckBox checkbox,
      @NonNull LottieAnimationView circleAnim, @NonNull QkTextView privacy,
      @NonNull LinearLayout privacyContainer, @NonNull TextView subtitle,
      @NonNull LinearLayout titleContainer, @NonNull LinearLayout topContainer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.btnApply = btnApply;
    this.bubbleBottom = bubbleBottom;
    this.bubbleMiddle = bubbleMiddle;
    this.bubbleTop = bubbleTop;
    this.checkbox = checkbox;
    this.circleAnim = circleAnim;
    this.privacy = privacy;
    this.privacyContainer = privacyContainer;
    this.subtitle = subtitle;
    this.titleContainer = titleContainer;
    this.topContainer = topContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout_ attributes are dropped until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so the inflater never attaches the view itself. The parent only
    // supplies layout params for the root, and attaching happens below when asked.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The first required view that is not found breaks out with its id in "id".
    int id;
    // The label and the String local below share a name without clashing, because Java keeps
    // labels in their own namespace.
    missingId: {
      id = R.id.bottom_container;
      // The found view is cast to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException rather than the NullPointerException below.
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.bubble_bottom;
      LinearLayout bubbleBottom = ViewBindings.findChildViewById(rootView, id);
      if (bubbleBottom == null) {
        break missingId;
      }

      id = R.id.bubble_middle;
      LinearLayout bubbleMiddle = ViewBindings.findChildViewById(rootView, id);
      if (bubbleMiddle == null) {
        break missingId;
      }

      id = R.id.bubble_top;
      LinearLayout bubbleTop = ViewBindings.findChildViewById(rootView, id);
      if (bubbleTop == null) {
        break missingId;
      }

      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.circle_anim;
      LottieAnimationView circleAnim = ViewBindings.findChildViewById(rootView, id);
      if (circleAnim == null) {
        break missingId;
      }

      id = R.id.privacy;
      QkTextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.privacy_container;
      LinearLayout privacyContainer = ViewBindings.findChildViewById(rootView, id);
      if (privacyContainer == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.top_container;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, bottomContainer, btnApply,
          bubbleBottom, bubbleMiddle, bubbleTop, checkbox, circleAnim, privacy, privacyContainer,
          subtitle, titleContainer, topContainer, tvTitle);
    }
    // Example: if bubble_middle is absent, the first three lookups succeed and id holds
    // R.id.bubble_middle when the block is left. The later lookups never run, and the message ends
    // with the full resource name in package:type/entry form, ending in id/bubble_middle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
