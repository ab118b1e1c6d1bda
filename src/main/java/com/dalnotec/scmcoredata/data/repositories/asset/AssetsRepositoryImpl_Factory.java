/*
 * Builds an AssetsRepositoryImpl from one asset data source and ten mappers, all held as
 * providers. The constructor only stores the providers. get() resolves all eleven in declaration
 * order and forwards them to newInstance, which calls the repository constructor with the same
 * positional order. create() is a static mirror of the constructor. newInstance() lets a caller
 * supply dependencies that are already built, without going through providers.
 */
package com.dalnotec.scmcoredata.data.repositories.asset;

import com.dalnotec.scmcoredata.data.datasources.remote.managedasset.AssetsDataSource;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.AssetHistoryMapper;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.AssetMeterReadingsMapper;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.AssetTypeMeterMapper;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.AssetsLeakRecordMapper;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.AssetsMapper;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.params.UpdateAssetMeterReadingDataMapper;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.validation.ValidationRulesMapper;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.validation.ValidationStatusMapper;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.validation.WorkOrderAssetsValidationStatusMapper;
import com.dalnotec.scmcoredata.domain.logic.select.mapper.managedassets.PairTextSelectItemMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new AssetsRepositoryImpl on every get().
 */
public final class AssetsRepositoryImpl_Factory implements Factory<AssetsRepositoryImpl> {
  /**
   * No provider is asked for a value until get() runs, so building the factory never constructs
   * the data source or any mapper.
   */
  private final Provider<AssetsDataSource> assetsDataSourceProvider;

  private final Provider<AssetsLeakRecordMapper> assetsLeakRecordMapperProvider;

  private final Provider<AssetsMapper> assetsMapperProvider;

  private final Provider<ValidationRulesMapper> validationRulesMapperProvider;

  private final Provider<WorkOrderAssetsValidationStatusMapper> workOrderAssetsValidationStatusMapperProvider;

  private final Provider<AssetHistoryMapper> assetHistoryMapperProvider;

  private final Provider<AssetMeterReadingsMapper> assetMeterReadingsMapperProvider;

  private final Provider<UpdateAssetMeterReadingDataMapper> updateAssetMeterReadingDataMapperProvider;

  private final Provider<AssetTypeMeterMapper> assetTypeMeterMapperProvider;

  /**
   * This is the only dependency taken from the domain logic package rather than the data layer. It
   * is passed tenth, just before the validation status mapper.
   */
  private final Provider<PairTextSelectItemMapper> pairTextSelectItemMapperProvider;

  /**
   * It is last in every argument list, even though ValidationRulesMapper sits fourth. The two
   * validation mappers are not next to each other, so keep their positions when reordering.
   */
  private final Provider<ValidationStatusMapper> validationStatusMapperProvider;

  /**
   * Every argument list in this class is positional and must follow the same eleven-item order.
   * Adding or removing a repository dependency means editing all four lists together; because the
   * types all differ, a mismatch fails to compile.
   */
  public AssetsRepositoryImpl_Factory(Provider<AssetsDataSource> assetsDataSourceProvider, Provider<AssetsLeakRecordMapper> assetsLeakRecordMapperProvider, Provider<AssetsMapper> assetsMapperProvider, Provider<ValidationRulesMapper> validationRulesMapperProvider, Provider<WorkOrderAssetsValidationStatusMapper> workOrderAssetsValidationStatusMapperProvider, Provider<AssetHistoryMapper> assetHistoryMapperProvider, Provider<AssetMeterReadingsMapper> assetMeterReadingsMapperProvider, Provider<UpdateAssetMeterReadingDataMapper> updateAssetMeterReadingDataMapperProvider, Provider<AssetTypeMeterMapper> assetTypeMeterMapperProvider, Provider<PairTextSelectItemMapper> pairTextSelectItemMapperProvider, Provider<ValidationStatusMapper> validationStatusMapperProvider) {
    this.assetsDataSourceProvider = assetsDataSourceProvider;
    this.assetsLeakRecordMapperProvider = assetsLeakRecordMapperProvider;
    this.assetsMapperProvider = assetsMapperProvider;
    this.validationRulesMapperProvider = validationRulesMapperProvider;
    this.workOrderAssetsValidationStatusMapperProvider = workOrderAssetsValidationStatusMapperProvider;
    this.assetHistoryMapperProvider = assetHistoryMapperProvider;
    this.assetMeterReadingsMapperProvider = assetMeterReadingsMapperProvider;
    this.updateAssetMeterReadingDataMapperProvider = updateAssetMeterReadingDataMapperProvider;
    this.assetTypeMeterMapperProvider = assetTypeMeterMapperProvider;
    this.pairTextSelectItemMapperProvider = pairTextSelectItemMapperProvider;
    this.validationStatusMapperProvider = validationStatusMapperProvider;
  }

