/*
 * Dagger factory for AssetsDataSourceImpl, which takes 23 dependencies. They are the ScApi client,
 * seventeen data and params mappers, two AssetAttachmentsMapper instances, a MediaStoreProvider,
 * Gson and an Android Context. The constructor only stores one provider per dependency. get()
 * resolves all 23 in declaration order and hands them by position to newInstance, which calls the
 * data source's constructor. Because the attachments mapper type appears twice, position alone
 * decides which provider feeds which parameter, and every list in the class must keep one shared
 * order.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset;

import android.content.Context;
import com.dalnotec.core.tools.MediaStoreProvider;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.AssetHistoryDataMapper;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.AssetMeterReadingsDataMapper;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.AssetTypeAttributeDataMapper;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.AssetTypeDataMapper;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.AssetTypeMeterDataMapper;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.AssetsDataMapper;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.AssetsLeakRecordDataMapper;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.BrandDataMapper;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.TradeDataMapper;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.UnableToScanReasonDataMapper;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.UnableToValidateReasonDataMapper;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.WorkOrderAreasDataMapper;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.params.AssetParamsDataMapper;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.params.AssetRecordDataParamsMapper;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.params.UpdateAssetMeterReadingRemoteMapper;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.validation.ValidationRulesDataMapper;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.workorder.WorkOrderAssetsValidationStatusDataMapper;
import com.dalnotec.scsdk.data.mappers.assetatachments.AssetAttachmentsMapper;
import com.dalnotec.scsdk.data.remote.retrofit.ScApi;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new AssetsDataSourceImpl on every get().
 */
public final class AssetsDataSourceImpl_Factory implements Factory<AssetsDataSourceImpl> {
  /**
   * The remote API client comes first in every parameter list, so the positional calls in get(),
   * create() and newInstance all start with it.
   */
  private final Provider<ScApi> scApiProvider;

  /**
   * This provider and the five after it, up to the brand mapper, carry distinct mapper types. Java
   * generics are invariant, so swapping any two of these Provider parameters is a compile error.
   */
  private final Provider<AssetsLeakRecordDataMapper> assetsLeakRecordDataMapperProvider;

  private final Provider<AssetsDataMapper> assetsDataMapperProvider;

  private final Provider<AssetTypeAttributeDataMapper> assetTypeAttributeMapperProvider;

  private final Provider<AssetTypeDataMapper> assetTypeDataMapperProvider;

  private final Provider<TradeDataMapper> tradeDataMapperProvider;

  private final Provider<BrandDataMapper> brandDataMapperProvider;

  /**
   * First of the two providers typed AssetAttachmentsMapper, eighth in the parameter order.
   * Because it shares a type with the twentieth, swapping the two would still compile, so only the
   * order keeps each one in its slot.
   */
  private final Provider<AssetAttachmentsMapper> assetAttachmentsMapperProvider;

  /**
   * From here to the work order validation status mapper, eleven providers with distinct types
   * fill positions nine through nineteen.
   */
  private final Provider<WorkOrderAreasDataMapper> workOrderAreasDataMapperProvider;

  /**
   * Params mappers sit among the data mappers: this one and the two at positions fourteen and
   * fifteen come from the params package.
   */
  private final Provider<AssetParamsDataMapper> assetParamsDataMapperProvider;

  private final Provider<AssetHistoryDataMapper> assetHistoryDataMapperProvider;

  private final Provider<AssetMeterReadingsDataMapper> assetMeterReadingsDataMapperProvider;

  private final Provider<AssetTypeMeterDataMapper> assetTypeMeterDataMapperProvider;

  private final Provider<AssetRecordDataParamsMapper> assetRecordDataParamsMapperProvider;

  private final Provider<UpdateAssetMeterReadingRemoteMapper> updateAssetMeterReadingRemoteMapperProvider;

