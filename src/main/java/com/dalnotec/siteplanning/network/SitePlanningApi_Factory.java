/*
 * Builds SitePlanningApi objects by taking a RetrofitBuilder from the held Provider and passing it
 * to the SitePlanningApi constructor.
 */
package com.dalnotec.siteplanning.network;

import com.dalnotec.network.RetrofitBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SitePlanningApi_Factory implements Factory<SitePlanningApi> {
    private final Provider<RetrofitBuilder> retrofitBuilderProvider;

    public SitePlanningApi_Factory(Provider<RetrofitBuilder> retrofitBuilderProvider) {
        this.retrofitBuilderProvider = retrofitBuilderProvider;
    }

    @Override
    public SitePlanningApi get() {
        // No caching happens here: each get() fetches a builder and returns a new SitePlanningApi,
        // so any sharing must come from the scope around this factory.
        return newInstance(retrofitBuilderProvider.get());
    }

    public static SitePlanningApi_Factory create(Provider<RetrofitBuilder> retrofitBuilderProvider) {
        return new SitePlanningApi_Factory(retrofitBuilderProvider);
    }

    public static SitePlanningApi newInstance(RetrofitBuilder retrofitBuilder) {
        return new SitePlanningApi(retrofitBuilder);
    }
}
