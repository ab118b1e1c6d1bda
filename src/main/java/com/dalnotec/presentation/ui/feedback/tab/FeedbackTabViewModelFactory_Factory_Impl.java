/*
 * Adapts FeedbackTabViewModelFactory_Factory to the FeedbackTabViewModelFactory.Factory interface,
 * so a caller can get a FeedbackTabViewModelFactory by passing only a FeedBackParamsUi.
 */
package com.dalnotec.presentation.ui.feedback.tab;

import com.dalnotec.scsdk.domain.models.feedback.FeedBackParamsUi;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FeedbackTabViewModelFactory_Factory_Impl implements FeedbackTabViewModelFactory.Factory {

    private final FeedbackTabViewModelFactory_Factory delegateFactory;

    /**
     * Package-private, so code outside this package gets instances only through the static create.
     */
    FeedbackTabViewModelFactory_Factory_Impl(FeedbackTabViewModelFactory_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public FeedbackTabViewModelFactory create(FeedBackParamsUi paramsUi) {
        return delegateFactory.get(paramsUi);
    }

    /**
     * InstanceFactory returns this same adapter on every get, so all injections share one object.
     */
    public static Provider<FeedbackTabViewModelFactory.Factory> create(FeedbackTabViewModelFactory_Factory delegateFactory) {
        return InstanceFactory.create(new FeedbackTabViewModelFactory_Factory_Impl(delegateFactory));
    }
}
