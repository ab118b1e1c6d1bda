/*
 * Supplies LocationInfoUiMapper instances to Dagger through its Factory interface. The four
 * constructor providers are stored untouched. Each get call asks every one of them once and passes
 * the results, in field order, to newInstance, which calls the mapper's constructor. Because get
 * builds a new mapper each time, any sharing of one mapper across callers has to come from how
 * this factory is bound, not from the factory itself. create is a static equivalent of the
 * constructor.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.mapper;

import com.dalnotec.features.storelocations.common.mapper.StoreNoteMapper;
import com.dalnotec.platformtoolskit.providers.PhoneNumberFormatter;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.presentation.mappers.WorkOrderAddressMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationInfoUiMapper_Factory implements Factory<LocationInfoUiMapper> {
  private final Provider<PhoneNumberFormatter> phoneNumberFormatterProvider;

  private final Provider<StoreNoteMapper> storeNoteMapperProvider;

  private final Provider<WorkOrderAddressMapper> workOrderAddressMapperProvider;

  /**
   * The doubled suffix reflects that this is a Provider whose value is itself a ResourceProvider;
   * get calls it once per mapper.
   */
  private final Provider<ResourceProvider> resourceProviderProvider;

  public LocationInfoUiMapper_Factory(Provider<PhoneNumberFormatter> phoneNumberFormatterProvider,
      Provider<StoreNoteMapper> storeNoteMapperProvider,
      Provider<WorkOrderAddressMapper> workOrderAddressMapperProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.phoneNumberFormatterProvider = phoneNumberFormatterProvider;
    this.storeNoteMapperProvider = storeNoteMapperProvider;
    this.workOrderAddressMapperProvider = workOrderAddressMapperProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public LocationInfoUiMapper get() {
    return newInstance(phoneNumberFormatterProvider.get(), storeNoteMapperProvider.get(),
        workOrderAddressMapperProvider.get(), resourceProviderProvider.get());
  }

  public static LocationInfoUiMapper_Factory create(
      Provider<PhoneNumberFormatter> phoneNumberFormatterProvider,
      Provider<StoreNoteMapper> storeNoteMapperProvider,
      Provider<WorkOrderAddressMapper> workOrderAddressMapperProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new LocationInfoUiMapper_Factory(phoneNumberFormatterProvider, storeNoteMapperProvider,
        workOrderAddressMapperProvider, resourceProviderProvider);
  }

  /**
   * Parameter order mirrors LocationInfoUiMapper's Kotlin constructor: formatter, note mapper,
   * address mapper, then resources.
   */
  public static LocationInfoUiMapper newInstance(PhoneNumberFormatter phoneNumberFormatter,
      StoreNoteMapper storeNoteMapper, WorkOrderAddressMapper workOrderAddressMapper,
      ResourceProvider resourceProvider) {
    return new LocationInfoUiMapper(phoneNumberFormatter, storeNoteMapper, workOrderAddressMapper,
        resourceProvider);
  }
}
