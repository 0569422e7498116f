/*
 * Dagger MembersInjector for MainActivity; its injectMembers leaves the instance untouched.
 */
package com.eldevia.smslauncher.feature.main;

import dagger.MembersInjector;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {

    @Override
    public void injectMembers(MainActivity instance) {
    }
}
