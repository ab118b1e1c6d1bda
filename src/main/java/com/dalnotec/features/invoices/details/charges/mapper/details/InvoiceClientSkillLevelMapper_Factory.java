package com.dalnotec.features.invoices.details.charges.mapper.details;

import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceClientSkillLevelMapper_Factory implements Factory<InvoiceClientSkillLevelMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public InvoiceClientSkillLevelMapper_Factory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public InvoiceClientSkillLevelMapper get() {
    return newInstance(resourceProviderProvider.get());
  }

  public static InvoiceClientSkillLevelMapper_Factory create(Provider<ResourceProvider> resourceProviderProvider) {
    return new InvoiceClientSkillLevelMapper_Factory(resourceProviderProvider);
  }

  public static InvoiceClientSkillLevelMapper newInstance(ResourceProvider resourceProvider) {
    return new InvoiceClientSkillLevelMapper(resourceProvider);
  }
}
