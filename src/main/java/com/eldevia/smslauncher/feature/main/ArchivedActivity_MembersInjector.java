/*
 * Dagger MembersInjector for ArchivedActivity whose injectMembers assigns nothing to the instance.
 */
package com.eldevia.smslauncher.feature.main;

import dagger.MembersInjector;

public final class ArchivedActivity_MembersInjector implements MembersInjector<ArchivedActivity> {

    @Override
    public void injectMembers(ArchivedActivity instance) {
    }
}
