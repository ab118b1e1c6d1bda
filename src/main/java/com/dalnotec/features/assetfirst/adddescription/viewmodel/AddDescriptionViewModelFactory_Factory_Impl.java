/*
 * Exposes AddDescriptionViewModelFactory_Factory through the
 * AddDescriptionViewModelFactory.Factory interface, so a fragment holding only that interface can
 * build a view-model factory from CreateWorkOrderParams alone.
 */
package com.dalnotec.features.assetfirst.adddescription.viewmodel;

import com.dalnotec.features.assetfirst.params.CreateWorkOrderParams;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AddDescriptionViewModelFactory_Factory_Impl
implements AddDescriptionViewModelFactory.Factory {
    private final AddDescriptionViewModelFactory_Factory delegateFactory;

    AddDescriptionViewModelFactory_Factory_Impl(AddDescriptionViewModelFactory_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public AddDescriptionViewModelFactory create(CreateWorkOrderParams duplicateFragmentParams) {
        return this.delegateFactory.get(duplicateFragmentParams);
    }

    public static Provider<AddDescriptionViewModelFactory.Factory> create(AddDescriptionViewModelFactory_Factory delegateFactory) {
        // The adapter is created once and wrapped in an InstanceFactory, so every get on the
        // Provider returns that single instance, which still resolves dependencies anew on each
        // create.
        return InstanceFactory.create(new AddDescriptionViewModelFactory_Factory_Impl(delegateFactory));
    }
}
