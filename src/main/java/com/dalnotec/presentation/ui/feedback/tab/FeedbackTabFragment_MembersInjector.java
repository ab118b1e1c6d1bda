/*
 * Sets the two injectable fields of a FeedbackTabFragment: a flow coordinator and a
 * FeedbackTabViewModelFactory.Factory. injectMembers reads one value from each provider and stores
 * it through the static helpers, which assign the fragment's fields directly.
 */
package com.dalnotec.presentation.ui.feedback.tab;

import com.dalnotec.presentation.ui.feedback.navigation.FeedBackFlowCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackTabFragment_MembersInjector implements MembersInjector<FeedbackTabFragment> {

    private final Provider<FeedBackFlowCoordinator> flowCoordinatorProvider;
    /**
     * Supplies the factory interface whose create takes a FeedBackParamsUi, rather than a ready
     * FeedbackTabViewModelFactory, because that object needs a parameter these providers do not
     * supply.
     */
    private final Provider<FeedbackTabViewModelFactory.Factory> factoryProvider;

    public FeedbackTabFragment_MembersInjector(
            Provider<FeedBackFlowCoordinator> flowCoordinatorProvider,
            Provider<FeedbackTabViewModelFactory.Factory> factoryProvider) {
        this.flowCoordinatorProvider = flowCoordinatorProvider;
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector<FeedbackTabFragment> create(Provider<FeedBackFlowCoordinator> flowCoordinatorProvider,
                                                              Provider<FeedbackTabViewModelFactory.Factory> factoryProvider) {
        return new FeedbackTabFragment_MembersInjector(flowCoordinatorProvider, factoryProvider);
    }

    @Override
    public void injectMembers(FeedbackTabFragment instance) {
        injectFlowCoordinator(instance, flowCoordinatorProvider.get());
        injectFactory(instance, factoryProvider.get());
    }

    public static void injectFlowCoordinator(FeedbackTabFragment instance,
                                             FeedBackFlowCoordinator flowCoordinator) {
        instance.flowCoordinator = flowCoordinator;
    }

    /**
     * Stores the argument without any check, so a null is kept as is.
     */
    public static void injectFactory(FeedbackTabFragment instance,
                                     FeedbackTabViewModelFactory.Factory factory) {
        instance.factory = factory;
    }
}
