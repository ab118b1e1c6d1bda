/*
 * Builds AttributeListViewModelFactory objects that need one caller-supplied value, the
 * AttributeListUiParams, alongside seven dependencies taken from providers. The providers are
 * captured once at construction and are not resolved until get(params) runs. get(params) then
 * resolves all of them and passes the results, with params first, to newInstance, which calls the
 * constructor. The class has no provider interface of its own because it needs a runtime argument;
 * AttributeListViewModelFactory_Factory_Impl wraps it to expose
 * AttributeListViewModelFactory.Factory. create and newInstance are static routes for building
 * this factory or the target object directly.
 */
package com.dalnotec.features.managedasset.attributelist.viewmodel;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.features.managedasset.attributelist.model.AttributeListUiParams;
import com.dalnotec.features.managedasset.common.mapper.CreateAssetMeterReadingParamsMapper;
import com.dalnotec.features.managedasset.common.mapper.UpdateAssetMeterReadingParamsMapper;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.MobileDateProvider;
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.AssetAttributesInteractor;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;

import javax.inject.Provider;

public final class AttributeListViewModelFactory_Factory {
  private final Provider<AssetAttributesInteractor> assetAttributesInteractorProvider;

  private final Provider<UpdateAssetMeterReadingParamsMapper> updateAssetMeterReadingParamsMapperProvider;

  private final Provider<CreateAssetMeterReadingParamsMapper> createAssetMeterReadingParamsMapperProvider;

  private final Provider<MobileDateProvider> mobileDateProvider;

  private final Provider<ScmUserAccess> scmUserAccessProvider;

  /**
   * Source of the emitter that carries Throwable values. The generic type keeps it apart from
   * emitters of other element types.
   */
  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public AttributeListViewModelFactory_Factory(
      Provider<AssetAttributesInteractor> assetAttributesInteractorProvider,
      Provider<UpdateAssetMeterReadingParamsMapper> updateAssetMeterReadingParamsMapperProvider,
      Provider<CreateAssetMeterReadingParamsMapper> createAssetMeterReadingParamsMapperProvider,
      Provider<MobileDateProvider> mobileDateProvider,
      Provider<ScmUserAccess> scmUserAccessProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.assetAttributesInteractorProvider = assetAttributesInteractorProvider;
    this.updateAssetMeterReadingParamsMapperProvider = updateAssetMeterReadingParamsMapperProvider;
    this.createAssetMeterReadingParamsMapperProvider = createAssetMeterReadingParamsMapperProvider;
    this.mobileDateProvider = mobileDateProvider;
    this.scmUserAccessProvider = scmUserAccessProvider;
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Each call resolves all seven providers again, in field order. Two calls with equal params can
   * therefore receive different dependency instances unless the providers hand back shared ones.
   * Params is passed straight through unchecked, so whatever the caller supplies, null included,
   * reaches the constructor.
   */
  public AttributeListViewModelFactory get(AttributeListUiParams params) {
    return newInstance(params, assetAttributesInteractorProvider.get(), updateAssetMeterReadingParamsMapperProvider.get(), createAssetMeterReadingParamsMapperProvider.get(), mobileDateProvider.get(), scmUserAccessProvider.get(), exceptionsEmitterProvider.get(), dispatcherProvider.get());
  }

  /**
   * Same result as the public constructor. The arguments are positional and must follow the same
   * order as the fields they fill.
   */
  public static AttributeListViewModelFactory_Factory create(
      Provider<AssetAttributesInteractor> assetAttributesInteractorProvider,
      Provider<UpdateAssetMeterReadingParamsMapper> updateAssetMeterReadingParamsMapperProvider,
      Provider<CreateAssetMeterReadingParamsMapper> createAssetMeterReadingParamsMapperProvider,
      Provider<MobileDateProvider> mobileDateProvider,
      Provider<ScmUserAccess> scmUserAccessProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AttributeListViewModelFactory_Factory(assetAttributesInteractorProvider, updateAssetMeterReadingParamsMapperProvider, createAssetMeterReadingParamsMapperProvider, mobileDateProvider, scmUserAccessProvider, exceptionsEmitterProvider, dispatcherProvider);
  }

  /**
   * The parameter order mirrors the AttributeListViewModelFactory constructor. A new constructor
   * dependency has to be added here, and in the fields, constructor, create and get, at the
   * matching position.
   */
  public static AttributeListViewModelFactory newInstance(AttributeListUiParams params,
      AssetAttributesInteractor assetAttributesInteractor,
      UpdateAssetMeterReadingParamsMapper updateAssetMeterReadingParamsMapper,
      CreateAssetMeterReadingParamsMapper createAssetMeterReadingParamsMapper,
      MobileDateProvider mobileDateProvider, ScmUserAccess scmUserAccess,
      FlowObserverEmitter<Throwable> exceptionsEmitter, DispatcherProvider dispatcherProvider) {
    return new AttributeListViewModelFactory(params, assetAttributesInteractor, updateAssetMeterReadingParamsMapper, createAssetMeterReadingParamsMapper, mobileDateProvider, scmUserAccess, exceptionsEmitter, dispatcherProvider);
  }
}
