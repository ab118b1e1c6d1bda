/*
 * Builds DateDiffProvider objects for Dagger around a ResourceProvider taken from the held
 * provider on each get() call. newInstance accepts a ResourceProvider that is already built.
 */
package com.dalnotec.application.utils;

import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateDiffProvider_Factory implements Factory<DateDiffProvider> {
    private final Provider<ResourceProvider> resourceProvider;

    public DateDiffProvider_Factory(Provider<ResourceProvider> resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    @Override
    public DateDiffProvider get() {
        // Returns a new DateDiffProvider on every call; this factory keeps no instance of its own.
        return newInstance(resourceProvider.get());
    }

    public static DateDiffProvider_Factory create(Provider<ResourceProvider> resourceProvider) {
        return new DateDiffProvider_Factory(resourceProvider);
    }

    public static DateDiffProvider newInstance(ResourceProvider resourceProvider) {
        return new DateDiffProvider(resourceProvider);
    }
}
