/*
 * Adapts AddCommentViewModelFactory_Factory to the AddCommentViewModelFactory.Factory interface,
 * so callers can build a view-model factory from params and a cache path without seeing the
 * providers; create just forwards to the delegate's get.
 */
package com.dalnotec.features.addcomment;

import com.dalnotec.features.addcomment.model.AddCommentUiParams;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AddCommentViewModelFactory_Factory_Impl
implements AddCommentViewModelFactory.Factory {
    private final AddCommentViewModelFactory_Factory delegateFactory;

    AddCommentViewModelFactory_Factory_Impl(AddCommentViewModelFactory_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public AddCommentViewModelFactory create(AddCommentUiParams params, String localCacheFilePath) {
        return this.delegateFactory.get(params, localCacheFilePath);
    }

    public static Provider<AddCommentViewModelFactory.Factory> create(AddCommentViewModelFactory_Factory delegateFactory) {
        // The adapter is made once and wrapped in an InstanceFactory, so every get on the returned
        // Provider yields that same object.
        return InstanceFactory.create(new AddCommentViewModelFactory_Factory_Impl(delegateFactory));
    }
}
