/*
 * Supplies SitePlanningRepository instances by drawing a SitePlanningApi from its Provider and
 * passing it to the repository constructor; the repository depends on that one API object alone.
 */
package com.dalnotec.siteplanning.repository;

import com.dalnotec.siteplanning.network.SitePlanningApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SitePlanningRepository_Factory implements Factory<SitePlanningRepository> {
    private final Provider<SitePlanningApi> sitePlanningApiProvider;

    public SitePlanningRepository_Factory(Provider<SitePlanningApi> sitePlanningApiProvider) {
        this.sitePlanningApiProvider = sitePlanningApiProvider;
    }

    @Override
    public SitePlanningRepository get() {
        return newInstance(sitePlanningApiProvider.get());
    }

    public static SitePlanningRepository_Factory create(Provider<SitePlanningApi> sitePlanningApiProvider) {
        return new SitePlanningRepository_Factory(sitePlanningApiProvider);
    }

    /**
     * Lets callers that already hold an API build a repository directly, skipping the Provider;
     * calling it twice yields two distinct repositories.
     */
    public static SitePlanningRepository newInstance(SitePlanningApi sitePlanningApi) {
        return new SitePlanningRepository(sitePlanningApi);
    }
}
