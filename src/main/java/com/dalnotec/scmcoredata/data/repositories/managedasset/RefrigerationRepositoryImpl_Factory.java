/*
 * Builds a RefrigerationRepositoryImpl from a refrigeration data source and two refrigerant
 * mappers. It also uses a refrigerant details params mapper, providers of operational statuses and
 * of system locations, and the pair text select item mapper. All seven are held as providers and
 * resolved together in get(). get() passes them to the repository constructor through newInstance
 * in one fixed order.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset;

import com.dalnotec.scmcoredata.data.datasources.remote.managedasset.OperationalStatusesProvider;
import com.dalnotec.scmcoredata.data.datasources.remote.managedasset.RefrigerationDataSource;
import com.dalnotec.scmcoredata.data.datasources.remote.managedasset.SystemLocationsProvider;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.RefrigerantRackConnectionMapper;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.RefrigerantTypeMapper;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.params.RefrigerantDetailsParamsMapper;
import com.dalnotec.scmcoredata.domain.logic.select.mapper.managedassets.PairTextSelectItemMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new RefrigerationRepositoryImpl on every get().
 */
public final class RefrigerationRepositoryImpl_Factory implements Factory<RefrigerationRepositoryImpl> {
  /**
   * This is the only data source here. Everything else the repository receives is a mapper or one
   * of the provider-type objects from the managedasset data source package.
   */
  private final Provider<RefrigerationDataSource> refrigerationDataSourceProvider;

  private final Provider<RefrigerantTypeMapper> refrigerantTypeMapperProvider;

  private final Provider<RefrigerantRackConnectionMapper> refrigerantRackConnectionMapperProvider;

  private final Provider<RefrigerantDetailsParamsMapper> refrigerantDetailsParamsMapperProvider;

  /**
   * The dependency type is OperationalStatusesProvider itself, wrapped in a javax.inject Provider.
   * Calling get() on this field yields the OperationalStatusesProvider object, not the statuses.
   */
  private final Provider<OperationalStatusesProvider> operationalStatusesProviderProvider;

  /**
   * This field uses the same wrapping as the one above: get() yields a SystemLocationsProvider
   * object, which the repository receives as it is.
   */
  private final Provider<SystemLocationsProvider> systemLocationsProviderProvider;

  private final Provider<PairTextSelectItemMapper> pairTextSelectItemMapperProvider;

  /**
   * Only stores the seven providers. None of them is called until get().
   */
  public RefrigerationRepositoryImpl_Factory(Provider<RefrigerationDataSource> refrigerationDataSourceProvider, Provider<RefrigerantTypeMapper> refrigerantTypeMapperProvider, Provider<RefrigerantRackConnectionMapper> refrigerantRackConnectionMapperProvider, Provider<RefrigerantDetailsParamsMapper> refrigerantDetailsParamsMapperProvider, Provider<OperationalStatusesProvider> operationalStatusesProviderProvider, Provider<SystemLocationsProvider> systemLocationsProviderProvider, Provider<PairTextSelectItemMapper> pairTextSelectItemMapperProvider) {
    this.refrigerationDataSourceProvider = refrigerationDataSourceProvider;
    this.refrigerantTypeMapperProvider = refrigerantTypeMapperProvider;
    this.refrigerantRackConnectionMapperProvider = refrigerantRackConnectionMapperProvider;
    this.refrigerantDetailsParamsMapperProvider = refrigerantDetailsParamsMapperProvider;
    this.operationalStatusesProviderProvider = operationalStatusesProviderProvider;
    this.systemLocationsProviderProvider = systemLocationsProviderProvider;
    this.pairTextSelectItemMapperProvider = pairTextSelectItemMapperProvider;
  }

  @Override
  public RefrigerationRepositoryImpl get() {
    // The providers are resolved left to right in field order. If any of them throws, the ones
    // after it are not called and no repository is built.
    return newInstance(refrigerationDataSourceProvider.get(), refrigerantTypeMapperProvider.get(), refrigerantRackConnectionMapperProvider.get(), refrigerantDetailsParamsMapperProvider.get(), operationalStatusesProviderProvider.get(), systemLocationsProviderProvider.get(), pairTextSelectItemMapperProvider.get());
  }

  /**
   * A static mirror of the constructor. It resolves nothing.
   */
  public static RefrigerationRepositoryImpl_Factory create(Provider<RefrigerationDataSource> refrigerationDataSourceProvider, Provider<RefrigerantTypeMapper> refrigerantTypeMapperProvider, Provider<RefrigerantRackConnectionMapper> refrigerantRackConnectionMapperProvider, Provider<RefrigerantDetailsParamsMapper> refrigerantDetailsParamsMapperProvider, Provider<OperationalStatusesProvider> operationalStatusesProviderProvider, Provider<SystemLocationsProvider> systemLocationsProviderProvider, Provider<PairTextSelectItemMapper> pairTextSelectItemMapperProvider) {
    return new RefrigerationRepositoryImpl_Factory(refrigerationDataSourceProvider, refrigerantTypeMapperProvider, refrigerantRackConnectionMapperProvider, refrigerantDetailsParamsMapperProvider, operationalStatusesProviderProvider, systemLocationsProviderProvider, pairTextSelectItemMapperProvider);
  }

  /**
   * A direct path without providers. All seven parameter types differ, so a reordering that no
   * longer matches the RefrigerationRepositoryImpl constructor fails to compile.
   */
  public static RefrigerationRepositoryImpl newInstance(RefrigerationDataSource refrigerationDataSource, RefrigerantTypeMapper refrigerantTypeMapper, RefrigerantRackConnectionMapper refrigerantRackConnectionMapper, RefrigerantDetailsParamsMapper refrigerantDetailsParamsMapper, OperationalStatusesProvider operationalStatusesProvider, SystemLocationsProvider systemLocationsProvider, PairTextSelectItemMapper pairTextSelectItemMapper) {
    return new RefrigerationRepositoryImpl(refrigerationDataSource, refrigerantTypeMapper, refrigerantRackConnectionMapper, refrigerantDetailsParamsMapper, operationalStatusesProvider, systemLocationsProvider, pairTextSelectItemMapper);
  }
}
