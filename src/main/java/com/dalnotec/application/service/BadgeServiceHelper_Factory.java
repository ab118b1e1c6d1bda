/*
 * Builds BadgeServiceHelper objects for Dagger. Each get() call takes a DispatchedWorkOrderMapper
 * from the held provider and passes it to the helper's constructor.
 */
package com.dalnotec.application.service;

import com.dalnotec.scsdk.data.mappers.badges.DispatchedWorkOrderMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BadgeServiceHelper_Factory implements Factory<BadgeServiceHelper> {
    private final Provider<DispatchedWorkOrderMapper> dispatchedWorkOrderMapperProvider;

    public BadgeServiceHelper_Factory(Provider<DispatchedWorkOrderMapper> dispatchedWorkOrderMapperProvider) {
        this.dispatchedWorkOrderMapperProvider = dispatchedWorkOrderMapperProvider;
    }

    @Override
    public BadgeServiceHelper get() {
        // The provider is asked again on every call, so whether helpers share one mapper depends
        // on how that provider is scoped.
        return newInstance(dispatchedWorkOrderMapperProvider.get());
    }

    public static BadgeServiceHelper_Factory create(Provider<DispatchedWorkOrderMapper> dispatchedWorkOrderMapperProvider) {
        return new BadgeServiceHelper_Factory(dispatchedWorkOrderMapperProvider);
    }

    /**
     * Callers that already hold a mapper use this static path and need no provider at all.
     */
    public static BadgeServiceHelper newInstance(DispatchedWorkOrderMapper dispatchedWorkOrderMapper) {
        return new BadgeServiceHelper(dispatchedWorkOrderMapper);
    }
}
