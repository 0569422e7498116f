/*
 * Dagger factory that constructs a DrawerBadgesExperiment from a Context and an AnalyticsManager.
 * get passes both stored providers to the static provideInstance, which calls each provider once,
 * Context first, and hands the results to the constructor in that order. No result is cached, so
 * every get yields a new object even when both providers return the same instances.
 */
package com.eldevia.smslauncher.feature.main;

import android.content.Context;

import com.eldevia.smslauncher.manager.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrawerBadgesExperiment_Factory implements Factory<DrawerBadgesExperiment> {
    private Provider<AnalyticsManager> analyticsManagerProvider;
    private Provider<Context> contextProvider;

    public DrawerBadgesExperiment_Factory(Provider<Context> contextProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
        this.contextProvider = contextProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    @Override
    public DrawerBadgesExperiment get() {
        return provideInstance(this.contextProvider, this.analyticsManagerProvider);
    }

    public static DrawerBadgesExperiment provideInstance(Provider<Context> contextProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
        return new DrawerBadgesExperiment(contextProvider.get(), analyticsManagerProvider.get());
    }
}
