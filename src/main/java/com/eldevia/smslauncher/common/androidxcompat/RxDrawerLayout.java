package com.eldevia.smslauncher.common.androidxcompat;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.internal.Preconditions;

/**
 * Static factory methods for creating {@linkplain androidx.drawerlayout.widget.DrawerLayout drawerlayout} observables
 */
public final class RxDrawerLayout {

    /**
     * Create an observable of the open/close events for drawers with a drawerGravity
     */
    @CheckResult @NonNull
    public static InitialValueObservable<Boolean> drawerOpen(@NonNull DrawerLayout drawerLayout, int gravity) {
        // A null layout is rejected here, before any observable exists, so the failure points at
        // this call rather than a later subscribe.
        Preconditions.checkNotNull(drawerLayout, "view == null");
        return new DrawerLayoutDrawerOpenedObservable(drawerLayout, gravity);
    }

    private RxDrawerLayout() {
        // Throwing even for reflective construction keeps this class a holder of static factories
        // only.
        throw new AssertionError("No instances.");
    }
}
