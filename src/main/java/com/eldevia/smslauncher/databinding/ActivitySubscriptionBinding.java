/*
 * Binds the views of the activity_subscription layout to typed fields, so callers reach them
 * directly instead of searching by id. inflate creates the layout from a LayoutInflater and passes
 * the root to bind, which callers may also use on a root they already hold. bind checks eighteen
 * ids beneath the root one after another and constructs the binding only when all are present. The
 * first absent id stops the search and becomes the subject of a NullPointerException.
 */
package com.eldevia.smslauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.genius.messenger.sms.messages.R;

import com.eldevia.smslauncher.common.widget.QkTextView;

public final class ActivitySubscriptionBinding implements ViewBinding {
  /**
   * Exposed through getRoot. The cast in bind requires the layout's root to be a ConstraintLayout,
   * or binding fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class carrying this id satisfies the lookup; the same
   * holds for line.
   */
  @NonNull
  public final View bottomBg;

  @NonNull
  public final QkTextView btn;

  @NonNull
  public final LinearLayout btnMonthly;

  @NonNull
  public final LinearLayout btnWeekly;

  @NonNull
  public final LinearLayout btnYearly;

  @NonNull
  public final QkTextView cancelSubscription;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View line;

  @NonNull
  public final QkTextView monthlyPriceFull;

  @NonNull
  public final QkTextView planSubtitle;

  @NonNull
  public final QkTextView planTitle;

  @NonNull
  public final QkTextView tips;

  @NonNull
  public final ImageView topBg;

  /**
   * A ConstraintLayout of its own inside the root, held separately from rootView even though both
   * have the same type.
   */
  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final QkTextView weeklyPriceFull;

  @NonNull
  public final QkTextView yearlyPriceFull;

  @NonNull
  public final QkTextView yearlyPriceText;

  /**
   * Reachable only from bind, after all eighteen lookups have returned non-null views.
   */
  private ActivitySubscriptionBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomBg,
      @NonNull QkTextView btn, @NonNull LinearLayout btnMonthly, @NonNull LinearLayout btnWeekly,
      @NonNull LinearLayout btnYearly, @NonNull QkTextView cancelSubscription,
      @NonNull ImageView ivClose, @NonNull View line, @NonNull QkTextView monthlyPriceFull,
      @NonNull QkTextView planSubtitle, @NonNull QkTextView planTitle, @NonNull QkTextView tips,
      @NonNull ImageView topBg, @NonNull ConstraintLayout topContainer,
      @NonNull ViewPager2 viewPager, @NonNull QkTextView weeklyPriceFull,
      @NonNull QkTextView yearlyPriceFull, @NonNull QkTextView yearlyPriceText) {
    this.rootView = rootView;
    this.bottomBg = bottomBg;
    this.btn = btn;
    this.btnMonthly = btnMonthly;
    this.btnWeekly = btnWeekly;
    this.btnYearly = btnYearly;
    this.cancelSubscription = cancelSubscription;
    this.ivClose = ivClose;
    this.line = line;
    this.monthlyPriceFull = monthlyPriceFull;
    this.planSubtitle = planSubtitle;
    this.planTitle = planTitle;
    this.tips = tips;
    this.topBg = topBg;
    this.topContainer = topContainer;
    this.viewPager = viewPager;
    this.weeklyPriceFull = weeklyPriceFull;
    this.yearlyPriceFull = yearlyPriceFull;
    this.yearlyPriceText = yearlyPriceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout_ attributes have no container to turn
    // them into layout params, so they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only shapes the root's layout params;
    // attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // The first required view that is not found breaks out with its id in "id".
    int id;
    missingId: {
      id = R.id.bottom_bg;
      // The returned view is cast to the variable's type on assignment, so a view with the right
      // id but the wrong class throws ClassCastException, not the NullPointerException raised
      // after the block.
      View bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.btn;
      QkTextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_monthly;
      LinearLayout btnMonthly = ViewBindings.findChildViewById(rootView, id);
      if (btnMonthly == null) {
        break missingId;
      }

      id = R.id.btn_weekly;
      LinearLayout btnWeekly = ViewBindings.findChildViewById(rootView, id);
      if (btnWeekly == null) {
        break missingId;
      }

      id = R.id.btn_yearly;
      LinearLayout btnYearly = ViewBindings.findChildViewById(rootView, id);
      if (btnYearly == null) {
        break missingId;
      }

      id = R.id.cancel_subscription;
      QkTextView cancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubscription == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.monthly_price_full;
      QkTextView monthlyPriceFull = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPriceFull == null) {
        break missingId;
      }

      id = R.id.plan_subtitle;
      QkTextView planSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (planSubtitle == null) {
        break missingId;
      }

      id = R.id.plan_title;
      QkTextView planTitle = ViewBindings.findChildViewById(rootView, id);
      if (planTitle == null) {
        break missingId;
      }

      id = R.id.tips;
      QkTextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.top_container;
      // Looked up beneath rootView by id like the others, so its shared type with the root does
      // not affect the search.
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.weekly_price_full;
      QkTextView weeklyPriceFull = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPriceFull == null) {
        break missingId;
      }

      id = R.id.yearly_price_full;
      QkTextView yearlyPriceFull = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPriceFull == null) {
        break missingId;
      }

      id = R.id.yearly_price_text;
      QkTextView yearlyPriceText = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPriceText == null) {
        break missingId;
      }

      // Every local here has passed its null check, because any failure leaves the labeled block
      // before this return.
      return new ActivitySubscriptionBinding((ConstraintLayout) rootView, bottomBg, btn, btnMonthly,
          btnWeekly, btnYearly, cancelSubscription, ivClose, line, monthlyPriceFull, planSubtitle,
          planTitle, tips, topBg, topContainer, viewPager, weeklyPriceFull, yearlyPriceFull,
          yearlyPriceText);
    }
    // Example: if view_pager is missing, the fourteen earlier lookups succeed, id is
    // R.id.view_pager when control leaves the block, and the three later ids are never searched.
    // The exception text then ends with the resource name in package:type/entry form, ending in
    // id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
