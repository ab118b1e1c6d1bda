/*
 * Dagger factory for RefrigerationDataSourceImpl, which needs the ScApi client plus five
 * refrigeration data mappers and one refrigerant details params mapper. The factory stores seven
 * providers. get() resolves each once per call, in declaration order, and passes the results by
 * position to newInstance, which calls the constructor. The constructor, get(), create() and
 * newInstance all share one parameter order.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset;

import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.refrigeration.RefrigerantChargeDescriptionDataMapper;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.refrigeration.RefrigerantRackConnectionDataMapper;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.refrigeration.RefrigerantTypeDataMapper;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.refrigeration.RefrigerantUsageTypeDataMapper;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.refrigeration.RefrigerationRackTypeDataMapper;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.refrigeration.params.RefrigerantDetailsDataParamsMapper;
import com.dalnotec.scsdk.data.remote.retrofit.ScApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new RefrigerationDataSourceImpl on every get().
 */
public final class RefrigerationDataSourceImpl_Factory implements Factory<RefrigerationDataSourceImpl> {
  /**
   * The API client comes first in every parameter list here. Keeping that position in the
   * constructor, get(), create() and newInstance is what lets the positional calls line up.
   */
  private final Provider<ScApi> scApiProvider;

  /**
   * Each of the seven providers has a distinct type argument, and generics are invariant, so
   * swapping two of them in the constructor or create() does not compile.
   */
  private final Provider<RefrigerantUsageTypeDataMapper> refrigerantUsageTypeDataMapperProvider;

  private final Provider<RefrigerationRackTypeDataMapper> refrigerationRackTypeDataMapperProvider;

  private final Provider<RefrigerantTypeDataMapper> refrigerantTypeDataMapperProvider;

  private final Provider<RefrigerantChargeDescriptionDataMapper> refrigerantChargeDescriptionDataMapperProvider;

  private final Provider<RefrigerantRackConnectionDataMapper> refrigerantRackConnectionDataMapperProvider;

  /**
   * The only params mapper among the dependencies; it sits last in each list.
   */
  private final Provider<RefrigerantDetailsDataParamsMapper> refrigerantDetailsDataParamsMapperProvider;

  /**
   * Stores all seven providers without calling any of them, so building the factory resolves no
   * dependency.
   */
  public RefrigerationDataSourceImpl_Factory(Provider<ScApi> scApiProvider, Provider<RefrigerantUsageTypeDataMapper> refrigerantUsageTypeDataMapperProvider, Provider<RefrigerationRackTypeDataMapper> refrigerationRackTypeDataMapperProvider, Provider<RefrigerantTypeDataMapper> refrigerantTypeDataMapperProvider, Provider<RefrigerantChargeDescriptionDataMapper> refrigerantChargeDescriptionDataMapperProvider, Provider<RefrigerantRackConnectionDataMapper> refrigerantRackConnectionDataMapperProvider, Provider<RefrigerantDetailsDataParamsMapper> refrigerantDetailsDataParamsMapperProvider) {
    this.scApiProvider = scApiProvider;
    this.refrigerantUsageTypeDataMapperProvider = refrigerantUsageTypeDataMapperProvider;
    this.refrigerationRackTypeDataMapperProvider = refrigerationRackTypeDataMapperProvider;
    this.refrigerantTypeDataMapperProvider = refrigerantTypeDataMapperProvider;
    this.refrigerantChargeDescriptionDataMapperProvider = refrigerantChargeDescriptionDataMapperProvider;
    this.refrigerantRackConnectionDataMapperProvider = refrigerantRackConnectionDataMapperProvider;
    // After this assignment the factory never changes: every field is final, so one factory serves
    // any number of get() calls alike.
    this.refrigerantDetailsDataParamsMapperProvider = refrigerantDetailsDataParamsMapperProvider;
  }

  @Override
  public RefrigerationDataSourceImpl get() {
    // Each call asks all seven providers in turn. An exception from any of them propagates, and no
    // data source is built.
    return newInstance(scApiProvider.get(), refrigerantUsageTypeDataMapperProvider.get(), refrigerationRackTypeDataMapperProvider.get(), refrigerantTypeDataMapperProvider.get(), refrigerantChargeDescriptionDataMapperProvider.get(), refrigerantRackConnectionDataMapperProvider.get(), refrigerantDetailsDataParamsMapperProvider.get());
  }

  /**
   * Static entry point that forwards the seven providers unchanged to the constructor.
   */
  public static RefrigerationDataSourceImpl_Factory create(Provider<ScApi> scApiProvider, Provider<RefrigerantUsageTypeDataMapper> refrigerantUsageTypeDataMapperProvider, Provider<RefrigerationRackTypeDataMapper> refrigerationRackTypeDataMapperProvider, Provider<RefrigerantTypeDataMapper> refrigerantTypeDataMapperProvider, Provider<RefrigerantChargeDescriptionDataMapper> refrigerantChargeDescriptionDataMapperProvider, Provider<RefrigerantRackConnectionDataMapper> refrigerantRackConnectionDataMapperProvider, Provider<RefrigerantDetailsDataParamsMapper> refrigerantDetailsDataParamsMapperProvider) {
    return new RefrigerationDataSourceImpl_Factory(scApiProvider, refrigerantUsageTypeDataMapperProvider, refrigerationRackTypeDataMapperProvider, refrigerantTypeDataMapperProvider, refrigerantChargeDescriptionDataMapperProvider, refrigerantRackConnectionDataMapperProvider, refrigerantDetailsDataParamsMapperProvider);
  }

  /**
   * Builds from ready instances, for callers that hold the dependencies themselves; the argument
   * order mirrors get().
   */
  public static RefrigerationDataSourceImpl newInstance(ScApi scApi, RefrigerantUsageTypeDataMapper refrigerantUsageTypeDataMapper, RefrigerationRackTypeDataMapper refrigerationRackTypeDataMapper, RefrigerantTypeDataMapper refrigerantTypeDataMapper, RefrigerantChargeDescriptionDataMapper refrigerantChargeDescriptionDataMapper, RefrigerantRackConnectionDataMapper refrigerantRackConnectionDataMapper, RefrigerantDetailsDataParamsMapper refrigerantDetailsDataParamsMapper) {
    return new RefrigerationDataSourceImpl(scApi, refrigerantUsageTypeDataMapper, refrigerationRackTypeDataMapper, refrigerantTypeDataMapper, refrigerantChargeDescriptionDataMapper, refrigerantRackConnectionDataMapper, refrigerantDetailsDataParamsMapper);
  }
}
