/*
 * Builds InvoiceFullDetailsUiMapper from two other mappers, one for attachments and one for
 * invoice information. Each is taken from its own Provider at the moment get runs. create and
 * newInstance expose the same steps statically, for building the factory or the mapper from ready
 * values.
 */
package com.dalnotec.features.invoices.details.fulldetails.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceFullDetailsUiMapper_Factory implements Factory<InvoiceFullDetailsUiMapper> {
  private final Provider<InvoiceAttachmentsUiMapper> attachmentsUiMapperProvider;

  private final Provider<InvoiceInformationUiMapper> invoiceInformationUiMapperProvider;

  public InvoiceFullDetailsUiMapper_Factory(
      Provider<InvoiceAttachmentsUiMapper> attachmentsUiMapperProvider,
      Provider<InvoiceInformationUiMapper> invoiceInformationUiMapperProvider) {
    this.attachmentsUiMapperProvider = attachmentsUiMapperProvider;
    this.invoiceInformationUiMapperProvider = invoiceInformationUiMapperProvider;
  }

  @Override
  public InvoiceFullDetailsUiMapper get() {
    // Providers are resolved left to right, attachments first. If either Provider throws, no
    // mapper is built.
    return newInstance(attachmentsUiMapperProvider.get(), invoiceInformationUiMapperProvider.get());
  }

  public static InvoiceFullDetailsUiMapper_Factory create(
      Provider<InvoiceAttachmentsUiMapper> attachmentsUiMapperProvider,
      Provider<InvoiceInformationUiMapper> invoiceInformationUiMapperProvider) {
    return new InvoiceFullDetailsUiMapper_Factory(attachmentsUiMapperProvider,
        invoiceInformationUiMapperProvider);
  }

  public static InvoiceFullDetailsUiMapper newInstance(
      InvoiceAttachmentsUiMapper attachmentsUiMapper,
      InvoiceInformationUiMapper invoiceInformationUiMapper) {
    // Arguments are positional: the attachments mapper is the first constructor argument and the
    // information mapper the second.
    return new InvoiceFullDetailsUiMapper(attachmentsUiMapper, invoiceInformationUiMapper);
  }
}
