/*
 * Assembles a ManagedAssetsRepositoryImpl from seventeen dependencies. Five remote data sources
 * (assets, work orders, priorities, categories, providers) come first, followed by twelve mappers
 * for assets, asset types, work order selections, trades, request parameters and validation data.
 * The constructor stores the providers unresolved. get() resolves every one of them and hands the
 * results to newInstance, which passes them by position to the repository constructor. The same
 * seventeen-item order appears in the constructor, create(), get() and newInstance(), and all four
 * must be kept in step.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset;

import com.dalnotec.scmcoredata.data.datasources.remote.managedasset.AssetsDataSource;
import com.dalnotec.scmcoredata.data.datasources.remote.managedasset.WorkOrderDataSource;
import com.dalnotec.scmcoredata.data.datasources.remote.provider.ProviderDataSource;
import com.dalnotec.scmcoredata.data.datasources.remote.workOrder.CategoryRemoteDataSource;
import com.dalnotec.scmcoredata.data.datasources.remote.workOrder.PriorityRemoteDataSource;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.AssetTypeAttributeMapper;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.AssetTypeMapper;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.AssetsMapper;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.TradeMapper;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.params.AssetParamsMapper;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.params.AssetRecordParamsMapper;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.validation.ValidationRulesMapper;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.validation.ValidationStatusMapper;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.workorder.CategoryMapper;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.workorder.PriorityMapper;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.workorder.ProviderSelectMapper;
import com.dalnotec.scmcoredata.domain.logic.select.mapper.managedassets.PairTextSelectItemMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new ManagedAssetsRepositoryImpl on every get().
 */
public final class ManagedAssetsRepositoryImpl_Factory implements Factory<ManagedAssetsRepositoryImpl> {
  /**
   * This is the first of the five data source providers. The data sources come before the mappers
   * in every argument list.
   */
  private final Provider<AssetsDataSource> assetsDataSourceProvider;

  private final Provider<WorkOrderDataSource> workOrderDataSourceProvider;

  /**
   * The priority and category data sources come from the workOrder data source package. The assets
   * and work order sources come from the managedasset package instead.
   */
  private final Provider<PriorityRemoteDataSource> priorityDataSourceProvider;

  private final Provider<CategoryRemoteDataSource> categoryDataSourceProvider;

  /**
   * This is the last of the data sources; the next field starts the mapper block. A new data
   * source belongs before assetsMapperProvider to keep that grouping in all four lists.
   */
  private final Provider<ProviderDataSource> providerDataSourceProvider;

  /**
   * AssetsMapper is also a dependency of AssetsRepositoryImpl, as are the validation rules,
   * validation status and pair text select item mappers. Whether both repositories receive the
   * same instance depends on how those mappers are bound.
   */
  private final Provider<AssetsMapper> assetsMapperProvider;

  private final Provider<AssetTypeAttributeMapper> assetTypeAttributeMapperProvider;

  private final Provider<AssetTypeMapper> assetTypeMapperProvider;

  private final Provider<PriorityMapper> priorityMapperProvider;

  private final Provider<CategoryMapper> categoryMapperProvider;

  /**
   * The three workorder-package mappers (priority, category and provider select) sit together
   * between the asset type mappers and TradeMapper.
   */
  private final Provider<ProviderSelectMapper> providerSelectMapperProvider;

  private final Provider<TradeMapper> tradeMapperProvider;

  /**
   * The two params mappers come from the params subpackage, unlike the other mappers in this list.
   */
  private final Provider<AssetParamsMapper> assetParamsMapperProvider;

  private final Provider<AssetRecordParamsMapper> assetRecordParamsMapperProvider;

  /**
   * ValidationRulesMapper and ValidationStatusMapper are next to each other here. In
   * AssetsRepositoryImpl_Factory they sit fourth and last, so do not copy the argument order
   * between the two factories.
   */
  private final Provider<ValidationRulesMapper> validationRulesMapperProvider;

  private final Provider<ValidationStatusMapper> validationStatusMapperProvider;

  /**
   * This is the last argument everywhere, and the only dependency taken from the domain logic
   * package.
   */
  private final Provider<PairTextSelectItemMapper> pairTextSelectItemMapperProvider;

  /**
   * Only references are stored here. No provider is called, so building this factory does not
   * construct any of the seventeen dependencies.
   */
  public ManagedAssetsRepositoryImpl_Factory(Provider<AssetsDataSource> assetsDataSourceProvider, Provider<WorkOrderDataSource> workOrderDataSourceProvider, Provider<PriorityRemoteDataSource> priorityDataSourceProvider, Provider<CategoryRemoteDataSource> categoryDataSourceProvider, Provider<ProviderDataSource> providerDataSourceProvider, Provider<AssetsMapper> assetsMapperProvider, Provider<AssetTypeAttributeMapper> assetTypeAttributeMapperProvider, Provider<AssetTypeMapper> assetTypeMapperProvider, Provider<PriorityMapper> priorityMapperProvider, Provider<CategoryMapper> categoryMapperProvider, Provider<ProviderSelectMapper> providerSelectMapperProvider, Provider<TradeMapper> tradeMapperProvider, Provider<AssetParamsMapper> assetParamsMapperProvider, Provider<AssetRecordParamsMapper> assetRecordParamsMapperProvider, Provider<ValidationRulesMapper> validationRulesMapperProvider, Provider<ValidationStatusMapper> validationStatusMapperProvider, Provider<PairTextSelectItemMapper> pairTextSelectItemMapperProvider) {
    this.assetsDataSourceProvider = assetsDataSourceProvider;
    this.workOrderDataSourceProvider = workOrderDataSourceProvider;
    this.priorityDataSourceProvider = priorityDataSourceProvider;
    this.categoryDataSourceProvider = categoryDataSourceProvider;
    this.providerDataSourceProvider = providerDataSourceProvider;
    this.assetsMapperProvider = assetsMapperProvider;
    this.assetTypeAttributeMapperProvider = assetTypeAttributeMapperProvider;
    this.assetTypeMapperProvider = assetTypeMapperProvider;
    this.priorityMapperProvider = priorityMapperProvider;
    this.categoryMapperProvider = categoryMapperProvider;
    this.providerSelectMapperProvider = providerSelectMapperProvider;
    this.tradeMapperProvider = tradeMapperProvider;
    this.assetParamsMapperProvider = assetParamsMapperProvider;
    this.assetRecordParamsMapperProvider = assetRecordParamsMapperProvider;
    this.validationRulesMapperProvider = validationRulesMapperProvider;
    this.validationStatusMapperProvider = validationStatusMapperProvider;
    this.pairTextSelectItemMapperProvider = pairTextSelectItemMapperProvider;
  }