  /**
   * The two reason mappers, validate then scan, sit at positions sixteen and seventeen; their
   * types differ, so swapping them would not compile.
   */
  private final Provider<UnableToValidateReasonDataMapper> unableToValidateReasonDataMapperProvider;

  private final Provider<UnableToScanReasonDataMapper> unableToScanReasonDataMapperProvider;

  private final Provider<ValidationRulesDataMapper> validationRulesDataMapperProvider;

  private final Provider<WorkOrderAssetsValidationStatusDataMapper> workOrderAssetsValidationStatusDataMapperProvider;

  /**
   * Second AssetAttachmentsMapper provider, twentieth in order. Its name differs from the eighth
   * only by letter case, so edits must keep the two distinct.
   */
  private final Provider<AssetAttachmentsMapper> assetattachmentsMapperProvider;

  /**
   * The non-mapper dependencies start here: MediaStoreProvider, then Gson, then the Android
   * Context, at positions twenty-one to twenty-three.
   */
  private final Provider<MediaStoreProvider> mediaStoreProviderProvider;

  /**
   * Gson, like the Context after it, is resolved on each get(); whether one instance is shared is
   * up to its binding.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * Which Context is supplied is decided by the binding in the graph, not by this factory.
   */
  private final Provider<Context> contextProvider;