  @Override
  public AssetsRepositoryImpl get() {
    // Java evaluates the arguments left to right, so the providers are called in the listed order.
    // If one throws, the later ones are never called and no repository is built. Whether each call
    // returns a shared or a new mapper depends on how that type is bound, not on this factory.
    return newInstance(assetsDataSourceProvider.get(), assetsLeakRecordMapperProvider.get(), assetsMapperProvider.get(), validationRulesMapperProvider.get(), workOrderAssetsValidationStatusMapperProvider.get(), assetHistoryMapperProvider.get(), assetMeterReadingsMapperProvider.get(), updateAssetMeterReadingDataMapperProvider.get(), assetTypeMeterMapperProvider.get(), pairTextSelectItemMapperProvider.get(), validationStatusMapperProvider.get());
  }

  /**
   * This static entry point only wraps the providers in a new factory. It resolves nothing, so no
   * dependency is constructed by calling it.
   */
  public static AssetsRepositoryImpl_Factory create(Provider<AssetsDataSource> assetsDataSourceProvider, Provider<AssetsLeakRecordMapper> assetsLeakRecordMapperProvider, Provider<AssetsMapper> assetsMapperProvider, Provider<ValidationRulesMapper> validationRulesMapperProvider, Provider<WorkOrderAssetsValidationStatusMapper> workOrderAssetsValidationStatusMapperProvider, Provider<AssetHistoryMapper> assetHistoryMapperProvider, Provider<AssetMeterReadingsMapper> assetMeterReadingsMapperProvider, Provider<UpdateAssetMeterReadingDataMapper> updateAssetMeterReadingDataMapperProvider, Provider<AssetTypeMeterMapper> assetTypeMeterMapperProvider, Provider<PairTextSelectItemMapper> pairTextSelectItemMapperProvider, Provider<ValidationStatusMapper> validationStatusMapperProvider) {
    return new AssetsRepositoryImpl_Factory(assetsDataSourceProvider, assetsLeakRecordMapperProvider, assetsMapperProvider, validationRulesMapperProvider, workOrderAssetsValidationStatusMapperProvider, assetHistoryMapperProvider, assetMeterReadingsMapperProvider, updateAssetMeterReadingDataMapperProvider, assetTypeMeterMapperProvider, pairTextSelectItemMapperProvider, validationStatusMapperProvider);
  }

  /**
   * Skips the providers entirely: the concrete objects the caller passes go straight to the
   * AssetsRepositoryImpl constructor, so the repository receives exactly those objects, with no
   * lookup.
   */
  public static AssetsRepositoryImpl newInstance(AssetsDataSource assetsDataSource, AssetsLeakRecordMapper assetsLeakRecordMapper, AssetsMapper assetsMapper, ValidationRulesMapper validationRulesMapper, WorkOrderAssetsValidationStatusMapper workOrderAssetsValidationStatusMapper, AssetHistoryMapper assetHistoryMapper, AssetMeterReadingsMapper assetMeterReadingsMapper, UpdateAssetMeterReadingDataMapper updateAssetMeterReadingDataMapper, AssetTypeMeterMapper assetTypeMeterMapper, PairTextSelectItemMapper pairTextSelectItemMapper, ValidationStatusMapper validationStatusMapper) {
    return new AssetsRepositoryImpl(assetsDataSource, assetsLeakRecordMapper, assetsMapper, validationRulesMapper, workOrderAssetsValidationStatusMapper, assetHistoryMapper, assetMeterReadingsMapper, updateAssetMeterReadingDataMapper, assetTypeMeterMapper, pairTextSelectItemMapper, validationStatusMapper);
  }
}
