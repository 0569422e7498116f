package com.eldevia.smslauncher.common.androidxcompat;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

/**
 * Whether the drawer at the gravity is open: its state now, then each open and close.
 */
final class DrawerLayoutDrawerOpenedObservable extends InitialValueObservable<Boolean> {

    private final DrawerLayout view;
    private final int gravity;

    DrawerLayoutDrawerOpenedObservable(DrawerLayout view, int gravity) {
        this.view = view;
        this.gravity = gravity;
    }

    @Override protected void subscribeListener(Observer<? super Boolean> observer) {
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        Listener listener = new Listener(view, gravity, observer);
        observer.onSubscribe(listener);
        view.addDrawerListener(listener);
    }

    @Override protected Boolean getInitialValue() {
        return view.isDrawerOpen(gravity);
    }

    static final class Listener extends MainThreadDisposable implements DrawerLayout.DrawerListener {
        private final DrawerLayout view;
        private final int gravity;
        private final Observer<? super Boolean> observer;

        Listener(DrawerLayout view, int gravity, Observer<? super Boolean> observer) {
            this.view = view;
            this.gravity = gravity;
            this.observer = observer;
        }

        @Override public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
        }

        @Override public void onDrawerOpened(@NonNull View drawerView) {
            if (!isDisposed() && ((DrawerLayout.LayoutParams) drawerView.getLayoutParams()).gravity == gravity) {
                observer.onNext(true);
            }
        }

        @Override public void onDrawerClosed(@NonNull View drawerView) {
            if (!isDisposed() && ((DrawerLayout.LayoutParams) drawerView.getLayoutParams()).gravity == gravity) {
                observer.onNext(false);
            }
        }

        @Override public void onDrawerStateChanged(int newState) {
        }

        @Override protected void onDispose() {
            view.removeDrawerListener(this);
        }
    }
}
