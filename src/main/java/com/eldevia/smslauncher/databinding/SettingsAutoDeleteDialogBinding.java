/*
 * Inflates the auto-delete dialog layout without a parent and exposes its root frame and the days
 * input field for the dialog code to read.
 */
package com.eldevia.smslauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.genius.messenger.sms.messages.R;

public final class SettingsAutoDeleteDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EditText days;

    private SettingsAutoDeleteDialogBinding(@NonNull FrameLayout rootView, @NonNull EditText days) {
        this.rootView = rootView;
        this.days = days;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsAutoDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, the layout_ attributes on the root element are not
        // applied at inflation.
        View root = inflater.inflate(R.layout.settings_auto_delete_dialog, null, false);
        return new SettingsAutoDeleteDialogBinding((FrameLayout) root, root.findViewById(R.id.days));
    }
}
