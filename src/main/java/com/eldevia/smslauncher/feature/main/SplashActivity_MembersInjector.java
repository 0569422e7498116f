/*
 * Supplies SplashActivity's permission manager and navigator through two static methods, each
 * assigning the given reference directly. injectMembers writes neither field, so both must be set
 * by calling the static methods, and their order does not matter.
 */
package com.eldevia.smslauncher.feature.main;

import com.eldevia.smslauncher.common.Navigator;
import com.eldevia.smslauncher.manager.PermissionManager;

import dagger.MembersInjector;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
    public static void injectPermissionManager(SplashActivity splashActivity, PermissionManager permissionManager) {
        splashActivity.permissionManager = permissionManager;
    }

    public static void injectNavigator(SplashActivity splashActivity, Navigator navigator) {
        splashActivity.navigator = navigator;
    }

    @Override
    public void injectMembers(SplashActivity instance) {
    }
}
