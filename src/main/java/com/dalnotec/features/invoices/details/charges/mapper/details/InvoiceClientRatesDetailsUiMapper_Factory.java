package com.dalnotec.features.invoices.details.charges.mapper.details;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceClientRatesDetailsUiMapper_Factory implements Factory<InvoiceClientRatesDetailsUiMapper> {
  private final Provider<InvoiceClientSkillLevelMapper> invoiceClientSkillLevelMapperProvider;

  public InvoiceClientRatesDetailsUiMapper_Factory(Provider<InvoiceClientSkillLevelMapper> invoiceClientSkillLevelMapperProvider) {
    this.invoiceClientSkillLevelMapperProvider = invoiceClientSkillLevelMapperProvider;
  }

  @Override
  public InvoiceClientRatesDetailsUiMapper get() {
    return newInstance(invoiceClientSkillLevelMapperProvider.get());
  }

  public static InvoiceClientRatesDetailsUiMapper_Factory create(Provider<InvoiceClientSkillLevelMapper> invoiceClientSkillLevelMapperProvider) {
    return new InvoiceClientRatesDetailsUiMapper_Factory(invoiceClientSkillLevelMapperProvider);
  }

  public static InvoiceClientRatesDetailsUiMapper newInstance(InvoiceClientSkillLevelMapper invoiceClientSkillLevelMapper) {
    return new InvoiceClientRatesDetailsUiMapper(invoiceClientSkillLevelMapper);
  }
}
