package com.dalnotec.features.invoices.details.charges.mapper;

import com.dalnotec.features.invoices.details.charges.mapper.headers.InvoiceCheckInOutHeaderUiMapper;
import com.dalnotec.features.invoices.details.charges.mapper.headers.InvoiceClientRatesHeaderUiMapper;
import com.dalnotec.features.invoices.details.charges.mapper.headers.InvoiceFreightHeaderUiMapper;
import com.dalnotec.features.invoices.details.charges.mapper.headers.InvoiceLaborHeaderUiMapper;
import com.dalnotec.features.invoices.details.charges.mapper.headers.InvoiceMaterialHeaderUiMapper;
import com.dalnotec.features.invoices.details.charges.mapper.headers.InvoiceOtherHeaderUiMapper;
import com.dalnotec.features.invoices.details.charges.mapper.headers.InvoiceTaxHeaderUiMapper;
import com.dalnotec.features.invoices.details.charges.mapper.headers.InvoiceTaxValidationHeaderUiMapper;
import com.dalnotec.features.invoices.details.charges.mapper.headers.InvoiceTravelHeaderUiMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceChargesDetailsUiMapper_Factory implements Factory<InvoiceChargesDetailsUiMapper> {
  private final Provider<InvoiceLaborHeaderUiMapper> laborHeaderUiMapperProvider;

  private final Provider<InvoiceMaterialHeaderUiMapper> materialHeaderUiMapperProvider;

  private final Provider<InvoiceTravelHeaderUiMapper> travelHeaderUiMapperProvider;

  private final Provider<InvoiceOtherHeaderUiMapper> otherHeaderUiMapperProvider;

  private final Provider<InvoiceTaxHeaderUiMapper> taxHeaderUiMapperProvider;

  private final Provider<InvoiceFreightHeaderUiMapper> freightHeaderUiMapperProvider;

  private final Provider<InvoiceCheckInOutHeaderUiMapper> checkInOutHeaderUiMapperProvider;

  private final Provider<InvoiceClientRatesHeaderUiMapper> clientRatesHeaderUiMapperProvider;

  private final Provider<InvoiceTaxValidationHeaderUiMapper> taxValidationHeaderUiMapperProvider;

  public InvoiceChargesDetailsUiMapper_Factory(
      Provider<InvoiceLaborHeaderUiMapper> laborHeaderUiMapperProvider,
      Provider<InvoiceMaterialHeaderUiMapper> materialHeaderUiMapperProvider,
      Provider<InvoiceTravelHeaderUiMapper> travelHeaderUiMapperProvider,
      Provider<InvoiceOtherHeaderUiMapper> otherHeaderUiMapperProvider,
      Provider<InvoiceTaxHeaderUiMapper> taxHeaderUiMapperProvider,
      Provider<InvoiceFreightHeaderUiMapper> freightHeaderUiMapperProvider,
      Provider<InvoiceCheckInOutHeaderUiMapper> checkInOutHeaderUiMapperProvider,
      Provider<InvoiceClientRatesHeaderUiMapper> clientRatesHeaderUiMapperProvider,
      Provider<InvoiceTaxValidationHeaderUiMapper> taxValidationHeaderUiMapperProvider) {
    this.laborHeaderUiMapperProvider = laborHeaderUiMapperProvider;
    this.materialHeaderUiMapperProvider = materialHeaderUiMapperProvider;
    this.travelHeaderUiMapperProvider = travelHeaderUiMapperProvider;
    this.otherHeaderUiMapperProvider = otherHeaderUiMapperProvider;
    this.taxHeaderUiMapperProvider = taxHeaderUiMapperProvider;
    this.freightHeaderUiMapperProvider = freightHeaderUiMapperProvider;
    this.checkInOutHeaderUiMapperProvider = checkInOutHeaderUiMapperProvider;
    this.clientRatesHeaderUiMapperProvider = clientRatesHeaderUiMapperProvider;
    this.taxValidationHeaderUiMapperProvider = taxValidationHeaderUiMapperProvider;
  }

  @Override
  public InvoiceChargesDetailsUiMapper get() {
    return newInstance(laborHeaderUiMapperProvider.get(), materialHeaderUiMapperProvider.get(),
        travelHeaderUiMapperProvider.get(), otherHeaderUiMapperProvider.get(),
        taxHeaderUiMapperProvider.get(), freightHeaderUiMapperProvider.get(),
        checkInOutHeaderUiMapperProvider.get(), clientRatesHeaderUiMapperProvider.get(),
        taxValidationHeaderUiMapperProvider.get());
  }

  public static InvoiceChargesDetailsUiMapper_Factory create(
      Provider<InvoiceLaborHeaderUiMapper> laborHeaderUiMapperProvider,
      Provider<InvoiceMaterialHeaderUiMapper> materialHeaderUiMapperProvider,
      Provider<InvoiceTravelHeaderUiMapper> travelHeaderUiMapperProvider,
      Provider<InvoiceOtherHeaderUiMapper> otherHeaderUiMapperProvider,
      Provider<InvoiceTaxHeaderUiMapper> taxHeaderUiMapperProvider,
      Provider<InvoiceFreightHeaderUiMapper> freightHeaderUiMapperProvider,
      Provider<InvoiceCheckInOutHeaderUiMapper> checkInOutHeaderUiMapperProvider,
      Provider<InvoiceClientRatesHeaderUiMapper> clientRatesHeaderUiMapperProvider,
      Provider<InvoiceTaxValidationHeaderUiMapper> taxValidationHeaderUiMapperProvider) {
    return new InvoiceChargesDetailsUiMapper_Factory(laborHeaderUiMapperProvider,
        materialHeaderUiMapperProvider, travelHeaderUiMapperProvider, otherHeaderUiMapperProvider,
        taxHeaderUiMapperProvider, freightHeaderUiMapperProvider, checkInOutHeaderUiMapperProvider,
        clientRatesHeaderUiMapperProvider, taxValidationHeaderUiMapperProvider);
  }

  public static InvoiceChargesDetailsUiMapper newInstance(
      InvoiceLaborHeaderUiMapper laborHeaderUiMapper,
      InvoiceMaterialHeaderUiMapper materialHeaderUiMapper,
      InvoiceTravelHeaderUiMapper travelHeaderUiMapper,
      InvoiceOtherHeaderUiMapper otherHeaderUiMapper, InvoiceTaxHeaderUiMapper taxHeaderUiMapper,
      InvoiceFreightHeaderUiMapper freightHeaderUiMapper,
      InvoiceCheckInOutHeaderUiMapper checkInOutHeaderUiMapper,
      InvoiceClientRatesHeaderUiMapper clientRatesHeaderUiMapper,
      InvoiceTaxValidationHeaderUiMapper taxValidationHeaderUiMapper) {
    return new InvoiceChargesDetailsUiMapper(laborHeaderUiMapper, materialHeaderUiMapper,
        travelHeaderUiMapper, otherHeaderUiMapper, taxHeaderUiMapper, freightHeaderUiMapper,
        checkInOutHeaderUiMapper, clientRatesHeaderUiMapper, taxValidationHeaderUiMapper);
  }
}