  /**
   * Only assigns the 23 providers and calls none of them, so constructing the factory resolves no
   * dependency.
   */
  public AssetsDataSourceImpl_Factory(Provider<ScApi> scApiProvider, Provider<AssetsLeakRecordDataMapper> assetsLeakRecordDataMapperProvider, Provider<AssetsDataMapper> assetsDataMapperProvider, Provider<AssetTypeAttributeDataMapper> assetTypeAttributeMapperProvider, Provider<AssetTypeDataMapper> assetTypeDataMapperProvider, Provider<TradeDataMapper> tradeDataMapperProvider, Provider<BrandDataMapper> brandDataMapperProvider, Provider<AssetAttachmentsMapper> assetAttachmentsMapperProvider, Provider<WorkOrderAreasDataMapper> workOrderAreasDataMapperProvider, Provider<AssetParamsDataMapper> assetParamsDataMapperProvider, Provider<AssetHistoryDataMapper> assetHistoryDataMapperProvider, Provider<AssetMeterReadingsDataMapper> assetMeterReadingsDataMapperProvider, Provider<AssetTypeMeterDataMapper> assetTypeMeterDataMapperProvider, Provider<AssetRecordDataParamsMapper> assetRecordDataParamsMapperProvider, Provider<UpdateAssetMeterReadingRemoteMapper> updateAssetMeterReadingRemoteMapperProvider, Provider<UnableToValidateReasonDataMapper> unableToValidateReasonDataMapperProvider, Provider<UnableToScanReasonDataMapper> unableToScanReasonDataMapperProvider, Provider<ValidationRulesDataMapper> validationRulesDataMapperProvider, Provider<WorkOrderAssetsValidationStatusDataMapper> workOrderAssetsValidationStatusDataMapperProvider, Provider<AssetAttachmentsMapper> assetattachmentsMapperProvider, Provider<MediaStoreProvider> mediaStoreProviderProvider, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    // The assignments follow the parameter order, and every field is final, so a field left
    // unassigned would fail compilation.
    this.scApiProvider = scApiProvider;
    this.assetsLeakRecordDataMapperProvider = assetsLeakRecordDataMapperProvider;
    this.assetsDataMapperProvider = assetsDataMapperProvider;
    this.assetTypeAttributeMapperProvider = assetTypeAttributeMapperProvider;
    this.assetTypeDataMapperProvider = assetTypeDataMapperProvider;
    this.tradeDataMapperProvider = tradeDataMapperProvider;
    this.brandDataMapperProvider = brandDataMapperProvider;
    this.assetAttachmentsMapperProvider = assetAttachmentsMapperProvider;
    this.workOrderAreasDataMapperProvider = workOrderAreasDataMapperProvider;
    this.assetParamsDataMapperProvider = assetParamsDataMapperProvider;
    this.assetHistoryDataMapperProvider = assetHistoryDataMapperProvider;
    this.assetMeterReadingsDataMapperProvider = assetMeterReadingsDataMapperProvider;
    this.assetTypeMeterDataMapperProvider = assetTypeMeterDataMapperProvider;
    this.assetRecordDataParamsMapperProvider = assetRecordDataParamsMapperProvider;
    this.updateAssetMeterReadingRemoteMapperProvider = updateAssetMeterReadingRemoteMapperProvider;
    this.unableToValidateReasonDataMapperProvider = unableToValidateReasonDataMapperProvider;
    this.unableToScanReasonDataMapperProvider = unableToScanReasonDataMapperProvider;
    this.validationRulesDataMapperProvider = validationRulesDataMapperProvider;
    this.workOrderAssetsValidationStatusDataMapperProvider = workOrderAssetsValidationStatusDataMapperProvider;
    // The lowercase-a field gets the twentieth argument. Assigning it from
    // assetAttachmentsMapperProvider instead would still compile and send the eighth provider to
    // both slots.
    this.assetattachmentsMapperProvider = assetattachmentsMapperProvider;
    this.mediaStoreProviderProvider = mediaStoreProviderProvider;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetsDataSourceImpl get() {
    // Java evaluates the arguments left to right, so all 23 providers are resolved in order before
    // the constructor runs. If one throws, the later ones are not asked and no data source is
    // built. Each resolved value lands in the parameter at the same position.
    return newInstance(scApiProvider.get(), assetsLeakRecordDataMapperProvider.get(), assetsDataMapperProvider.get(), assetTypeAttributeMapperProvider.get(), assetTypeDataMapperProvider.get(), tradeDataMapperProvider.get(), brandDataMapperProvider.get(), assetAttachmentsMapperProvider.get(), workOrderAreasDataMapperProvider.get(), assetParamsDataMapperProvider.get(), assetHistoryDataMapperProvider.get(), assetMeterReadingsDataMapperProvider.get(), assetTypeMeterDataMapperProvider.get(), assetRecordDataParamsMapperProvider.get(), updateAssetMeterReadingRemoteMapperProvider.get(), unableToValidateReasonDataMapperProvider.get(), unableToScanReasonDataMapperProvider.get(), validationRulesDataMapperProvider.get(), workOrderAssetsValidationStatusDataMapperProvider.get(), assetattachmentsMapperProvider.get(), mediaStoreProviderProvider.get(), gsonProvider.get(), contextProvider.get());
  }

  /**
   * Static entry point that forwards the 23 providers unchanged, and in the same order, to the
   * constructor.
   */
  public static AssetsDataSourceImpl_Factory create(Provider<ScApi> scApiProvider, Provider<AssetsLeakRecordDataMapper> assetsLeakRecordDataMapperProvider, Provider<AssetsDataMapper> assetsDataMapperProvider, Provider<AssetTypeAttributeDataMapper> assetTypeAttributeMapperProvider, Provider<AssetTypeDataMapper> assetTypeDataMapperProvider, Provider<TradeDataMapper> tradeDataMapperProvider, Provider<BrandDataMapper> brandDataMapperProvider, Provider<AssetAttachmentsMapper> assetAttachmentsMapperProvider, Provider<WorkOrderAreasDataMapper> workOrderAreasDataMapperProvider, Provider<AssetParamsDataMapper> assetParamsDataMapperProvider, Provider<AssetHistoryDataMapper> assetHistoryDataMapperProvider, Provider<AssetMeterReadingsDataMapper> assetMeterReadingsDataMapperProvider, Provider<AssetTypeMeterDataMapper> assetTypeMeterDataMapperProvider, Provider<AssetRecordDataParamsMapper> assetRecordDataParamsMapperProvider, Provider<UpdateAssetMeterReadingRemoteMapper> updateAssetMeterReadingRemoteMapperProvider, Provider<UnableToValidateReasonDataMapper> unableToValidateReasonDataMapperProvider, Provider<UnableToScanReasonDataMapper> unableToScanReasonDataMapperProvider, Provider<ValidationRulesDataMapper> validationRulesDataMapperProvider, Provider<WorkOrderAssetsValidationStatusDataMapper> workOrderAssetsValidationStatusDataMapperProvider, Provider<AssetAttachmentsMapper> assetattachmentsMapperProvider, Provider<MediaStoreProvider> mediaStoreProviderProvider, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    return new AssetsDataSourceImpl_Factory(scApiProvider, assetsLeakRecordDataMapperProvider, assetsDataMapperProvider, assetTypeAttributeMapperProvider, assetTypeDataMapperProvider, tradeDataMapperProvider, brandDataMapperProvider, assetAttachmentsMapperProvider, workOrderAreasDataMapperProvider, assetParamsDataMapperProvider, assetHistoryDataMapperProvider, assetMeterReadingsDataMapperProvider, assetTypeMeterDataMapperProvider, assetRecordDataParamsMapperProvider, updateAssetMeterReadingRemoteMapperProvider, unableToValidateReasonDataMapperProvider, unableToScanReasonDataMapperProvider, validationRulesDataMapperProvider, workOrderAssetsValidationStatusDataMapperProvider, assetattachmentsMapperProvider, mediaStoreProviderProvider, gsonProvider, contextProvider);
  }

  /**
   * Builds from ready instances. With both attachments mappers of one type, callers must pass them
   * in slots eight and twenty as intended, since the compiler cannot tell them apart.
   */
  public static AssetsDataSourceImpl newInstance(ScApi scApi, AssetsLeakRecordDataMapper assetsLeakRecordDataMapper, AssetsDataMapper assetsDataMapper, AssetTypeAttributeDataMapper assetTypeAttributeMapper, AssetTypeDataMapper assetTypeDataMapper, TradeDataMapper tradeDataMapper, BrandDataMapper brandDataMapper, AssetAttachmentsMapper assetAttachmentsMapper, WorkOrderAreasDataMapper workOrderAreasDataMapper, AssetParamsDataMapper assetParamsDataMapper, AssetHistoryDataMapper assetHistoryDataMapper, AssetMeterReadingsDataMapper assetMeterReadingsDataMapper, AssetTypeMeterDataMapper assetTypeMeterDataMapper, AssetRecordDataParamsMapper assetRecordDataParamsMapper, UpdateAssetMeterReadingRemoteMapper updateAssetMeterReadingRemoteMapper, UnableToValidateReasonDataMapper unableToValidateReasonDataMapper, UnableToScanReasonDataMapper unableToScanReasonDataMapper, ValidationRulesDataMapper validationRulesDataMapper, WorkOrderAssetsValidationStatusDataMapper workOrderAssetsValidationStatusDataMapper, AssetAttachmentsMapper assetattachmentsMapper, MediaStoreProvider mediaStoreProvider, Gson gson, Context context) {
    // Hands all 23 values straight to AssetsDataSourceImpl's constructor, whose parameter order
    // this list must mirror.
    return new AssetsDataSourceImpl(scApi, assetsLeakRecordDataMapper, assetsDataMapper, assetTypeAttributeMapper, assetTypeDataMapper, tradeDataMapper, brandDataMapper, assetAttachmentsMapper, workOrderAreasDataMapper, assetParamsDataMapper, assetHistoryDataMapper, assetMeterReadingsDataMapper, assetTypeMeterDataMapper, assetRecordDataParamsMapper, updateAssetMeterReadingRemoteMapper, unableToValidateReasonDataMapper, unableToScanReasonDataMapper, validationRulesDataMapper, workOrderAssetsValidationStatusDataMapper, assetattachmentsMapper, mediaStoreProvider, gson, context);
  }
}
