/*
 * Fulfils Dagger's MembersInjector contract for WallpaperActivity; injectMembers accepts an
 * instance and assigns nothing to it.
 */
package com.eldevia.smslauncher.feature.customize.wallpaper;

import dagger.MembersInjector;

public final class WallpaperActivity_MembersInjector implements MembersInjector<WallpaperActivity> {

    @Override
    public void injectMembers(WallpaperActivity instance) {
    }
}
