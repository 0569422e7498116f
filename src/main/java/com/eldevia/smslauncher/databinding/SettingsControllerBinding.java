/*
 * Binds the settings screen: the scrolling root, the preferences LinearLayout, a syncing progress
 * bar and six PreferenceView rows (longAsMms, mmsSize, mobileOnly, swipeActions, sync and
 * unicode). bind treats the root ScrollView as both rootView and contentView. It then looks up the
 * eight children in order and constructs the binding only if every one is found. Callers inflate
 * the layout elsewhere and pass its root in.
 */
package com.eldevia.smslauncher.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.genius.messenger.sms.messages.R;

import com.eldevia.smslauncher.common.widget.PreferenceView;

public final class SettingsControllerBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * Same object as rootView, since bind passes the cast root for both.
     */
    @NonNull
    public final ScrollView contentView;

    @NonNull
    public final PreferenceView longAsMms;

    @NonNull
    public final PreferenceView mmsSize;

    @NonNull
    public final PreferenceView mobileOnly;

    /**
     * Holds the preference rows, but bind finds the container and each row separately by ID,
     * searching from the root.
     */
    @NonNull
    public final LinearLayout preferences;

    @NonNull
    public final PreferenceView swipeActions;

    @NonNull
    public final PreferenceView sync;

    @NonNull
    public final ProgressBar syncingProgress;

    @NonNull
    public final PreferenceView unicode;

    private SettingsControllerBinding(@NonNull ScrollView rootView, @NonNull ScrollView contentView,
            @NonNull PreferenceView longAsMms, @NonNull PreferenceView mmsSize,
            @NonNull PreferenceView mobileOnly, @NonNull LinearLayout preferences,
            @NonNull PreferenceView swipeActions, @NonNull PreferenceView sync,
            @NonNull ProgressBar syncingProgress, @NonNull PreferenceView unicode) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.longAsMms = longAsMms;
        this.mmsSize = mmsSize;
        this.mobileOnly = mobileOnly;
        this.preferences = preferences;
        this.swipeActions = swipeActions;
        this.sync = sync;
        this.syncingProgress = syncingProgress;
        this.unicode = unicode;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsControllerBinding bind(@NonNull View view) {
        // The root itself is the content view; each required child is looked up in turn.
        ScrollView contentView = (ScrollView) view;
        int id;
        // Each break exits with id set to the failed lookup; for example, a missing
        // syncingProgress leaves id at R.id.syncingProgress, and the message names it even though
        // the first six children were found.
        missingId: {
            id = R.id.longAsMms;
            PreferenceView longAsMms = ViewBindings.findChildViewById(view, id);
            if (longAsMms == null) {
                break missingId;
            }

            id = R.id.mmsSize;
            PreferenceView mmsSize = ViewBindings.findChildViewById(view, id);
            if (mmsSize == null) {
                break missingId;
            }

            id = R.id.mobileOnly;
            PreferenceView mobileOnly = ViewBindings.findChildViewById(view, id);
            if (mobileOnly == null) {
                break missingId;
            }

            id = R.id.preferences;
            LinearLayout preferences = ViewBindings.findChildViewById(view, id);
            if (preferences == null) {
                break missingId;
            }

            id = R.id.swipeActions;
            PreferenceView swipeActions = ViewBindings.findChildViewById(view, id);
            if (swipeActions == null) {
                break missingId;
            }

            id = R.id.sync;
            PreferenceView sync = ViewBindings.findChildViewById(view, id);
            if (sync == null) {
                break missingId;
            }

            id = R.id.syncingProgress;
            ProgressBar syncingProgress = ViewBindings.findChildViewById(view, id);
            if (syncingProgress == null) {
                break missingId;
            }

            id = R.id.unicode;
            PreferenceView unicode = ViewBindings.findChildViewById(view, id);
            if (unicode == null) {
                break missingId;
            }

            // The root is cast a second time here, and the value is the same object as
            // contentView.
            return new SettingsControllerBinding((ScrollView) view, contentView, longAsMms, mmsSize,
                    mobileOnly, preferences, swipeActions, sync, syncingProgress, unicode);
        }
        // Reached only by a break, never after a successful return.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
