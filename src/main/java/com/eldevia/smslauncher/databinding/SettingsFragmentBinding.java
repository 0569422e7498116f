/*
 * Wraps the inflated settings layout, a NestedScrollView of preference rows, and exposes each
 * required row as a typed final field. inflate builds R.layout.settings_fragment and hands the
 * root to bind. bind finds every child by id and throws on the first one that is absent. Only
 * after all lookups succeed does it call the private constructor, so a returned binding never
 * holds a null field. Fields are written once, and the object keeps no other state.
 */
package com.eldevia.smslauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.genius.messenger.sms.messages.R;

import com.eldevia.smslauncher.common.widget.PreferenceView;
import com.eldevia.smslauncher.common.widget.RoundCornerContainer;

/**
 * Each field's type must match the view class the layout uses for that id, because bind assigns
 * each lookup result to a variable of that type.
 */
public final class SettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final PreferenceView itemAbout;

  @NonNull
  public final PreferenceView itemAdvanced;

  @NonNull
  public final LinearLayout itemArchive;

  @NonNull
  public final LinearLayout itemBackup;

  @NonNull
  public final LinearLayout itemBlocking;

  @NonNull
  public final PreferenceView itemDelaySending;

  @NonNull
  public final PreferenceView itemDeliveryReport;

  @NonNull
  public final PreferenceView itemFeedback;

  @NonNull
  public final PreferenceView itemInboxCleaner;

  @NonNull
  public final PreferenceView itemLanguage;

  @NonNull
  public final LinearLayout itemNotificationCustomActions;

  @NonNull
  public final PreferenceView itemNotificationPopup;

  @NonNull
  public final PreferenceView itemNotificationPreviews;

  @NonNull
  public final PreferenceView itemNotificationWake;

  @NonNull
  public final PreferenceView itemPrivacyPolicy;

  @NonNull
  public final LinearLayout itemPrivateBox;

  @NonNull
  public final PreferenceView itemRate;

  @NonNull
  public final LinearLayout itemRemoveAd;

  @NonNull
  public final LinearLayout itemRingtone;

  @NonNull
  public final LinearLayout itemScheduled;

  @NonNull
  public final PreferenceView itemSignature;

  /**
   * Not a looked-up child: bind casts the root itself into this field, so it is the object getRoot
   * returns.
   */
  @NonNull
  public final NestedScrollView settingsFragment;

  /**
   * The only RoundCornerContainer here, and the last id bind looks up, after the root has been
   * cast.
   */
  @NonNull
  public final RoundCornerContainer subscriptionEntry;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor just stores them.
   */
  private SettingsFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull PreferenceView itemAbout, @NonNull PreferenceView itemAdvanced,
      @NonNull LinearLayout itemArchive, @NonNull LinearLayout itemBackup,
      @NonNull LinearLayout itemBlocking, @NonNull PreferenceView itemDelaySending,
      @NonNull PreferenceView itemDeliveryReport, @NonNull PreferenceView itemFeedback,
      @NonNull PreferenceView itemInboxCleaner, @NonNull PreferenceView itemLanguage,
      @NonNull LinearLayout itemNotificationCustomActions,
      @NonNull PreferenceView itemNotificationPopup,
      @NonNull PreferenceView itemNotificationPreviews,
      @NonNull PreferenceView itemNotificationWake, @NonNull PreferenceView itemPrivacyPolicy,
      @NonNull LinearLayout itemPrivateBox, @NonNull PreferenceView itemRate,
      @NonNull LinearLayout itemRemoveAd, @NonNull LinearLayout itemRingtone,
      @NonNull LinearLayout itemScheduled, @NonNull PreferenceView itemSignature,
      @NonNull NestedScrollView settingsFragment,
      @NonNull RoundCornerContainer subscriptionEntry) {
    this.rootView = rootView;
    this.itemAbout = itemAbout;
    this.itemAdvanced = itemAdvanced;
    this.itemArchive = itemArchive;
    this.itemBackup = itemBackup;
    this.itemBlocking = itemBlocking;
    this.itemDelaySending = itemDelaySending;
    this.itemDeliveryReport = itemDeliveryReport;
    this.itemFeedback = itemFeedback;
    this.itemInboxCleaner = itemInboxCleaner;
    this.itemLanguage = itemLanguage;
    this.itemNotificationCustomActions = itemNotificationCustomActions;
    this.itemNotificationPopup = itemNotificationPopup;
    this.itemNotificationPreviews = itemNotificationPreviews;
    this.itemNotificationWake = itemNotificationWake;
    this.itemPrivacyPolicy = itemPrivacyPolicy;
    this.itemPrivateBox = itemPrivateBox;
    this.itemRate = itemRate;
    this.itemRemoveAd = itemRemoveAd;
    this.itemRingtone = itemRingtone;
    this.itemScheduled = itemScheduled;
    this.itemSignature = itemSignature;
    this.settingsFragment = settingsFragment;
    this.subscriptionEntry = subscriptionEntry;
  }

  /**
   * Gives back the root captured at bind time; repeated calls return the same instance.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates against parent with attachToRoot false, so a non-null parent still supplies layout
   * params for the root; attaching, if requested, is done afterwards by addView.
   */
  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_fragment, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already added to parent at this point, so if bind throws for a missing id, the
    // root stays attached to parent.
    return bind(root);
  }

  /**
   * Resolves 22 children of rootView plus the root itself. A binding is built only when every
   * lookup returns non-null; otherwise the error path below runs.
   */
  @NonNull
  public static SettingsFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Any break leaves this block past the return and falls straight into the message-building
    // lines after it.
    missingId: {
      // Lookup order decides which id gets reported. For example, if item_about and item_rate are
      // both absent, only item_about is named, because the first break stops the search.
      id = R.id.item_about;
      // findChildViewById returns null when no view with this id is found. Its generic result is
      // cast on assignment, so a view of another class under this id throws ClassCastException
      // instead of reaching the error path.
      PreferenceView itemAbout = ViewBindings.findChildViewById(rootView, id);
      if (itemAbout == null) {
        break missingId;
      }

      id = R.id.item_advanced;
      PreferenceView itemAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (itemAdvanced == null) {
        break missingId;
      }

      id = R.id.item_archive;
      // LinearLayout rows are checked the same way as the PreferenceView rows; only the expected
      // class differs.
      LinearLayout itemArchive = ViewBindings.findChildViewById(rootView, id);
      if (itemArchive == null) {
        break missingId;
      }

      id = R.id.item_backup;
      LinearLayout itemBackup = ViewBindings.findChildViewById(rootView, id);
      if (itemBackup == null) {
        break missingId;
      }

      id = R.id.item_blocking;
      LinearLayout itemBlocking = ViewBindings.findChildViewById(rootView, id);
      if (itemBlocking == null) {
        break missingId;
      }

      id = R.id.item_delay_sending;
      PreferenceView itemDelaySending = ViewBindings.findChildViewById(rootView, id);
      if (itemDelaySending == null) {
        break missingId;
      }

      id = R.id.item_delivery_report;
      PreferenceView itemDeliveryReport = ViewBindings.findChildViewById(rootView, id);
      if (itemDeliveryReport == null) {
        break missingId;
      }

      id = R.id.item_feedback;
      PreferenceView itemFeedback = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedback == null) {
        break missingId;
      }

      id = R.id.item_inbox_cleaner;
      PreferenceView itemInboxCleaner = ViewBindings.findChildViewById(rootView, id);
      if (itemInboxCleaner == null) {
        break missingId;
      }

      id = R.id.item_language;
      PreferenceView itemLanguage = ViewBindings.findChildViewById(rootView, id);
      if (itemLanguage == null) {
        break missingId;
      }

      id = R.id.item_notification_custom_actions;
      LinearLayout itemNotificationCustomActions = ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationCustomActions == null) {
        break missingId;
      }

      id = R.id.item_notification_popup;
      PreferenceView itemNotificationPopup = ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationPopup == null) {
        break missingId;
      }

      id = R.id.item_notification_previews;
      PreferenceView itemNotificationPreviews = ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationPreviews == null) {
        break missingId;
      }

      id = R.id.item_notification_wake;
      PreferenceView itemNotificationWake = ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationWake == null) {
        break missingId;
      }

      id = R.id.item_privacy_policy;
      PreferenceView itemPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.item_private_box;
      LinearLayout itemPrivateBox = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivateBox == null) {
        break missingId;
      }

      id = R.id.item_rate;
      PreferenceView itemRate = ViewBindings.findChildViewById(rootView, id);
      if (itemRate == null) {
        break missingId;
      }

      id = R.id.item_remove_ad;
      LinearLayout itemRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (itemRemoveAd == null) {
        break missingId;
      }

      id = R.id.item_ringtone;
      LinearLayout itemRingtone = ViewBindings.findChildViewById(rootView, id);
      if (itemRingtone == null) {
        break missingId;
      }

      id = R.id.item_scheduled;
      LinearLayout itemScheduled = ViewBindings.findChildViewById(rootView, id);
      if (itemScheduled == null) {
        break missingId;
      }

      id = R.id.item_signature;
      PreferenceView itemSignature = ViewBindings.findChildViewById(rootView, id);
      if (itemSignature == null) {
        break missingId;
      }

      // The root is cast before subscription_entry is looked up. If rootView is not a
      // NestedScrollView, ClassCastException is thrown here, even when that later child is also
      // missing.
      NestedScrollView settingsFragment = (NestedScrollView) rootView;

      // Checked last, so a missing subscription_entry is reported only after every item_ row has
      // been found.
      id = R.id.subscription_entry;
      RoundCornerContainer subscriptionEntry = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionEntry == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeed; the root is passed twice, as the private
      // rootView and as settingsFragment.
      return new SettingsFragmentBinding((NestedScrollView) rootView, itemAbout, itemAdvanced,
          itemArchive, itemBackup, itemBlocking, itemDelaySending, itemDeliveryReport, itemFeedback,
          itemInboxCleaner, itemLanguage, itemNotificationCustomActions, itemNotificationPopup,
          itemNotificationPreviews, itemNotificationWake, itemPrivacyPolicy, itemPrivateBox,
          itemRate, itemRemoveAd, itemRingtone, itemScheduled, itemSignature, settingsFragment,
          subscriptionEntry);
    }
    // getResourceName turns the failed integer id into its full package:type/entry name, so the
    // message names the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing layout child surfaces as a NullPointerException carrying that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
