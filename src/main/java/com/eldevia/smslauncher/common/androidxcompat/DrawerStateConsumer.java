package com.eldevia.smslauncher.common.androidxcompat;

import androidx.drawerlayout.widget.DrawerLayout;

import io.reactivex.functions.Consumer;

/**
 * Opens or closes the drawer at the given gravity depending on the received value.
 */
class DrawerStateConsumer implements Consumer<Boolean> {

    DrawerLayout view;
    int gravity;

    /**
     * view and gravity must be set before the first value arrives. A null Boolean fails on
     * unboxing.
     */
    @Override public void accept(Boolean isOpen) {
        if (isOpen) {
            view.openDrawer(gravity);
        } else {
            view.closeDrawer(gravity);
        }
    }
}