  @Override
  public ManagedAssetsRepositoryImpl get() {
    // The seventeen provider calls run left to right in field order. An exception from any of them
    // stops the rest, and no repository is created. Each get() produces a new repository, but
    // whether the dependencies inside it are new or shared is decided by their own bindings.
    return newInstance(assetsDataSourceProvider.get(), workOrderDataSourceProvider.get(), priorityDataSourceProvider.get(), categoryDataSourceProvider.get(), providerDataSourceProvider.get(), assetsMapperProvider.get(), assetTypeAttributeMapperProvider.get(), assetTypeMapperProvider.get(), priorityMapperProvider.get(), categoryMapperProvider.get(), providerSelectMapperProvider.get(), tradeMapperProvider.get(), assetParamsMapperProvider.get(), assetRecordParamsMapperProvider.get(), validationRulesMapperProvider.get(), validationStatusMapperProvider.get(), pairTextSelectItemMapperProvider.get());
  }

  /**
   * A static mirror of the constructor with the same seventeen parameters. It resolves nothing.
   */
  public static ManagedAssetsRepositoryImpl_Factory create(Provider<AssetsDataSource> assetsDataSourceProvider, Provider<WorkOrderDataSource> workOrderDataSourceProvider, Provider<PriorityRemoteDataSource> priorityDataSourceProvider, Provider<CategoryRemoteDataSource> categoryDataSourceProvider, Provider<ProviderDataSource> providerDataSourceProvider, Provider<AssetsMapper> assetsMapperProvider, Provider<AssetTypeAttributeMapper> assetTypeAttributeMapperProvider, Provider<AssetTypeMapper> assetTypeMapperProvider, Provider<PriorityMapper> priorityMapperProvider, Provider<CategoryMapper> categoryMapperProvider, Provider<ProviderSelectMapper> providerSelectMapperProvider, Provider<TradeMapper> tradeMapperProvider, Provider<AssetParamsMapper> assetParamsMapperProvider, Provider<AssetRecordParamsMapper> assetRecordParamsMapperProvider, Provider<ValidationRulesMapper> validationRulesMapperProvider, Provider<ValidationStatusMapper> validationStatusMapperProvider, Provider<PairTextSelectItemMapper> pairTextSelectItemMapperProvider) {
    return new ManagedAssetsRepositoryImpl_Factory(assetsDataSourceProvider, workOrderDataSourceProvider, priorityDataSourceProvider, categoryDataSourceProvider, providerDataSourceProvider, assetsMapperProvider, assetTypeAttributeMapperProvider, assetTypeMapperProvider, priorityMapperProvider, categoryMapperProvider, providerSelectMapperProvider, tradeMapperProvider, assetParamsMapperProvider, assetRecordParamsMapperProvider, validationRulesMapperProvider, validationStatusMapperProvider, pairTextSelectItemMapperProvider);
  }

  /**
   * Skips all providers, for callers that already hold concrete dependencies. No two of the
   * seventeen parameter types are the same, so a call in the wrong order fails to compile rather
   * than silently swapping arguments.
   */
  public static ManagedAssetsRepositoryImpl newInstance(AssetsDataSource assetsDataSource, WorkOrderDataSource workOrderDataSource, PriorityRemoteDataSource priorityDataSource, CategoryRemoteDataSource categoryDataSource, ProviderDataSource providerDataSource, AssetsMapper assetsMapper, AssetTypeAttributeMapper assetTypeAttributeMapper, AssetTypeMapper assetTypeMapper, PriorityMapper priorityMapper, CategoryMapper categoryMapper, ProviderSelectMapper providerSelectMapper, TradeMapper tradeMapper, AssetParamsMapper assetParamsMapper, AssetRecordParamsMapper assetRecordParamsMapper, ValidationRulesMapper validationRulesMapper, ValidationStatusMapper validationStatusMapper, PairTextSelectItemMapper pairTextSelectItemMapper) {
    return new ManagedAssetsRepositoryImpl(assetsDataSource, workOrderDataSource, priorityDataSource, categoryDataSource, providerDataSource, assetsMapper, assetTypeAttributeMapper, assetTypeMapper, priorityMapper, categoryMapper, providerSelectMapper, tradeMapper, assetParamsMapper, assetRecordParamsMapper, validationRulesMapper, validationStatusMapper, pairTextSelectItemMapper);
  }
}
