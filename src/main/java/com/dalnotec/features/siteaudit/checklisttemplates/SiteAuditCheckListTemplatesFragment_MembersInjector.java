/*
 * Fills the viewModelFactory and flowCoordinator fields of a SiteAuditCheckListTemplatesFragment
 * from two Providers. injectMembers reads each Provider once per call and hands the value to a
 * static setter that writes the field directly, so both fields must stay visible to this package.
 * The fragment must not rely on those fields before injectMembers has run on it.
 */
package com.dalnotec.features.siteaudit.checklisttemplates;

import com.dalnotec.features.siteaudit.navigation.SiteAuditFlowCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SiteAuditCheckListTemplatesFragment_MembersInjector implements MembersInjector<SiteAuditCheckListTemplatesFragment> {
    private final Provider<SiteAuditCheckListTemplatesViewModelFactory.Factory> viewModelFactoryProvider;
    private final Provider<SiteAuditFlowCoordinator> flowCoordinatorProvider;

    public SiteAuditCheckListTemplatesFragment_MembersInjector(
            Provider<SiteAuditCheckListTemplatesViewModelFactory.Factory> viewModelFactoryProvider,
            Provider<SiteAuditFlowCoordinator> flowCoordinatorProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.flowCoordinatorProvider = flowCoordinatorProvider;
    }

    public static MembersInjector<SiteAuditCheckListTemplatesFragment> create(
            Provider<SiteAuditCheckListTemplatesViewModelFactory.Factory> viewModelFactoryProvider,
            Provider<SiteAuditFlowCoordinator> flowCoordinatorProvider) {
        return new SiteAuditCheckListTemplatesFragment_MembersInjector(
                viewModelFactoryProvider,
                flowCoordinatorProvider);
    }

    /**
     * The two assignments do not depend on each other; each call reads both Providers again, so
     * injecting the same fragment twice overwrites both fields.
     */
    @Override
    public void injectMembers(SiteAuditCheckListTemplatesFragment instance) {
        injectViewModelFactory(
                instance,
                viewModelFactoryProvider.get());
        injectFlowCoordinator(
                instance,
                flowCoordinatorProvider.get());
    }

    /**
     * Public and static so a single field can be set without a full MembersInjector.
     */
    public static void injectViewModelFactory(
            SiteAuditCheckListTemplatesFragment instance,
            SiteAuditCheckListTemplatesViewModelFactory.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectFlowCoordinator(
            SiteAuditCheckListTemplatesFragment instance,
            SiteAuditFlowCoordinator flowCoordinator) {
        instance.flowCoordinator = flowCoordinator;
    }
}
