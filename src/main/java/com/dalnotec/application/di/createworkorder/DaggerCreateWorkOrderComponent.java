/*
 * Wires the objects behind the create-work-order screens and fills their injected fields. Builder
 * needs a CreateWorkOrderDependencies object and can take a FeatureNavigationModule. build()
 * passes both to CreateWorkOrderComponentImpl, whose constructor sets every Provider field in two
 * ordered passes. Many leaf objects come from the dependencies object through small Provider
 * classes that ask it again on each get() and reject null. Others are assembled from local
 * factories, and ten are wrapped in DoubleCheck so one copy lives per component. Each inject(...)
 * call reads these providers to fill one fragment or dialog, and every fragment that takes a flow
 * coordinator gets the same CreateWorkOrderFlowCoordinatorImpl, built on the module's flow Router.
 */
package com.dalnotec.application.di.createworkorder;

import android.content.Context;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import com.google.gson.Gson;
import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.application.di.features.FeatureNavigationModule;
import com.dalnotec.application.di.features.FeatureNavigationModule_ProvideFlowCiceroneFactory;
import com.dalnotec.application.di.features.FeatureNavigationModule_ProvideFlowNavigatorHolderFactory;
import com.dalnotec.application.di.features.FeatureNavigationModule_ProvideFlowRouterFactory;
import com.dalnotec.application.utils.DateDiffProvider;
import com.dalnotec.application.utils.ValidationInteractiveTroubleshooting_Factory;
import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.cache.provider.IProviderDataStore;
import com.dalnotec.cache.provider.ProviderDataStore;
import com.dalnotec.cache.provider.ProviderDataStore_Factory;
import com.dalnotec.commonfeatures.filepicker.FilePickerDialog;
import com.dalnotec.commonfeatures.filepicker.FilePickerDialog_MembersInjector;
import com.dalnotec.commonfeatures.filepicker.mapper.GalleryUriUiMapper;
import com.dalnotec.commonfeatures.filepicker.viewmodel.FilePickerViewModelFactory;
import com.dalnotec.commonfeatures.imageviewer.ImageViewerFragment;
import com.dalnotec.commonfeatures.imageviewer.ImageViewerFragment_MembersInjector;
import com.dalnotec.commonfeatures.imageviewer.ImageViewerViewModelFactory;
import com.dalnotec.commonfeatures.imageviewer.ImageViewerViewModelFactory_Factory;
import com.dalnotec.commonfeatures.imageviewer.ImageViewerViewModelFactory_Factory_Impl;
import com.dalnotec.commonfeatures.multicamera.MultiCameraFragment;
import com.dalnotec.commonfeatures.multicamera.MultiCameraFragment_MembersInjector;
import com.dalnotec.commonfeatures.multicamera.MultiCameraViewModelFactory;
import com.dalnotec.commonfeatures.multicamera.MultiCameraViewModelFactory_Factory;
import com.dalnotec.commonfeatures.multicamera.MultiCameraViewModelFactory_Factory_Impl;
import com.dalnotec.commonfeatures.scan.nfc.NfcScanDialogFragment;
import com.dalnotec.commonfeatures.scan.nfc.NfcScanDialogFragment_MembersInjector;
import com.dalnotec.core.tools.ImageStoreProvider;
import com.dalnotec.core.tools.MediaStoreProvider;
import com.dalnotec.core.tools.VideoStoreProvider;
import com.dalnotec.data.IProviderRepository;
import com.dalnotec.data.ProviderRepository;
import com.dalnotec.data.ProviderRepository_Factory;
import com.dalnotec.datasource.findassset.AssetPagingRepository;
import com.dalnotec.datasource.findassset.AssetPagingRepository_Factory;
import com.dalnotec.datasource.findassset.IAssetPagingRepository;
import com.dalnotec.domain.interactor.asset.GetAssetByAssetTagUseCase;
import com.dalnotec.domain.interactor.asset.GetAssetByAssetTagUseCase_Factory;
import com.dalnotec.domain.interactor.asset.GetAssetByIdUseCase;
import com.dalnotec.domain.interactor.asset.GetAssetByIdUseCase_Factory;
import com.dalnotec.domain.interactor.asset.GetAssetChangeLogUseCase;
import com.dalnotec.domain.interactor.asset.GetAssetChangeLogUseCase_Factory;
import com.dalnotec.domain.interactor.asset.UpdateAssetLocationUseCase;
import com.dalnotec.domain.interactor.asset.UpdateAssetLocationUseCase_Factory;
import com.dalnotec.domain.interactor.search_asset.SearchAssetInteractor;
import com.dalnotec.domain.interactor.search_asset.SearchAssetInteractor_Factory;
import com.dalnotec.domain.interactor.trade.GetTradeListForStoreUseCase;
import com.dalnotec.domain.interactor.trade.GetTradeListForStoreUseCase_Factory;
import com.dalnotec.domain.model.WorkOrderRequestBuilder;
import com.dalnotec.domain.model.WorkOrderRequestBuilder_Factory;
import com.dalnotec.domain.model.WorkOrderRequestSelectionFieldProvider;
import com.dalnotec.domain.model.WorkOrderRequestSelectionFieldProvider_Factory;
import com.dalnotec.domain.schedulers.IObserverSchedulerProvider;
import com.dalnotec.domain.schedulers.ISchedulerProvider;
import com.dalnotec.domain.schedulers.IWorkSchedulerProvider;
import com.dalnotec.domain.schedulers.SchedulerProvider;
import com.dalnotec.domain.schedulers.SchedulerProvider_Factory;
import com.dalnotec.features.common.NavHolderFlowFragment_MembersInjector;
import com.dalnotec.features.createworkorder.model.WorkOrderAction;
import com.dalnotec.features.main.mapper.ExceptionMapper;
import com.dalnotec.features.main.mapper.ExceptionMapper_Factory;
import com.dalnotec.features.main.mapper.HttpExceptionMapper;
import com.dalnotec.features.main.mapper.HttpExceptionMapper_Factory;
import com.dalnotec.features.siteaudit.checkitemdetails.model.WorkOrderTemplateMapper;
import com.dalnotec.features.siteaudit.checkitemdetails.model.WorkOrderTemplateMapper_Factory;
import com.dalnotec.network.IRetrofitHelper;
import com.dalnotec.network.RetrofitBuilder;
import com.dalnotec.network.RetrofitBuilder_Factory;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.MobileDateProvider;
import com.dalnotec.platformtoolskit.providers.NetworkProvider;
import com.dalnotec.platformtoolskit.providers.NetworkProviderImpl;
import com.dalnotec.platformtoolskit.providers.NetworkProviderImpl_Factory;
import com.dalnotec.platformtoolskit.providers.NfcProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.presentation.schedulers.ObserverSchedulerProvider_Factory;
import com.dalnotec.presentation.schedulers.WorkSchedulerProvider_Factory;
import com.dalnotec.presentation.ui.common.SCUIBaseFragment_MembersInjector;
import com.dalnotec.presentation.ui.notes.AddEmailFragment;
import com.dalnotec.presentation.ui.notes.AddEmailFragment_MembersInjector;
import com.dalnotec.presentation.ui.notes.addnote.AddNoteFragment;
import com.dalnotec.presentation.ui.notes.addnote.AddNoteFragment_MembersInjector;
import com.dalnotec.presentation.ui.notes.addnote.AddNoteViewModelFactory;
import com.dalnotec.presentation.ui.notes.addnote.AddNoteViewModelFactory_Factory;
import com.dalnotec.presentation.ui.notes.addnote.AddNoteViewModelFactory_Factory_Impl;
import com.dalnotec.presentation.ui.notes.addnote.AttachmentDelegate;
import com.dalnotec.presentation.ui.notes.addnote.AttachmentDelegateImpl_Factory;
import com.dalnotec.presentation.ui.notes.emailrecipients.EmailRecipientsFragment;
import com.dalnotec.presentation.ui.notes.emailrecipients.EmailRecipientsFragment_MembersInjector;
import com.dalnotec.presentation.ui.notes.emailrecipients.EmailRecipientsViewModelFactory;
import com.dalnotec.presentation.ui.notes.emailrecipients.EmailRecipientsViewModelFactory_Factory;
import com.dalnotec.presentation.ui.notes.emailrecipients.EmailRecipientsViewModelFactory_Factory_Impl;
import com.dalnotec.presentation.ui.notes.model.NoteUiMapper;
import com.dalnotec.presentation.ui.notes.model.NoteUiMapper_Factory;
import com.dalnotec.presentation.ui.notes.provideremails.ProviderEmailsFragment;
import com.dalnotec.presentation.ui.notes.provideremails.ProviderEmailsFragment_MembersInjector;
import com.dalnotec.presentation.ui.notes.provideremails.ProviderEmailsViewModelFactory;
import com.dalnotec.presentation.ui.notes.provideremails.ProviderEmailsViewModelFactory_Factory;
import com.dalnotec.presentation.ui.notes.provideremails.ProviderEmailsViewModelFactory_Factory_Impl;
import com.dalnotec.presentation.ui.search_asset.SearchAssetFragment;
import com.dalnotec.presentation.ui.search_asset.SearchAssetFragment_MembersInjector;
import com.dalnotec.presentation.ui.search_asset.SearchAssetValidator;
import com.dalnotec.presentation.ui.search_asset.SearchAssetValidator_Factory;
import com.dalnotec.presentation.ui.search_asset.viewmodel.SearchAssetViewModelFactory;
import com.dalnotec.presentation.ui.search_asset.viewmodel.SearchAssetViewModelFactory_Factory;
import com.dalnotec.presentation.ui.search_asset.viewmodel.SearchAssetViewModelFactory_Factory_Impl;
import com.dalnotec.presentation.ui.workorder.asset_details.AssetDetailFragment;
import com.dalnotec.presentation.ui.workorder.asset_details.AssetDetailFragment_MembersInjector;
import com.dalnotec.presentation.ui.workorder.asset_details.viewmodel.AssetDetailsViewModelFactory;
import com.dalnotec.presentation.ui.workorder.asset_details.viewmodel.AssetDetailsViewModelFactory_Factory;
import com.dalnotec.presentation.ui.workorder.asset_details.viewmodel.AssetDetailsViewModelFactory_Factory_Impl;
import com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector.AssetIssueSelectorFragment;
import com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector.AssetIssueSelectorFragment_MembersInjector;
import com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector.AssetIssueSelectorViewModelFactory;
import com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector.AssetIssueSelectorViewModelFactory_Factory;
import com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector.AssetIssueSelectorViewModelFactory_Factory_Impl;
import com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector.mapper.AssetIssueMapper_Factory;
import com.dalnotec.presentation.ui.workorder.creatorwo.assets.AssetsFragment;
import com.dalnotec.presentation.ui.workorder.creatorwo.assets.AssetsFragment_MembersInjector;
import com.dalnotec.presentation.ui.workorder.creatorwo.assets.mapper.AssetsToUiMapper;
import com.dalnotec.presentation.ui.workorder.creatorwo.assets.mapper.AssetsToUiMapper_Factory;
import com.dalnotec.presentation.ui.workorder.creatorwo.assets.viewmodel.AssetsFactory;
import com.dalnotec.presentation.ui.workorder.creatorwo.assets.viewmodel.AssetsFactory_Factory;
import com.dalnotec.presentation.ui.workorder.creatorwo.assets.viewmodel.AssetsFactory_Factory_Impl;
import com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.DuplicatesAndRecallWorkOrdersFragment;
import com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.DuplicatesAndRecallWorkOrdersFragment_MembersInjector;
import com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.mapper.DuplicateAndRecallWorkOrderUiMapper;
import com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.mapper.DuplicateAndRecallWorkOrderUiMapper_Factory;
import com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.viewmodel.DuplicatesAndRecallWorkOrdersViewModelFactory;
import com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.viewmodel.DuplicatesAndRecallWorkOrdersViewModelFactory_Factory;
import com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.viewmodel.DuplicatesAndRecallWorkOrdersViewModelFactory_Factory_Impl;
import com.dalnotec.presentation.ui.workorder.creatorwo.emailrecipients.ProviderEmailUiMapper;
import com.dalnotec.presentation.ui.workorder.creatorwo.emailrecipients.ProviderEmailUiMapper_Factory;
import com.dalnotec.presentation.ui.workorder.creatorwo.emailrecipients.RecipientTypeMapper_Factory;
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.IssueSelectorFragment;
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.IssueSelectorFragment_MembersInjector;
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.viewmodel.IssueSelectorViewModelFactory;
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.viewmodel.IssueSelectorViewModelFactory_Factory;
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.viewmodel.IssueSelectorViewModelFactory_Factory_Impl;
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.IssueSelectorScanFragment;
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.IssueSelectorScanFragment_MembersInjector;
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel.IssueSelectorScanFactory;
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel.IssueSelectorScanFactory_Factory;
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel.IssueSelectorScanFactory_Factory_Impl;
import com.dalnotec.presentation.ui.workorder.creatorwo.locationnotes.LocationNoteUiMapper;
import com.dalnotec.presentation.ui.workorder.creatorwo.locationnotes.LocationNoteUiMapper_Factory;
import com.dalnotec.presentation.ui.workorder.creatorwo.navigation.CreateWorkOrderFlowCoordinator;
import com.dalnotec.presentation.ui.workorder.creatorwo.navigation.CreateWorkOrderFlowCoordinatorImpl;
import com.dalnotec.presentation.ui.workorder.creatorwo.navigation.CreateWorkOrderFlowCoordinatorImpl_Factory;
import com.dalnotec.presentation.ui.workorder.creatorwo.navigation.flow.CreateWorkOrderFlowFragment;
import com.dalnotec.presentation.ui.workorder.creatorwo.navigation.flow.CreateWorkOrderFlowFragment_MembersInjector;
import com.dalnotec.presentation.ui.workorder.creatorwo.navigation.flow.CreateWorkOrderFlowViewModelFactory;
import com.dalnotec.presentation.ui.workorder.creatorwo.navigation.flow.CreateWorkOrderFlowViewModelFactory_Factory;
import com.dalnotec.presentation.ui.workorder.creatorwo.navigation.flow.CreateWorkOrderFlowViewModelFactory_Factory_Impl;
import com.dalnotec.presentation.ui.workorder.creatorwo.stopworkorder.StopWorkOrderFragment;
import com.dalnotec.presentation.ui.workorder.creatorwo.stopworkorder.StopWorkOrderFragment_MembersInjector;
import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.SupplyCreateWorkOrderFragment;
import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.SupplyCreateWorkOrderFragment_MembersInjector;
import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.viewmodel.SupplyCreateWorkOrderViewModelFactory;
import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.viewmodel.SupplyCreateWorkOrderViewModelFactory_Factory;
import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.viewmodel.SupplyCreateWorkOrderViewModelFactory_Factory_Impl;
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting.TroubleShootingFragment;
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting.TroubleShootingFragment_MembersInjector;
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting.viewmodel.TroubleShootingFactory;
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting.viewmodel.TroubleShootingFactory_Factory;
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting.viewmodel.TroubleShootingFactory_Factory_Impl;
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.InteractiveTroubleShootingFragment;
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.InteractiveTroubleShootingFragment_MembersInjector;
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.mapper.IssueFieldUiMapper;
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.mapper.IssueFieldUiMapper_Factory;
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.viewmodel.InteractiveTroubleShootingViewModelFactory;
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.viewmodel.InteractiveTroubleShootingViewModelFactory_Factory;
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.viewmodel.InteractiveTroubleShootingViewModelFactory_Factory_Impl;
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.InteractiveTroubleshootingTreeDecisionFragment;
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.InteractiveTroubleshootingTreeDecisionFragment_MembersInjector;
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel.TroubleshootingTreeDecisionFactory;
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel.TroubleshootingTreeDecisionFactory_Factory;
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel.TroubleshootingTreeDecisionFactory_Factory_Impl;
import com.dalnotec.presentation.ui.workorder.creatorwo.validator.asset_record.AssetValidator_Factory;
import com.dalnotec.presentation.ui.workorder.creatorwo.validator.scanner_type.ScannerTypeValidator_Factory;
import com.dalnotec.presentation.ui.workorder.creatorwo.validator.service_requestInfo.ServiceRequestInfoValidator;
import com.dalnotec.presentation.ui.workorder.creatorwo.validator.service_requestInfo.ServiceRequestInfoValidator_Factory;
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.WorkOrderInformationConfirmFragment;
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.WorkOrderInformationConfirmFragment_MembersInjector;
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.mapper.ApprovalCodeUiMapper_Factory;
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.mapper.EditableCreateWorkOrderMapper;
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.mapper.EditableCreateWorkOrderMapper_Factory;
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.mapper.TechnicianToUiMapper_Factory;
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.mapper.WeatherTypeToUiMapper;
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.mapper.WeatherTypeToUiMapper_Factory;
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel.WorkOrderInformationConfirmFactory;
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel.WorkOrderInformationConfirmFactory_Factory;
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel.WorkOrderInformationConfirmFactory_Factory_Impl;
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor;
import com.dalnotec.scmcoredata.data.core.remote.provider.ProviderDataSourceImpl;
import com.dalnotec.scmcoredata.data.core.remote.provider.ProviderDataSourceImpl_Factory;
import com.dalnotec.scmcoredata.data.datasources.remote.provider.ProviderDataSource;
import com.dalnotec.scmsdk.api.createworkorder.ScmCreateWorkOrder;
import com.dalnotec.scmsdk.api.features.locations.ScmLocations;
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit;
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser;
import com.dalnotec.scmsdk.api.features.user.ScmUnauthorizedUser;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scmsdk.api.features.workorder.ScmWorkOrder;
import com.dalnotec.scsdk.application.tools.AppDeviceProvider;
import com.dalnotec.scsdk.application.tools.helper.DateHelper_Factory;
import com.dalnotec.scsdk.data.CategoryGLCodeMapper_Factory;
import com.dalnotec.scsdk.data.database.SdkDatabase;
import com.dalnotec.scsdk.data.datastore.AssetRepo;
import com.dalnotec.scsdk.data.datastore.AssetRepo_Factory;
import com.dalnotec.scsdk.data.datastore.AttachmentRepo;
import com.dalnotec.scsdk.data.datastore.IssueRepo;
import com.dalnotec.scsdk.data.datastore.IssueRepo_Factory;
import com.dalnotec.scsdk.data.datastore.StatusRepo;
import com.dalnotec.scsdk.data.datastore.StatusRepo_Factory;
import com.dalnotec.scsdk.data.datastore.TradeRepo;
import com.dalnotec.scsdk.data.datastore.TradeRepo_Factory;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo_Factory;
import com.dalnotec.scsdk.data.datastore.asset.AssetRepository;
import com.dalnotec.scsdk.data.datastore.asset.AssetRepository_Factory;
import com.dalnotec.scsdk.data.datastore.interfaces.IAuditRepo;
import com.dalnotec.scsdk.data.datastore.weather.WeatherRepositoryImpl;
import com.dalnotec.scsdk.data.datastore.weather.WeatherRepositoryImpl_Factory;
import com.dalnotec.scsdk.data.datastore.workorder.WorkOrderRepository;
import com.dalnotec.scsdk.data.datastore.workorder.WorkOrderRepository_Factory;
import com.dalnotec.scsdk.data.mappers.AttachmentMapper_Factory;
import com.dalnotec.scsdk.data.mappers.CategoryMapper_Factory;
import com.dalnotec.scsdk.data.mappers.ConstraintMapper_Factory;
import com.dalnotec.scsdk.data.mappers.CreateWoRequestMapper_Factory;
import com.dalnotec.scsdk.data.mappers.CurrencyMapper_Factory;
import com.dalnotec.scsdk.data.mappers.DashboardsMapper_Factory;
import com.dalnotec.scsdk.data.mappers.InvoiceMapper_Factory;
import com.dalnotec.scsdk.data.mappers.IssueFieldMapper;
import com.dalnotec.scsdk.data.mappers.IssueFieldMapper_DecisionMapper_Factory;
import com.dalnotec.scsdk.data.mappers.IssueFieldMapper_Factory;
import com.dalnotec.scsdk.data.mappers.PriorityByLocationMapper_Factory;
import com.dalnotec.scsdk.data.mappers.PriorityMapper_Factory;
import com.dalnotec.scsdk.data.mappers.ProviderMapper;
import com.dalnotec.scsdk.data.mappers.ProviderMapper_Factory;
import com.dalnotec.scsdk.data.mappers.RecipientMapper_Factory;
import com.dalnotec.scsdk.data.mappers.ServiceRequestInfoMapper;
import com.dalnotec.scsdk.data.mappers.ServiceRequestInfoMapper_Factory;
import com.dalnotec.scsdk.data.mappers.StatusMapper;
import com.dalnotec.scsdk.data.mappers.StatusMapper_Factory;
import com.dalnotec.scsdk.data.mappers.StoreMapper;
import com.dalnotec.scsdk.data.mappers.StoreMapper_Factory;
import com.dalnotec.scsdk.data.mappers.StoreNoteMapper_Factory;
import com.dalnotec.scsdk.data.mappers.TradeLegacyMapper_Factory;
import com.dalnotec.scsdk.data.mappers.WorkOrderCreatorMapper_Factory;
import com.dalnotec.scsdk.data.mappers.WorkOrderMapper;
import com.dalnotec.scsdk.data.mappers.WorkOrderMapper_Factory;
import com.dalnotec.scsdk.data.mappers.asset.AssetMapper_Factory;
import com.dalnotec.scsdk.data.mappers.asset.AssetServiceHistoryMapper_Factory;
import com.dalnotec.scsdk.data.mappers.asset.AssetsMapper;
import com.dalnotec.scsdk.data.mappers.asset.AssetsMapper_Factory;
import com.dalnotec.scsdk.data.mappers.assetswithgroup.AssetsWithGroupMapper;
import com.dalnotec.scsdk.data.mappers.assetswithgroup.AssetsWithGroupMapper_Factory;
import com.dalnotec.scsdk.data.mappers.feedback.FeedbackMapper_Factory;
import com.dalnotec.scsdk.data.mappers.feedback.ReviewMapper_Factory;
import com.dalnotec.scsdk.data.mappers.proposal.TechnicianMapper_Factory;
import com.dalnotec.scsdk.data.remote.network.WFApi;
import com.dalnotec.scsdk.data.remote.network.WFApi_Factory;
import com.dalnotec.scsdk.data.remote.retrofit.ScApi;
import com.dalnotec.scsdk.data.remote.retrofit.ScApi_Factory;
import com.dalnotec.scsdk.domain.repository.IAssetRepository;
import com.dalnotec.scsdk.domain.repository.IAssetValidationRulesRepo;
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository;
import com.dalnotec.scsdk.domain.repository.IssueListRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Outer holder with no state of its own. The private constructor leaves builder() as the only way
 * to reach the graph, and every component comes from a Builder.
 */
public final class DaggerCreateWorkOrderComponent {
  private DaggerCreateWorkOrderComponent() {
  }

  /**
   * Returns a new Builder on each call, so two callers never share builder state. Each build()
   * then creates an independent CreateWorkOrderComponentImpl with its own set of
   * DoubleCheck-cached objects.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the wired graph for one component instance. Fields typed Provider<...> are read on
   * demand. The DoubleCheck-wrapped ones keep the first object they create for the life of this
   * instance. The rest either build a new object on every get() or ask the dependencies object
   * again, so two fragments injected from them do not share an instance.
   */
  private static final class CreateWorkOrderComponentImpl implements CreateWorkOrderComponent {
    /**
     * Fields typed as concrete X_Factory classes store the dependency providers for one view-model
     * factory each. Fragments never read them directly. They go through the factoryProviderN field
     * built from each one in initialize or initialize2.
     */
    private AddNoteViewModelFactory_Factory addNoteViewModelFactoryProvider;

    private AssetDetailsViewModelFactory_Factory assetDetailsViewModelFactoryProvider;

    private AssetIssueSelectorViewModelFactory_Factory assetIssueSelectorViewModelFactoryProvider;

    /**
     * Unscoped AssetPagingRepository source. Only bindAssetPagingRepositoryProvider reads it, and
     * that wrapper caches its first result.
     */
    private Provider<AssetPagingRepository> assetPagingRepositoryProvider;

    private Provider<AssetRepo> assetRepoProvider;

    /**
     * Local AssetRepository built over ScApi. It is separate from provideAssetRepositoryProvider,
     * which returns the IAssetRepository supplied by the dependencies object. Only the
     * issue-selector-scan factory receives this one.
     */
    private Provider<AssetRepository> assetRepositoryProvider;

    private AssetsFactory_Factory assetsFactoryProvider;

    private Provider<AssetsMapper> assetsMapperProvider;

    private Provider<AssetsToUiMapper> assetsToUiMapperProvider;

    private Provider<AssetsWithGroupMapper> assetsWithGroupMapperProvider;

    /**
     * DoubleCheck-wrapped, so every SearchAssetInteractor created here shares one
     * AssetPagingRepository. That repository in turn reads IAssetRepository and UserInfoRepo only
     * once, when it is first built.
     */
    private Provider<IAssetPagingRepository> bindAssetPagingRepositoryProvider;

    /**
     * DoubleCheck-wrapped, so the supply-create-work-order and add-note view-model factories both
     * receive one AttachmentDelegate instance for the life of this component.
     */
    private Provider<AttachmentDelegate> bindsAttachmentDelegateProvider;

    /**
     * The single flow coordinator for this component. Each fragment inject helper that sets a flow
     * coordinator reads this field, so all of those fragments drive navigation through the same
     * object and the same Router.
     */
    private Provider<CreateWorkOrderFlowCoordinator> bindsCreateWorkOrderFlowCoordinatorProvider;

    /**
     * DoubleCheck-wrapped NetworkProviderImpl built from the Context. StatusRepo and TradeRepo
     * both take this provider, so they share one network provider even though the repos themselves
     * are rebuilt on each get().
     */
    private Provider<NetworkProvider> bindsNetworkProvider;

    /**
     * DoubleCheck-wrapped, so the ScApi and WFApi pair inside ProviderDataSourceImpl is created
     * once and reused by every ProviderRepository built here.
     */
    private Provider<ProviderDataSource> bindsProviderDataSourceProvider;

    private Provider<IProviderDataStore> bindsProviderDataStoreProvider;

    /**
     * DoubleCheck-wrapped ProviderRepository, passed to the issue-selector, asset-issue-selector,
     * scan and tree-decision factories. The assets, duplicates and information-confirm factories
     * take providerRepositoryProvider instead, which builds a new repository on each get().
     */
    private Provider<IProviderRepository> bindsProviderRepositoryProvider;

    /**
     * DoubleCheck-wrapped SchedulerProvider shared by the trade-list and asset use cases. It is
     * typed by its interface, which is why the concrete provider is cast when wrapped.
     */
    private Provider<ISchedulerProvider> bindsSchedulerProvider;

    /**
     * Unscoped: each get() would build a new coordinator around the flow Router. Only the
     * DoubleCheck wrapper in bindsCreateWorkOrderFlowCoordinatorProvider reads it, and that
     * wrapper keeps one result.
     */
    private Provider<CreateWorkOrderFlowCoordinatorImpl> createWorkOrderFlowCoordinatorImplProvider;

    private CreateWorkOrderFlowViewModelFactory_Factory createWorkOrderFlowViewModelFactoryProvider;

    private Provider<DuplicateAndRecallWorkOrderUiMapper> duplicateAndRecallWorkOrderUiMapperProvider;

    private DuplicatesAndRecallWorkOrdersViewModelFactory_Factory duplicatesAndRecallWorkOrdersViewModelFactoryProvider;

    private Provider<EditableCreateWorkOrderMapper> editableCreateWorkOrderMapperProvider;

    private EmailRecipientsViewModelFactory_Factory emailRecipientsViewModelFactoryProvider;

    private Provider<ExceptionMapper> exceptionMapperProvider;

    /**
     * The numbers follow assignment order, not screen names: factoryProvider goes to MultiCamera,
     * 2 to CreateWorkOrderFlow, 3 to IssueSelector, 4 to AssetIssueSelector, 5 to
     * IssueSelectorScan, 6 to Assets, 7 to Duplicates, 8 to TroubleShooting, 9 to
     * InteractiveTroubleShooting, 10 to TreeDecision, 11 to SupplyCreateWorkOrder, 12 to
     * WorkOrderInformationConfirm, 13 to ImageViewer, 14 to SearchAsset, 15 to AssetDetail, 16 to
     * AddNote, 17 to ProviderEmails and 18 to EmailRecipients. Any new entry must be read in its
     * fragment's inject helper.
     */
    private Provider<MultiCameraViewModelFactory.Factory> factoryProvider;

    private Provider<TroubleshootingTreeDecisionFactory.Factory> factoryProvider10;

    private Provider<SupplyCreateWorkOrderViewModelFactory.Factory> factoryProvider11;

    private Provider<WorkOrderInformationConfirmFactory.Factory> factoryProvider12;

    private Provider<ImageViewerViewModelFactory.Factory> factoryProvider13;

    private Provider<SearchAssetViewModelFactory.Factory> factoryProvider14;

    private Provider<AssetDetailsViewModelFactory.Factory> factoryProvider15;

    private Provider<AddNoteViewModelFactory.Factory> factoryProvider16;

    private Provider<ProviderEmailsViewModelFactory.Factory> factoryProvider17;

    private Provider<EmailRecipientsViewModelFactory.Factory> factoryProvider18;

    private Provider<CreateWorkOrderFlowViewModelFactory.Factory> factoryProvider2;

    private Provider<IssueSelectorViewModelFactory.Factory> factoryProvider3;

    private Provider<AssetIssueSelectorViewModelFactory.Factory> factoryProvider4;

    private Provider<IssueSelectorScanFactory.Factory> factoryProvider5;

    private Provider<AssetsFactory.Factory> factoryProvider6;

    private Provider<DuplicatesAndRecallWorkOrdersViewModelFactory.Factory> factoryProvider7;

    private Provider<TroubleShootingFactory.Factory> factoryProvider8;

    private Provider<InteractiveTroubleShootingViewModelFactory.Factory> factoryProvider9;

    private Provider<GetAssetByAssetTagUseCase> getAssetByAssetTagUseCaseProvider;

    private Provider<GetAssetByIdUseCase> getAssetByIdUseCaseProvider;

    private Provider<GetAssetChangeLogUseCase> getAssetChangeLogUseCaseProvider;

    private Provider<GetTradeListForStoreUseCase> getTradeListForStoreUseCaseProvider;

    private Provider<HttpExceptionMapper> httpExceptionMapperProvider;

    private ImageViewerViewModelFactory_Factory imageViewerViewModelFactoryProvider;

    private InteractiveTroubleShootingViewModelFactory_Factory interactiveTroubleShootingViewModelFactoryProvider;

    private Provider<IssueFieldMapper> issueFieldMapperProvider;

    private Provider<IssueFieldUiMapper> issueFieldUiMapperProvider;

    private Provider<IssueRepo> issueRepoProvider;

    private IssueSelectorScanFactory_Factory issueSelectorScanFactoryProvider;

    private IssueSelectorViewModelFactory_Factory issueSelectorViewModelFactoryProvider;

    private Provider<LocationNoteUiMapper> locationNoteUiMapperProvider;

    private MultiCameraViewModelFactory_Factory multiCameraViewModelFactoryProvider;

    private Provider<NetworkProviderImpl> networkProviderImplProvider;

    private Provider<NoteUiMapper> noteUiMapperProvider;

    private Provider<SCAnalytics> provideAnalyticsProvider;

    private Provider<AppDeviceProvider> provideAppDeviceProvider;

    /**
     * IAssetRepository from the dependencies object. It is used only to build
     * AssetPagingRepository, and that wrapper is cached, so the dependencies method is asked once
     * for it.
     */
    private Provider<IAssetRepository> provideAssetRepositoryProvider;

    private Provider<IAssetValidationRulesRepo> provideAssetValidationRulesRepoProvider;

    private Provider<AttachmentRepo> provideAttachmentRepoProvider;

    private Provider<Context> provideContextProvider;

    private Provider<SdkDatabase> provideDataBaseProvider;

    private Provider<DateDiffProvider> provideDateDiffProvider;

    private Provider<DispatcherProvider> provideDispatcherProvider;

    private Provider<FlowObserverEmitter<Throwable>> provideExceptionsEmitterProvider;

    private Provider<Cicerone<Router>> provideFlowCiceroneProvider;

    private Provider<FlowObserverEmitter<WorkOrderAction>> provideFlowObserverEmitterProvider;

    private Provider<Router> provideFlowRouterProvider;

    private Provider<Gson> provideGsonProvider;

    /**
     * Image store from the dependencies object. It is passed with the video store and the
     * platformtoolskit media store to both the supply and add-note factories.
     */
    private Provider<ImageStoreProvider> provideImageStoreProvider;

    private Provider<IssueListRepository> provideIssueListRepositoryProvider;

    private Provider<ScmLocations> provideLocationsProvider;

    /**
     * Typed by com.dalnotec.core.tools.MediaStoreProvider, the imported class. It feeds only
     * WorkOrderTemplateMapper. Do not confuse it with provideMediaStoresProvider just below, which
     * is a different type.
     */
    private Provider<MediaStoreProvider> provideMediaStoreProvider;

    /**
     * Typed by the platformtoolskit MediaStoreProvider, written out in full because the short name
     * is taken by the core.tools import. It feeds the supply, image-viewer and add-note factories.
     */
    private Provider<com.dalnotec.platformtoolskit.providers.MediaStoreProvider> provideMediaStoresProvider;

    private Provider<NfcProvider> provideNfcProvider;

    private Provider<IObserverSchedulerProvider> provideObserverSchedulerProvider;

    private Provider<MobileDateProvider> provideProviderMobileDateProvider;

    private Provider<IRetrofitHelper> provideRetrofitHelperProvider;

    private Provider<ScmAuthorizedUser> provideScmAuthorizedUserProvider;

    private Provider<ScmCreateWorkOrder> provideScmCreateWorkOrderProvider;

    private Provider<ScmUserAccess> provideScmUserAccessProvider;

    private Provider<ScmWorkOrder> provideScmWorkOrderProvider;

    private Provider<ResourceProvider> provideSdkResourceProvider;

    private Provider<ScmSiteAudit> provideSiteAuditProvider;

    private Provider<IAuditRepo> provideSiteAuditRepoProvider;

    private Provider<StoreLocationInteractor> provideStoreLocationInteractorProvider;

    private Provider<ScmUnauthorizedUser> provideUnauthorizedUserProvider;

    private Provider<VideoStoreProvider> provideVideoStoreProvider;

    private Provider<IWorkOrderRepository> provideWorkOrderRepositoryProvider;

    private Provider<IWorkSchedulerProvider> provideWorkSchedulerProvider;

    private Provider<ProviderDataSourceImpl> providerDataSourceImplProvider;

    private Provider<ProviderDataStore> providerDataStoreProvider;

    private Provider<ProviderEmailUiMapper> providerEmailUiMapperProvider;

    private ProviderEmailsViewModelFactory_Factory providerEmailsViewModelFactoryProvider;

    private Provider<ProviderMapper> providerMapperProvider;

    /**
     * Unscoped: every get() builds a new ProviderRepository. Each one still shares the cached data
     * store and data source behind it.
     */
    private Provider<ProviderRepository> providerRepositoryProvider;

    private Provider<RetrofitBuilder> retrofitBuilderProvider;

    private Provider<ScApi> scApiProvider;

    private Provider<SchedulerProvider> schedulerProvider;

    private Provider<SearchAssetInteractor> searchAssetInteractorProvider;

    private Provider<SearchAssetValidator> searchAssetValidatorProvider;

    private SearchAssetViewModelFactory_Factory searchAssetViewModelFactoryProvider;

    private Provider<ServiceRequestInfoMapper> serviceRequestInfoMapperProvider;

    private Provider<ServiceRequestInfoValidator> serviceRequestInfoValidatorProvider;

    private Provider<StatusMapper> statusMapperProvider;

    /**
     * Unscoped StatusRepo. WorkOrderMapper gets it as a provider, so each mapper it feeds may
     * receive its own StatusRepo while they all share the cached network provider.
     */
    private Provider<StatusRepo> statusRepoProvider;

    private Provider<StoreMapper> storeMapperProvider;

    private SupplyCreateWorkOrderViewModelFactory_Factory supplyCreateWorkOrderViewModelFactoryProvider;

    private Provider<TradeRepo> tradeRepoProvider;

    private TroubleShootingFactory_Factory troubleShootingFactoryProvider;

    private TroubleshootingTreeDecisionFactory_Factory troubleshootingTreeDecisionFactoryProvider;

    private Provider<UpdateAssetLocationUseCase> updateAssetLocationUseCaseProvider;

    /**
     * Builds a UserInfoRepo from the three user providers. AssetPagingRepository and
     * GetAssetByAssetTagUseCase use it. WorkOrderInformationConfirmFragment instead gets a
     * separate UserInfoRepo from userInfoRepo().
     */
    private Provider<UserInfoRepo> userInfoRepoProvider;

    private Provider<WFApi> wFApiProvider;

    private Provider<WeatherRepositoryImpl> weatherRepositoryImplProvider;

    private Provider<WeatherTypeToUiMapper> weatherTypeToUiMapperProvider;

    private WorkOrderInformationConfirmFactory_Factory workOrderInformationConfirmFactoryProvider;

    private Provider<WorkOrderMapper> workOrderMapperProvider;

    /**
     * Local concrete WorkOrderRepository built over ScApi. It is separate from
     * provideWorkOrderRepositoryProvider, which returns the IWorkOrderRepository from the
     * dependencies object. The scan, assets and add-note factories take this one.
     */
    private Provider<WorkOrderRepository> workOrderRepositoryProvider;

    private Provider<WorkOrderRequestBuilder> workOrderRequestBuilderProvider;

    /**
     * Unscoped. Both the request builder and the information-confirm factory take this provider,
     * so each of them gets its own selection-field instance rather than one shared object.
     */
    private Provider<WorkOrderRequestSelectionFieldProvider> workOrderRequestSelectionFieldProvider;

    private Provider<WorkOrderTemplateMapper> workOrderTemplateMapperProvider;

    private final CreateWorkOrderComponentImpl createWorkOrderComponentImpl = this;

    /**
     * Kept for the direct, non-Provider reads in the inject helpers: file picker, user info repo,
     * NFC, analytics, logger, and parent and app coordinators. Each Provide*Provider class keeps
     * its own reference to this same object.
     */
    private final CreateWorkOrderDependencies createWorkOrderDependencies;

    /**
     * Kept because navigationFlowNavigatorHolder calls this module's provide methods again on
     * every CreateWorkOrderFlowFragment injection. Building the router provider in initialize does
     * not cache the holder.
     */
    private final FeatureNavigationModule featureNavigationModule;

    /**
     * Stores both inputs before wiring, because the inject helpers read these fields later. Both
     * inputs arrive non-null, since Builder enforces that.
     */
    private CreateWorkOrderComponentImpl(FeatureNavigationModule featureNavigationModuleParam,
        CreateWorkOrderDependencies createWorkOrderDependenciesParam) {
      this.createWorkOrderDependencies = createWorkOrderDependenciesParam;
      this.featureNavigationModule = featureNavigationModuleParam;
      // initialize must run before initialize2. The second pass hands fields set in the first pass
      // to new factories, for example the user-access and authorized-user providers,
      // provideAssetRepositoryProvider, bindsSchedulerProvider,
      // getTradeListForStoreUseCaseProvider and workOrderRepositoryProvider. Swapping the two
      // calls would give those factories null providers, and the failure would only appear on a
      // later get().
      initialize(featureNavigationModuleParam, createWorkOrderDependenciesParam);
      initialize2(featureNavigationModuleParam, createWorkOrderDependenciesParam);

    }

    /**
     * Builds the first half of the graph. Each factory keeps the Provider references passed to it
     * at this moment, so an assignment may only use fields assigned above it. Moving a line above
     * one of its inputs silently passes null. The raw (Provider) casts let a provider of an
     * implementation fill a field typed by its interface, and that is the reason for the
     * unchecked-warning suppression.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FeatureNavigationModule featureNavigationModuleParam,
        final CreateWorkOrderDependencies createWorkOrderDependenciesParam) {
      // MultiCamera's factory takes no dependencies. The next line adapts it to
      // MultiCameraViewModelFactory.Factory, the type that MultiCameraFragment receives.
      this.multiCameraViewModelFactoryProvider = MultiCameraViewModelFactory_Factory.create();
      this.factoryProvider = MultiCameraViewModelFactory_Factory_Impl.create(multiCameraViewModelFactoryProvider);
      this.provideAssetValidationRulesRepoProvider = new ProvideAssetValidationRulesRepoProvider(createWorkOrderDependenciesParam);
      this.provideDispatcherProvider = new ProvideDispatcherProviderProvider(createWorkOrderDependenciesParam);
      this.provideExceptionsEmitterProvider = new ProvideExceptionsEmitterProvider(createWorkOrderDependenciesParam);
      // The flow view-model factory takes three providers from the dependencies object: validation
      // rules, dispatcher and exceptions emitter. Each is asked again whenever the factory reads
      // it.
      this.createWorkOrderFlowViewModelFactoryProvider = CreateWorkOrderFlowViewModelFactory_Factory.create(provideAssetValidationRulesRepoProvider, provideDispatcherProvider, provideExceptionsEmitterProvider);
      this.factoryProvider2 = CreateWorkOrderFlowViewModelFactory_Factory_Impl.create(createWorkOrderFlowViewModelFactoryProvider);
      // The Router depends on the Cicerone provider, so the Cicerone provider must be assigned
      // first. Both come from the same module instance that navigationFlowNavigatorHolder later
      // uses.
      this.provideFlowCiceroneProvider = FeatureNavigationModule_ProvideFlowCiceroneFactory.create(featureNavigationModuleParam);
      this.provideFlowRouterProvider = FeatureNavigationModule_ProvideFlowRouterFactory.create(featureNavigationModuleParam, provideFlowCiceroneProvider);
      this.createWorkOrderFlowCoordinatorImplProvider = CreateWorkOrderFlowCoordinatorImpl_Factory.create(provideFlowRouterProvider);
      // DoubleCheck makes the first get() create the coordinator and read the Router once. All
      // later injections then reuse that coordinator. Without the wrapper, each fragment would
      // receive a separate coordinator.
      this.bindsCreateWorkOrderFlowCoordinatorProvider = DoubleCheck.provider((Provider) createWorkOrderFlowCoordinatorImplProvider);
      this.provideSdkResourceProvider = new ProvideSdkResourceProviderProvider(createWorkOrderDependenciesParam);
      this.provideSiteAuditRepoProvider = new ProvideSiteAuditRepoProvider(createWorkOrderDependenciesParam);
      this.provideIssueListRepositoryProvider = new ProvideIssueListRepositoryProvider(createWorkOrderDependenciesParam);
      this.provideWorkOrderRepositoryProvider = new ProvideWorkOrderRepositoryProvider(createWorkOrderDependenciesParam);
      this.provideDataBaseProvider = new ProvideDataBaseProvider(createWorkOrderDependenciesParam);
      // The provider data store sits on the SDK database. The DoubleCheck on the next line means
      // the database is requested once for it.
      this.providerDataStoreProvider = ProviderDataStore_Factory.create(provideDataBaseProvider);
      this.bindsProviderDataStoreProvider = DoubleCheck.provider((Provider) providerDataStoreProvider);
      this.provideRetrofitHelperProvider = new ProvideRetrofitHelperProvider(createWorkOrderDependenciesParam);
      // Network chain: RetrofitHelper feeds RetrofitBuilder, and RetrofitBuilder feeds both ScApi
      // and WFApi. None of these three is cached here, so each read of scApiProvider or
      // wFApiProvider goes back through RetrofitBuilder_Factory.
      this.retrofitBuilderProvider = RetrofitBuilder_Factory.create(provideRetrofitHelperProvider);
      this.scApiProvider = ScApi_Factory.create(retrofitBuilderProvider);
      this.wFApiProvider = WFApi_Factory.create(retrofitBuilderProvider);
      this.providerDataSourceImplProvider = ProviderDataSourceImpl_Factory.create(scApiProvider, wFApiProvider);
      // Wrapping the data source fixes one ScApi and WFApi pair for it. Other consumers of
      // scApiProvider, such as WorkOrderRepository, AssetRepository and WeatherRepositoryImpl, are
      // not covered by this caching.
      this.bindsProviderDataSourceProvider = DoubleCheck.provider((Provider) providerDataSourceImplProvider);
      this.providerMapperProvider = ProviderMapper_Factory.create(FeedbackMapper_Factory.create());
      // ProviderRepository combines the cached data store, the cached data source, the provider
      // mapper and a technician mapper. The DoubleCheck on the next line then keeps one repository
      // for the scoped consumers.
      this.providerRepositoryProvider = ProviderRepository_Factory.create(bindsProviderDataStoreProvider, bindsProviderDataSourceProvider, providerMapperProvider, TechnicianMapper_Factory.create());
      this.bindsProviderRepositoryProvider = DoubleCheck.provider((Provider) providerRepositoryProvider);
      this.provideSiteAuditProvider = new ProvideSiteAuditProvider(createWorkOrderDependenciesParam);
      this.provideMediaStoreProvider = new ProvideMediaStoreProviderProvider(createWorkOrderDependenciesParam);
      // WorkOrderTemplateMapper takes the core.tools media store provider. It is the only consumer
      // of that type in this graph.
      this.workOrderTemplateMapperProvider = WorkOrderTemplateMapper_Factory.create(provideMediaStoreProvider);
      this.provideScmUserAccessProvider = new ProvideScmUserAccessProvider(createWorkOrderDependenciesParam);
      this.provideScmAuthorizedUserProvider = new ProvideScmAuthorizedUserProvider(createWorkOrderDependenciesParam);
      this.provideLocationsProvider = new ProvideLocationsProvider(createWorkOrderDependenciesParam);
      this.locationNoteUiMapperProvider = LocationNoteUiMapper_Factory.create(provideSdkResourceProvider);
      // The issue-selector factory takes fifteen dependencies in the positional order of its
      // create method. It takes the cached ProviderRepository and the IWorkOrderRepository from
      // the dependencies object, and the two mapper factories are created inline because they have
      // no dependencies.
      this.issueSelectorViewModelFactoryProvider = IssueSelectorViewModelFactory_Factory.create(provideExceptionsEmitterProvider, provideDispatcherProvider, provideSdkResourceProvider, provideSiteAuditRepoProvider, provideIssueListRepositoryProvider, provideWorkOrderRepositoryProvider, bindsProviderRepositoryProvider, provideSiteAuditProvider, workOrderTemplateMapperProvider, provideScmUserAccessProvider, provideScmAuthorizedUserProvider, provideLocationsProvider, locationNoteUiMapperProvider, CreateWoRequestMapper_Factory.create(), DashboardsMapper_Factory.create());
      this.factoryProvider3 = IssueSelectorViewModelFactory_Factory_Impl.create(issueSelectorViewModelFactoryProvider);
      // The asset-issue-selector factory uses the presentation-layer AssetIssueMapper imported at
      // the top. Do not confuse it with the scsdk AssetIssueMapper written out in full for
      // IssueRepo.
      this.assetIssueSelectorViewModelFactoryProvider = AssetIssueSelectorViewModelFactory_Factory.create(provideWorkOrderRepositoryProvider, provideScmUserAccessProvider, bindsProviderRepositoryProvider, provideScmAuthorizedUserProvider, AssetIssueMapper_Factory.create(), DashboardsMapper_Factory.create(), provideSdkResourceProvider, provideDispatcherProvider, provideExceptionsEmitterProvider);
      this.factoryProvider4 = AssetIssueSelectorViewModelFactory_Factory_Impl.create(assetIssueSelectorViewModelFactoryProvider);
      this.statusMapperProvider = StatusMapper_Factory.create(ConstraintMapper_Factory.create());
      this.storeMapperProvider = StoreMapper_Factory.create(StoreNoteMapper_Factory.create());
      // The Context is read through a Provider, but the wrapped NetworkProviderImpl reads it once.
      // WorkOrderRepository, which is not cached, reads it again each time it is built.
      this.provideContextProvider = new ProvideContextProvider(createWorkOrderDependenciesParam);
      this.networkProviderImplProvider = NetworkProviderImpl_Factory.create(provideContextProvider);
      this.bindsNetworkProvider = DoubleCheck.provider((Provider) networkProviderImplProvider);
      this.statusRepoProvider = StatusRepo_Factory.create(bindsNetworkProvider, statusMapperProvider);
      // WorkOrderMapper composes the provider, status, currency, asset, invoice, store and
      // attachment mappers with StatusRepo. The shared mapper providers are passed as fields, and
      // the stateless ones are created inline.
      this.workOrderMapperProvider = WorkOrderMapper_Factory.create(providerMapperProvider, statusMapperProvider, CurrencyMapper_Factory.create(), AssetMapper_Factory.create(), InvoiceMapper_Factory.create(), storeMapperProvider, statusRepoProvider, AttachmentMapper_Factory.create());
      this.issueFieldMapperProvider = IssueFieldMapper_Factory.create(IssueFieldMapper_DecisionMapper_Factory.create());
      // ServiceRequestInfoMapper reuses the shared provider mapper and the issue-field mapper. The
      // issue-field mapper itself wraps IssueFieldMapper.DecisionMapper.
      this.serviceRequestInfoMapperProvider = ServiceRequestInfoMapper_Factory.create(AssetMapper_Factory.create(), CategoryMapper_Factory.create(), providerMapperProvider, PriorityMapper_Factory.create(), CurrencyMapper_Factory.create(), issueFieldMapperProvider);
      this.provideScmWorkOrderProvider = new ProvideScmWorkOrderProvider(createWorkOrderDependenciesParam);
      // This WorkOrderRepository takes fifteen positional arguments. The last three are the
      // ScmWorkOrder, dispatcher and Context providers, which go back to the dependencies object.
      // The others are local mappers, with ScApi for remote calls.
      this.workOrderRepositoryProvider = WorkOrderRepository_Factory.create(scApiProvider, workOrderMapperProvider, AttachmentMapper_Factory.create(), serviceRequestInfoMapperProvider, WorkOrderCreatorMapper_Factory.create(), CreateWoRequestMapper_Factory.create(), PriorityMapper_Factory.create(), CategoryMapper_Factory.create(), CategoryGLCodeMapper_Factory.create(), ReviewMapper_Factory.create(), statusMapperProvider, PriorityByLocationMapper_Factory.create(), provideScmWorkOrderProvider, provideDispatcherProvider, provideContextProvider);
      this.assetsMapperProvider = AssetsMapper_Factory.create(AssetMapper_Factory.create());
      this.assetsWithGroupMapperProvider = AssetsWithGroupMapper_Factory.create(AssetMapper_Factory.create());
      // AssetRepository builds its mappers once per instance. assetsMapperProvider and
      // assetsWithGroupMapperProvider each wrap their own AssetMapper.
      this.assetRepositoryProvider = AssetRepository_Factory.create(scApiProvider, assetsMapperProvider, AssetMapper_Factory.create(), AssetServiceHistoryMapper_Factory.create(), assetsWithGroupMapperProvider);
      this.provideStoreLocationInteractorProvider = new ProvideStoreLocationInteractorProvider(createWorkOrderDependenciesParam);
      this.serviceRequestInfoValidatorProvider = ServiceRequestInfoValidator_Factory.create(provideSdkResourceProvider);
      this.provideAnalyticsProvider = new ProvideAnalyticsProvider(createWorkOrderDependenciesParam);
      this.provideNfcProvider = new ProvideNfcProviderProvider(createWorkOrderDependenciesParam);
      // The scan factory takes the most dependencies in this method, nineteen in positional order.
      // It is the only consumer of both the local AssetRepository and ServiceRequestInfoValidator,
      // and it gets NFC and analytics through providers rather than direct reads.
      this.issueSelectorScanFactoryProvider = IssueSelectorScanFactory_Factory.create(provideAssetValidationRulesRepoProvider, provideSiteAuditRepoProvider, workOrderRepositoryProvider, assetRepositoryProvider, provideIssueListRepositoryProvider, bindsProviderRepositoryProvider, provideScmAuthorizedUserProvider, provideStoreLocationInteractorProvider, serviceRequestInfoValidatorProvider, provideScmUserAccessProvider, provideLocationsProvider, locationNoteUiMapperProvider, provideExceptionsEmitterProvider, provideDispatcherProvider, provideSdkResourceProvider, provideAnalyticsProvider, CreateWoRequestMapper_Factory.create(), ScannerTypeValidator_Factory.create(), provideNfcProvider);
      this.factoryProvider5 = IssueSelectorScanFactory_Factory_Impl.create(issueSelectorScanFactoryProvider);
      this.assetsToUiMapperProvider = AssetsToUiMapper_Factory.create(DateHelper_Factory.create());
      // The assets factory takes the unscoped providerRepositoryProvider. Each read therefore
      // builds a new ProviderRepository over the shared data store and data source.
      this.assetsFactoryProvider = AssetsFactory_Factory.create(workOrderRepositoryProvider, providerRepositoryProvider, assetsToUiMapperProvider, provideSdkResourceProvider, provideExceptionsEmitterProvider, provideDispatcherProvider, provideScmUserAccessProvider);
      this.factoryProvider6 = AssetsFactory_Factory_Impl.create(assetsFactoryProvider);
      this.provideDateDiffProvider = new ProvideDateDiffProviderProvider(createWorkOrderDependenciesParam);
      // The duplicates mapper combines resources with the DateDiffProvider from the dependencies
      // object. DateDiffProvider has no other consumer in this graph.
      this.duplicateAndRecallWorkOrderUiMapperProvider = DuplicateAndRecallWorkOrderUiMapper_Factory.create(provideSdkResourceProvider, provideDateDiffProvider);
      this.duplicatesAndRecallWorkOrdersViewModelFactoryProvider = DuplicatesAndRecallWorkOrdersViewModelFactory_Factory.create(provideWorkOrderRepositoryProvider, provideScmUserAccessProvider, provideScmAuthorizedUserProvider, providerRepositoryProvider, duplicateAndRecallWorkOrderUiMapperProvider, provideSdkResourceProvider, provideDispatcherProvider, provideExceptionsEmitterProvider);
      this.factoryProvider7 = DuplicatesAndRecallWorkOrdersViewModelFactory_Factory_Impl.create(duplicatesAndRecallWorkOrdersViewModelFactoryProvider);
      this.provideAttachmentRepoProvider = new ProvideAttachmentRepoProvider(createWorkOrderDependenciesParam);
      // The troubleshooting factory takes the AttachmentRepo from the dependencies object. Only
      // this factory and the tree-decision factory use that repo.
      this.troubleShootingFactoryProvider = TroubleShootingFactory_Factory.create(provideAttachmentRepoProvider, provideScmUserAccessProvider, provideSdkResourceProvider, provideDispatcherProvider, provideExceptionsEmitterProvider);
      this.factoryProvider8 = TroubleShootingFactory_Factory_Impl.create(troubleShootingFactoryProvider);
      // IssueFieldUiMapper is shared as a provider by the interactive, tree-decision and supply
      // factories. It is unscoped, so each read builds a new mapper.
      this.issueFieldUiMapperProvider = IssueFieldUiMapper_Factory.create(provideSdkResourceProvider);
      this.interactiveTroubleShootingViewModelFactoryProvider = InteractiveTroubleShootingViewModelFactory_Factory.create(provideScmUserAccessProvider, provideIssueListRepositoryProvider, issueFieldUiMapperProvider, provideSdkResourceProvider, provideDispatcherProvider, provideExceptionsEmitterProvider);
      this.factoryProvider9 = InteractiveTroubleShootingViewModelFactory_Factory_Impl.create(interactiveTroubleShootingViewModelFactoryProvider);
      this.provideAppDeviceProvider = new ProvideAppDeviceProviderProvider(createWorkOrderDependenciesParam);
      // The tree-decision factory is the only consumer of AppDeviceProvider. Its validation helper
      // is created inline because it has no dependencies.
      this.troubleshootingTreeDecisionFactoryProvider = TroubleshootingTreeDecisionFactory_Factory.create(provideAttachmentRepoProvider, provideIssueListRepositoryProvider, provideSdkResourceProvider, provideAppDeviceProvider, bindsProviderRepositoryProvider, issueFieldUiMapperProvider, provideDispatcherProvider, provideExceptionsEmitterProvider, ValidationInteractiveTroubleshooting_Factory.create());
      this.factoryProvider10 = TroubleshootingTreeDecisionFactory_Factory_Impl.create(troubleshootingTreeDecisionFactoryProvider);
      this.provideVideoStoreProvider = new ProvideVideoStoreProviderProvider(createWorkOrderDependenciesParam);
      this.provideMediaStoresProvider = new ProvideMediaStoresProviderProvider(createWorkOrderDependenciesParam);
      this.provideImageStoreProvider = new ProvideImageStoreProviderProvider(createWorkOrderDependenciesParam);
      // The attachment delegate takes no dependencies. It is wrapped so that the supply and
      // add-note factories share one instance.
      this.bindsAttachmentDelegateProvider = DoubleCheck.provider((Provider) AttachmentDelegateImpl_Factory.create());
      // The supply factory takes the video store, the platformtoolskit media store and the image
      // store, together with the shared attachment delegate.
      this.supplyCreateWorkOrderViewModelFactoryProvider = SupplyCreateWorkOrderViewModelFactory_Factory.create(provideIssueListRepositoryProvider, issueFieldUiMapperProvider, provideScmUserAccessProvider, provideSdkResourceProvider, provideDispatcherProvider, provideExceptionsEmitterProvider, provideVideoStoreProvider, provideMediaStoresProvider, provideImageStoreProvider, bindsAttachmentDelegateProvider);
      this.factoryProvider11 = SupplyCreateWorkOrderViewModelFactory_Factory_Impl.create(supplyCreateWorkOrderViewModelFactoryProvider);
      this.provideFlowObserverEmitterProvider = new ProvideFlowObserverEmitterProvider(createWorkOrderDependenciesParam);
      // WeatherRepositoryImpl reads the SDK database and ScApi. It is unscoped, so the
      // information-confirm factory gets a new instance on each read.
      this.weatherRepositoryImplProvider = WeatherRepositoryImpl_Factory.create(provideDataBaseProvider, scApiProvider);
      this.workOrderRequestSelectionFieldProvider = WorkOrderRequestSelectionFieldProvider_Factory.create(provideSdkResourceProvider);
      // The request builder takes the selection-field provider, so the selection-field field must
      // be assigned before this line.
      this.workOrderRequestBuilderProvider = WorkOrderRequestBuilder_Factory.create(workOrderRequestSelectionFieldProvider, provideSdkResourceProvider);
      this.provideProviderMobileDateProvider = new ProvideProviderMobileDateProviderProvider(createWorkOrderDependenciesParam);
      // The editable mapper combines resources, the mobile date provider and a technician mapper
      // created inline.
      this.editableCreateWorkOrderMapperProvider = EditableCreateWorkOrderMapper_Factory.create(provideSdkResourceProvider, provideProviderMobileDateProvider, TechnicianToUiMapper_Factory.create());
      this.provideScmCreateWorkOrderProvider = new ProvideScmCreateWorkOrderProvider(createWorkOrderDependenciesParam);
      this.providerEmailUiMapperProvider = ProviderEmailUiMapper_Factory.create(RecipientTypeMapper_Factory.create());
      this.weatherTypeToUiMapperProvider = WeatherTypeToUiMapper_Factory.create(provideSdkResourceProvider);
      // The information-confirm factory takes twenty positional dependencies. It is the only
      // consumer of the WorkOrderAction emitter and of ScmCreateWorkOrder, and it also takes the
      // unscoped ProviderRepository and WeatherRepositoryImpl.
      this.workOrderInformationConfirmFactoryProvider = WorkOrderInformationConfirmFactory_Factory.create(provideFlowObserverEmitterProvider, provideScmUserAccessProvider, provideScmAuthorizedUserProvider, weatherRepositoryImplProvider, providerRepositoryProvider, provideDispatcherProvider, provideExceptionsEmitterProvider, provideSdkResourceProvider, workOrderRequestSelectionFieldProvider, workOrderRequestBuilderProvider, editableCreateWorkOrderMapperProvider, provideLocationsProvider, locationNoteUiMapperProvider, provideScmCreateWorkOrderProvider, providerEmailUiMapperProvider, weatherTypeToUiMapperProvider, provideAnalyticsProvider, provideWorkOrderRepositoryProvider, CreateWoRequestMapper_Factory.create(), ApprovalCodeUiMapper_Factory.create());
      this.factoryProvider12 = WorkOrderInformationConfirmFactory_Factory_Impl.create(workOrderInformationConfirmFactoryProvider);
      // The image viewer reads the platformtoolskit media store, not the core.tools one.
      this.imageViewerViewModelFactoryProvider = ImageViewerViewModelFactory_Factory.create(provideMediaStoresProvider, provideDispatcherProvider, provideSdkResourceProvider);
      this.factoryProvider13 = ImageViewerViewModelFactory_Factory_Impl.create(imageViewerViewModelFactoryProvider);
      // The work and observer scheduler providers are each cached. SchedulerProvider joins them,
      // and bindsSchedulerProvider then caches that combination, so every use case here sees the
      // same pair.
      this.provideWorkSchedulerProvider = DoubleCheck.provider((Provider) WorkSchedulerProvider_Factory.create());
      this.provideObserverSchedulerProvider = DoubleCheck.provider((Provider) ObserverSchedulerProvider_Factory.create());
      this.schedulerProvider = SchedulerProvider_Factory.create(provideWorkSchedulerProvider, provideObserverSchedulerProvider);
      this.bindsSchedulerProvider = DoubleCheck.provider((Provider) schedulerProvider);
      // TradeRepo takes the cached network provider and a legacy trade mapper. The trade-list use
      // case then pairs it with the cached scheduler provider.
      this.tradeRepoProvider = TradeRepo_Factory.create(bindsNetworkProvider, TradeLegacyMapper_Factory.create());
      this.getTradeListForStoreUseCaseProvider = GetTradeListForStoreUseCase_Factory.create(bindsSchedulerProvider, tradeRepoProvider);
      // This is the last assignment of the first pass. initialize2 reads it first, when it builds
      // AssetPagingRepository.
      this.provideAssetRepositoryProvider = new ProvideAssetRepositoryProvider(createWorkOrderDependenciesParam);
    }

    /**
     * Builds the rest of the graph. It depends on fields assigned in initialize, so it must be
     * called after initialize. The same above-before-use rule applies to its own assignments.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final FeatureNavigationModule featureNavigationModuleParam,
        final CreateWorkOrderDependencies createWorkOrderDependenciesParam) {
      this.provideUnauthorizedUserProvider = new ProvideUnauthorizedUserProvider(createWorkOrderDependenciesParam);
      // UserInfoRepo takes the user-access, authorized-user and unauthorized-user providers. The
      // unauthorized provider is assigned on the line above for this purpose.
      this.userInfoRepoProvider = UserInfoRepo_Factory.create(provideScmUserAccessProvider, provideScmAuthorizedUserProvider, provideUnauthorizedUserProvider);
      this.assetPagingRepositoryProvider = AssetPagingRepository_Factory.create(provideAssetRepositoryProvider, userInfoRepoProvider);
      this.bindAssetPagingRepositoryProvider = DoubleCheck.provider((Provider) assetPagingRepositoryProvider);
      // SearchAssetInteractor reads the cached paging repository and the validation rules from the
      // dependencies object.
      this.searchAssetInteractorProvider = SearchAssetInteractor_Factory.create(bindAssetPagingRepositoryProvider, provideAssetValidationRulesRepoProvider);
      // The local AssetRepo is built only from mappers. The four asset use cases below share this
      // provider, but it is unscoped, so each use case instance gets its own AssetRepo.
      this.assetRepoProvider = AssetRepo_Factory.create(AssetMapper_Factory.create(), AssetServiceHistoryMapper_Factory.create());
      this.getAssetByAssetTagUseCaseProvider = GetAssetByAssetTagUseCase_Factory.create(assetRepoProvider, userInfoRepoProvider, bindsSchedulerProvider);
      this.searchAssetValidatorProvider = SearchAssetValidator_Factory.create(provideSdkResourceProvider);
      // The search-asset factory takes the trade-list use case from initialize and the asset-tag
      // use case built just above it.
      this.searchAssetViewModelFactoryProvider = SearchAssetViewModelFactory_Factory.create(provideSdkResourceProvider, getTradeListForStoreUseCaseProvider, searchAssetInteractorProvider, getAssetByAssetTagUseCaseProvider, searchAssetValidatorProvider, provideAssetValidationRulesRepoProvider);
      this.factoryProvider14 = SearchAssetViewModelFactory_Factory_Impl.create(searchAssetViewModelFactoryProvider);
      // Uses the scsdk AssetIssueMapper, written out in full to tell it apart from the
      // presentation mapper imported at the top.
      this.issueRepoProvider = IssueRepo_Factory.create(com.dalnotec.scsdk.data.mappers.AssetIssueMapper_Factory.create());
      this.getAssetChangeLogUseCaseProvider = GetAssetChangeLogUseCase_Factory.create(assetRepoProvider, bindsSchedulerProvider);
      this.updateAssetLocationUseCaseProvider = UpdateAssetLocationUseCase_Factory.create(bindsSchedulerProvider, assetRepoProvider);
      this.getAssetByIdUseCaseProvider = GetAssetByIdUseCase_Factory.create(assetRepoProvider, bindsSchedulerProvider);
      // The asset-details factory combines the three asset use cases with IssueRepo, the
      // store-location interactor and an AssetValidator created inline.
      this.assetDetailsViewModelFactoryProvider = AssetDetailsViewModelFactory_Factory.create(provideAssetValidationRulesRepoProvider, issueRepoProvider, provideStoreLocationInteractorProvider, AssetValidator_Factory.create(), provideScmUserAccessProvider, getAssetChangeLogUseCaseProvider, updateAssetLocationUseCaseProvider, getAssetByIdUseCaseProvider, provideSdkResourceProvider);
      this.factoryProvider15 = AssetDetailsViewModelFactory_Factory_Impl.create(assetDetailsViewModelFactoryProvider);
      this.noteUiMapperProvider = NoteUiMapper_Factory.create(provideScmUserAccessProvider, provideProviderMobileDateProvider, AttachmentMapper_Factory.create());
      this.provideGsonProvider = new ProvideGsonProvider(createWorkOrderDependenciesParam);
      this.httpExceptionMapperProvider = HttpExceptionMapper_Factory.create(provideSdkResourceProvider, provideGsonProvider);
      // ExceptionMapper wraps HttpExceptionMapper, and both read Gson from the dependencies
      // object. Only the add-note factory receives this mapper.
      this.exceptionMapperProvider = ExceptionMapper_Factory.create(provideSdkResourceProvider, httpExceptionMapperProvider, provideGsonProvider);
      // The add-note factory uses the local WorkOrderRepository, the shared attachment delegate
      // and the three media stores.
      this.addNoteViewModelFactoryProvider = AddNoteViewModelFactory_Factory.create(workOrderRepositoryProvider, provideDispatcherProvider, provideSdkResourceProvider, provideExceptionsEmitterProvider, provideVideoStoreProvider, provideMediaStoresProvider, provideImageStoreProvider, bindsAttachmentDelegateProvider, provideScmUserAccessProvider, noteUiMapperProvider, exceptionMapperProvider);
      this.factoryProvider16 = AddNoteViewModelFactory_Factory_Impl.create(addNoteViewModelFactoryProvider);
      this.providerEmailsViewModelFactoryProvider = ProviderEmailsViewModelFactory_Factory.create(providerEmailUiMapperProvider, provideExceptionsEmitterProvider, provideDispatcherProvider);
      this.factoryProvider17 = ProviderEmailsViewModelFactory_Factory_Impl.create(providerEmailsViewModelFactoryProvider);
      // The email-recipients factory takes ScmWorkOrder and the IWorkOrderRepository from the
      // dependencies object, together with the shared provider-email mapper.
      this.emailRecipientsViewModelFactoryProvider = EmailRecipientsViewModelFactory_Factory.create(provideScmWorkOrderProvider, provideWorkOrderRepositoryProvider, provideScmAuthorizedUserProvider, RecipientMapper_Factory.create(), providerEmailUiMapperProvider, provideExceptionsEmitterProvider, provideDispatcherProvider);
      this.factoryProvider18 = EmailRecipientsViewModelFactory_Factory_Impl.create(emailRecipientsViewModelFactoryProvider);
    }

    /**
     * Each inject overload forwards to a private helper that returns the instance it filled. That
     * return value is dropped here, because the caller already holds the object.
     */
    @Override
    public void inject(FilePickerDialog filePickerDialog) {
      injectFilePickerDialog(filePickerDialog);
    }

    @Override
    public void inject(MultiCameraFragment multiCameraFragment) {
      injectMultiCameraFragment(multiCameraFragment);
    }

    @Override
    public void inject(NfcScanDialogFragment nfcScanDialogFragment) {
      injectNfcScanDialogFragment(nfcScanDialogFragment);
    }

    @Override
    public void inject(CreateWorkOrderFlowFragment createWorkOrderFlowFragment) {
      injectCreateWorkOrderFlowFragment(createWorkOrderFlowFragment);
    }

    @Override
    public void inject(IssueSelectorFragment issueSelectorFragment) {
      injectIssueSelectorFragment(issueSelectorFragment);
    }

    @Override
    public void inject(AssetIssueSelectorFragment assetIssueSelectorFragment) {
      injectAssetIssueSelectorFragment(assetIssueSelectorFragment);
    }

    @Override
    public void inject(IssueSelectorScanFragment issueSelectorScanFragment) {
      injectIssueSelectorScanFragment(issueSelectorScanFragment);
    }

    @Override
    public void inject(StopWorkOrderFragment stopWorkOrderFragment) {
      injectStopWorkOrderFragment(stopWorkOrderFragment);
    }

    @Override
    public void inject(AssetsFragment assetsFragment) {
      injectAssetsFragment(assetsFragment);
    }

    @Override
    public void inject(
        DuplicatesAndRecallWorkOrdersFragment duplicatesAndRecallWorkOrdersFragment) {
      injectDuplicatesAndRecallWorkOrdersFragment(duplicatesAndRecallWorkOrdersFragment);
    }

    @Override
    public void inject(TroubleShootingFragment troubleShootingFragment) {
      injectTroubleShootingFragment(troubleShootingFragment);
    }

    @Override
    public void inject(InteractiveTroubleShootingFragment interactiveTroubleShootingFragment) {
      injectInteractiveTroubleShootingFragment(interactiveTroubleShootingFragment);
    }

    @Override
    public void inject(
        InteractiveTroubleshootingTreeDecisionFragment interactiveTroubleshootingTreeDecisionFragment) {
      injectInteractiveTroubleshootingTreeDecisionFragment(interactiveTroubleshootingTreeDecisionFragment);
    }

    @Override
    public void inject(SupplyCreateWorkOrderFragment supplyCreateWorkOrderFragment) {
      injectSupplyCreateWorkOrderFragment(supplyCreateWorkOrderFragment);
    }

    @Override
    public void inject(WorkOrderInformationConfirmFragment workOrderInformationConfirmFragment) {
      injectWorkOrderInformationConfirmFragment(workOrderInformationConfirmFragment);
    }

    @Override
    public void inject(ImageViewerFragment imageViewerFragment) {
      injectImageViewerFragment(imageViewerFragment);
    }

    @Override
    public void inject(SearchAssetFragment searchAssetFragment) {
      injectSearchAssetFragment(searchAssetFragment);
    }

    @Override
    public void inject(AssetDetailFragment assetDetailFragment) {
      injectAssetDetailFragment(assetDetailFragment);
    }

    @Override
    public void inject(AddNoteFragment addNoteFragment) {
      injectAddNoteFragment(addNoteFragment);
    }

    @Override
    public void inject(ProviderEmailsFragment providerEmailsFragment) {
      injectProviderEmailsFragment(providerEmailsFragment);
    }

    @Override
    public void inject(EmailRecipientsFragment emailRecipientsFragment) {
      injectEmailRecipientsFragment(emailRecipientsFragment);
    }

    @Override
    public void inject(AddEmailFragment addEmailFragment) {
      injectAddEmailFragment(addEmailFragment);
    }

    /**
     * Builds a new FilePickerViewModelFactory for each dialog. No field keeps it, so two dialogs
     * never share one.
     */
    private FilePickerDialog injectFilePickerDialog(FilePickerDialog instance) {
      FilePickerDialog_MembersInjector.injectFactory(instance, filePickerViewModelFactory());
      return instance;
    }

    /**
     * Reads six inputs: five directly from the dependencies object and one new GalleryUriUiMapper.
     * checkNotNullFromComponent throws a NullPointerException if any dependency method returns
     * null.
     */
    private FilePickerViewModelFactory filePickerViewModelFactory() {
      return new FilePickerViewModelFactory(Preconditions.checkNotNullFromComponent(createWorkOrderDependencies.provideContext()), Preconditions.checkNotNullFromComponent(createWorkOrderDependencies.provideDispatcherProvider()), new GalleryUriUiMapper(), Preconditions.checkNotNullFromComponent(createWorkOrderDependencies.provideMediaStoresProvider()), Preconditions.checkNotNullFromComponent(createWorkOrderDependencies.provideFilePickerInteractor()), Preconditions.checkNotNullFromComponent(createWorkOrderDependencies.provideSdkResourceProvider()));
    }

    /**
     * factoryProvider yields the MultiCameraViewModelFactory.Factory adapter built at the start of
     * initialize.
     */
    private MultiCameraFragment injectMultiCameraFragment(MultiCameraFragment instance) {
      MultiCameraFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider.get());
      return instance;
    }

    /**
     * Reads NfcProvider straight from the dependencies object on each injection. No Provider field
     * is involved.
     */
    private NfcScanDialogFragment injectNfcScanDialogFragment(NfcScanDialogFragment instance) {
      NfcScanDialogFragment_MembersInjector.injectNfcProvider(instance, Preconditions.checkNotNullFromComponent(createWorkOrderDependencies.provideNfcProvider()));
      return instance;
    }

    /**
     * Sets the NavHolderFlowFragment base-class fields first: the navigator holder and the parent
     * coordinator from the dependencies object. It then sets the flow view-model factory and the
     * shared flow coordinator.
     */
    private CreateWorkOrderFlowFragment injectCreateWorkOrderFlowFragment(
        CreateWorkOrderFlowFragment instance) {
      NavHolderFlowFragment_MembersInjector.injectNavigatorHolder(instance, navigationFlowNavigatorHolder());
      NavHolderFlowFragment_MembersInjector.injectParentFlowCoordinator(instance, Preconditions.checkNotNullFromComponent(createWorkOrderDependencies.provideParentFlowCoordinator()));
      CreateWorkOrderFlowFragment_MembersInjector.injectFactory(instance, factoryProvider2.get());
      CreateWorkOrderFlowFragment_MembersInjector.injectFlowCoordinator(instance, bindsCreateWorkOrderFlowCoordinatorProvider.get());
      return instance;
    }

    /**
     * Calls the module's Cicerone and holder methods directly instead of using
     * provideFlowCiceroneProvider, and nothing here caches the result. Whether this holder and the
     * Router behind the flow coordinator come from one Cicerone depends on those module methods.
     */
    private NavigatorHolder navigationFlowNavigatorHolder() {
      return FeatureNavigationModule_ProvideFlowNavigatorHolderFactory.provideFlowNavigatorHolder(featureNavigationModule, FeatureNavigationModule_ProvideFlowCiceroneFactory.provideFlowCicerone(featureNavigationModule));
    }

    /**
     * Builds a new UserInfoRepo on each call from three direct dependency reads. It is the same
     * construction that userInfoRepoProvider performs, but it yields a separate instance. Only the
     * information-confirm injection calls it.
     */
    private UserInfoRepo userInfoRepo() {
      return new UserInfoRepo(Preconditions.checkNotNullFromComponent(createWorkOrderDependencies.provideScmUserAccess()), Preconditions.checkNotNullFromComponent(createWorkOrderDependencies.provideScmAuthorizedUser()), Preconditions.checkNotNullFromComponent(createWorkOrderDependencies.provideUnauthorizedUser()));
    }

    /**
     * Pairs the issue-selector factory with the shared flow coordinator. The remaining screen
     * helpers follow the same pattern, each with its own factoryProviderN.
     */
    private IssueSelectorFragment injectIssueSelectorFragment(IssueSelectorFragment instance) {
      IssueSelectorFragment_MembersInjector.injectFactory(instance, factoryProvider3.get());
      IssueSelectorFragment_MembersInjector.injectFlowCoordinator(instance, bindsCreateWorkOrderFlowCoordinatorProvider.get());
      return instance;
    }

    private AssetIssueSelectorFragment injectAssetIssueSelectorFragment(
        AssetIssueSelectorFragment instance) {
      AssetIssueSelectorFragment_MembersInjector.injectFactory(instance, factoryProvider4.get());
      AssetIssueSelectorFragment_MembersInjector.injectFlowCoordinator(instance, bindsCreateWorkOrderFlowCoordinatorProvider.get());
      return instance;
    }

    private IssueSelectorScanFragment injectIssueSelectorScanFragment(
        IssueSelectorScanFragment instance) {
      // The scan fragment gets the same coordinator and factoryProvider5. The scan factory carries
      // its NFC and analytics dependencies itself.
      IssueSelectorScanFragment_MembersInjector.injectFlowCoordinator(instance, bindsCreateWorkOrderFlowCoordinatorProvider.get());
      IssueSelectorScanFragment_MembersInjector.injectFactory(instance, factoryProvider5.get());
      return instance;
    }

    /**
     * The stop screen receives only the shared flow coordinator and no view-model factory.
     */
    private StopWorkOrderFragment injectStopWorkOrderFragment(StopWorkOrderFragment instance) {
      StopWorkOrderFragment_MembersInjector.injectFlowCoordinator(instance, bindsCreateWorkOrderFlowCoordinatorProvider.get());
      return instance;
    }

    private AssetsFragment injectAssetsFragment(AssetsFragment instance) {
      AssetsFragment_MembersInjector.injectFactory(instance, factoryProvider6.get());
      AssetsFragment_MembersInjector.injectFlowCoordinator(instance, bindsCreateWorkOrderFlowCoordinatorProvider.get());
      return instance;
    }

    private DuplicatesAndRecallWorkOrdersFragment injectDuplicatesAndRecallWorkOrdersFragment(
        DuplicatesAndRecallWorkOrdersFragment instance) {
      DuplicatesAndRecallWorkOrdersFragment_MembersInjector.injectFactory(instance, factoryProvider7.get());
      DuplicatesAndRecallWorkOrdersFragment_MembersInjector.injectFlowCoordinator(instance, bindsCreateWorkOrderFlowCoordinatorProvider.get());
      return instance;
    }

    private TroubleShootingFragment injectTroubleShootingFragment(TroubleShootingFragment instance) {
      TroubleShootingFragment_MembersInjector.injectFactory(instance, factoryProvider8.get());
      TroubleShootingFragment_MembersInjector.injectFlowCoordinator(instance, bindsCreateWorkOrderFlowCoordinatorProvider.get());
      return instance;
    }

    private InteractiveTroubleShootingFragment injectInteractiveTroubleShootingFragment(
        InteractiveTroubleShootingFragment instance) {
      InteractiveTroubleShootingFragment_MembersInjector.injectFactory(instance, factoryProvider9.get());
      InteractiveTroubleShootingFragment_MembersInjector.injectFlowCoordinator(instance, bindsCreateWorkOrderFlowCoordinatorProvider.get());
      return instance;
    }

    private InteractiveTroubleshootingTreeDecisionFragment injectInteractiveTroubleshootingTreeDecisionFragment(
        InteractiveTroubleshootingTreeDecisionFragment instance) {
      InteractiveTroubleshootingTreeDecisionFragment_MembersInjector.injectFactory(instance, factoryProvider10.get());
      InteractiveTroubleshootingTreeDecisionFragment_MembersInjector.injectFlowCoordinator(instance, bindsCreateWorkOrderFlowCoordinatorProvider.get());
      return instance;
    }

    private SupplyCreateWorkOrderFragment injectSupplyCreateWorkOrderFragment(
        SupplyCreateWorkOrderFragment instance) {
      SupplyCreateWorkOrderFragment_MembersInjector.injectFactory(instance, factoryProvider11.get());
      SupplyCreateWorkOrderFragment_MembersInjector.injectFlowCoordinator(instance, bindsCreateWorkOrderFlowCoordinatorProvider.get());
      return instance;
    }

    /**
     * This fragment gets two coordinators: the shared create-work-order flow coordinator and the
     * app-level coordinator from the dependencies object. It also gets a new UserInfoRepo from
     * userInfoRepo().
     */
    private WorkOrderInformationConfirmFragment injectWorkOrderInformationConfirmFragment(
        WorkOrderInformationConfirmFragment instance) {
      WorkOrderInformationConfirmFragment_MembersInjector.injectFlowCoordinator(instance, bindsCreateWorkOrderFlowCoordinatorProvider.get());
      WorkOrderInformationConfirmFragment_MembersInjector.injectAppFlowCoordinator(instance, Preconditions.checkNotNullFromComponent(createWorkOrderDependencies.provideAppFlowCoordinator()));
      WorkOrderInformationConfirmFragment_MembersInjector.injectFactory(instance, factoryProvider12.get());
      WorkOrderInformationConfirmFragment_MembersInjector.injectUserInfoRepo(instance, userInfoRepo());
      return instance;
    }

    /**
     * The image viewer receives only its view-model factory and no flow coordinator.
     */
    private ImageViewerFragment injectImageViewerFragment(ImageViewerFragment instance) {
      ImageViewerFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider13.get());
      return instance;
    }

    /**
     * Analytics and NFC are read directly from the dependencies object here, in addition to the
     * factory and the shared coordinator.
     */
    private SearchAssetFragment injectSearchAssetFragment(SearchAssetFragment instance) {
      SearchAssetFragment_MembersInjector.injectScAnalytics(instance, Preconditions.checkNotNullFromComponent(createWorkOrderDependencies.provideAnalytics()));
      SearchAssetFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider14.get());
      SearchAssetFragment_MembersInjector.injectNfcProvider(instance, Preconditions.checkNotNullFromComponent(createWorkOrderDependencies.provideNfcProvider()));
      SearchAssetFragment_MembersInjector.injectFlowCoordinator(instance, bindsCreateWorkOrderFlowCoordinatorProvider.get());
      return instance;
    }

    /**
     * Analytics comes straight from the dependencies object, and the factory comes from
     * factoryProvider15 built in initialize2.
     */
    private AssetDetailFragment injectAssetDetailFragment(AssetDetailFragment instance) {
      AssetDetailFragment_MembersInjector.injectScAnalytics(instance, Preconditions.checkNotNullFromComponent(createWorkOrderDependencies.provideAnalytics()));
      AssetDetailFragment_MembersInjector.injectFlowCoordinator(instance, bindsCreateWorkOrderFlowCoordinatorProvider.get());
      AssetDetailFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider15.get());
      return instance;
    }

    private AddNoteFragment injectAddNoteFragment(AddNoteFragment instance) {
      AddNoteFragment_MembersInjector.injectFlowCoordinator(instance, bindsCreateWorkOrderFlowCoordinatorProvider.get());
      AddNoteFragment_MembersInjector.injectFactory(instance, factoryProvider16.get());
      return instance;
    }

    /**
     * Fills the SCUIBaseFragment base-class fields, analytics and logger, before the screen's own
     * factory and coordinator. The logger is read only in these two email helpers.
     */
    private ProviderEmailsFragment injectProviderEmailsFragment(ProviderEmailsFragment instance) {
      SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, Preconditions.checkNotNullFromComponent(createWorkOrderDependencies.provideAnalytics()));
      SCUIBaseFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(createWorkOrderDependencies.provideLogger()));
      ProviderEmailsFragment_MembersInjector.injectFactory(instance, factoryProvider17.get());
      ProviderEmailsFragment_MembersInjector.injectFlowCoordinator(instance, bindsCreateWorkOrderFlowCoordinatorProvider.get());
      return instance;
    }

    /**
     * Same base-class fields as ProviderEmailsFragment, then the shared coordinator and
     * factoryProvider18.
     */
    private EmailRecipientsFragment injectEmailRecipientsFragment(EmailRecipientsFragment instance) {
      SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, Preconditions.checkNotNullFromComponent(createWorkOrderDependencies.provideAnalytics()));
      SCUIBaseFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(createWorkOrderDependencies.provideLogger()));
      EmailRecipientsFragment_MembersInjector.injectFlowCoordinator(instance, bindsCreateWorkOrderFlowCoordinatorProvider.get());
      EmailRecipientsFragment_MembersInjector.injectFactory(instance, factoryProvider18.get());
      return instance;
    }

    /**
     * The add-email screen needs only the shared flow coordinator.
     */
    private AddEmailFragment injectAddEmailFragment(AddEmailFragment instance) {
      AddEmailFragment_MembersInjector.injectFlowCoordinator(instance, bindsCreateWorkOrderFlowCoordinatorProvider.get());
      return instance;
    }

    /**
     * Adapts one CreateWorkOrderDependencies method to Provider. Each get() calls that method
     * again without caching, and checkNotNullFromComponent throws a NullPointerException if it
     * returns null. Every Provide*Provider class below has this shape. This one feeds the
     * issue-selector, asset-issue-selector, duplicates, information-confirm and email-recipients
     * factories.
     */
    private static final class ProvideWorkOrderRepositoryProvider implements Provider<IWorkOrderRepository> {
      private final CreateWorkOrderDependencies createWorkOrderDependencies;

      ProvideWorkOrderRepositoryProvider(CreateWorkOrderDependencies createWorkOrderDependencies) {
        this.createWorkOrderDependencies = createWorkOrderDependencies;
      }

      @Override
      public IWorkOrderRepository get() {
        return Preconditions.checkNotNullFromComponent(createWorkOrderDependencies.provideWorkOrderRepository());
      }
    }

    /**
     * Feeds the supply and add-note factories. Both also take the image store and the
     * platformtoolskit media store.
     */
    private static final class ProvideVideoStoreProviderProvider implements Provider<VideoStoreProvider> {
      private final CreateWorkOrderDependencies createWorkOrderDependencies;

      ProvideVideoStoreProviderProvider(CreateWorkOrderDependencies createWorkOrderDependencies) {
        this.createWorkOrderDependencies = createWorkOrderDependencies;
      }

      @Override
      public VideoStoreProvider get() {
        return Preconditions.checkNotNullFromComponent(createWorkOrderDependencies.provideVideoStoreProvider());
      }
    }

    /**
     * Read only by UserInfoRepo_Factory in initialize2. userInfoRepo() calls the dependency method
     * directly instead.
     */
    private static final class ProvideUnauthorizedUserProvider implements Provider<ScmUnauthorizedUser> {
      private final CreateWorkOrderDependencies createWorkOrderDependencies;

      ProvideUnauthorizedUserProvider(CreateWorkOrderDependencies createWorkOrderDependencies) {
        this.createWorkOrderDependencies = createWorkOrderDependencies;
      }

      @Override
      public ScmUnauthorizedUser get() {
        return Preconditions.checkNotNullFromComponent(createWorkOrderDependencies.provideUnauthorizedUser());
      }
    }

    /**
     * Feeds the scan and asset-details factories.
     */
    private static final class ProvideStoreLocationInteractorProvider implements Provider<StoreLocationInteractor> {
      private final CreateWorkOrderDependencies createWorkOrderDependencies;

      ProvideStoreLocationInteractorProvider(CreateWorkOrderDependencies createWorkOrderDependencies) {
        this.createWorkOrderDependencies = createWorkOrderDependencies;
      }

      @Override
      public StoreLocationInteractor get() {
        return Preconditions.checkNotNullFromComponent(createWorkOrderDependencies.provideStoreLocationInteractor());
      }
    }

    /**
     * Feeds the issue-selector and scan factories.
     */
    private static final class ProvideSiteAuditRepoProvider implements Provider<IAuditRepo> {
      private final CreateWorkOrderDependencies createWorkOrderDependencies;

      ProvideSiteAuditRepoProvider(CreateWorkOrderDependencies createWorkOrderDependencies) {
        this.createWorkOrderDependencies = createWorkOrderDependencies;
      }

      @Override
      public IAuditRepo get() {
        return Preconditions.checkNotNullFromComponent(createWorkOrderDependencies.provideSiteAuditRepo());
      }
    }

    /**
     * Feeds only the issue-selector factory.
     */
    private static final class ProvideSiteAuditProvider implements Provider<ScmSiteAudit> {
      private final CreateWorkOrderDependencies createWorkOrderDependencies;

      ProvideSiteAuditProvider(CreateWorkOrderDependencies createWorkOrderDependencies) {
        this.createWorkOrderDependencies = createWorkOrderDependencies;
      }

      @Override
      public ScmSiteAudit get() {
        return Preconditions.checkNotNullFromComponent(createWorkOrderDependencies.provideSiteAudit());
      }
    }

    /**
     * Resources feed many mappers, validators and view-model factories in both passes. Every read
     * asks the dependencies object again.
     */
    private static final class ProvideSdkResourceProviderProvider implements Provider<ResourceProvider> {
      private final CreateWorkOrderDependencies createWorkOrderDependencies;

      ProvideSdkResourceProviderProvider(CreateWorkOrderDependencies createWorkOrderDependencies) {
        this.createWorkOrderDependencies = createWorkOrderDependencies;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(createWorkOrderDependencies.provideSdkResourceProvider());
      }
    }

    /**
     * Feeds the local WorkOrderRepository and the email-recipients factory.
     */
    private static final class ProvideScmWorkOrderProvider implements Provider<ScmWorkOrder> {
      private final CreateWorkOrderDependencies createWorkOrderDependencies;

      ProvideScmWorkOrderProvider(CreateWorkOrderDependencies createWorkOrderDependencies) {
        this.createWorkOrderDependencies = createWorkOrderDependencies;
      }

      @Override
      public ScmWorkOrder get() {
        return Preconditions.checkNotNullFromComponent(createWorkOrderDependencies.provideScmWorkOrder());
      }
    }

    /**
     * The most widely read user provider here. userInfoRepo() also calls the same dependency
     * method directly.
     */
    private static final class ProvideScmUserAccessProvider implements Provider<ScmUserAccess> {
      private final CreateWorkOrderDependencies createWorkOrderDependencies;

      ProvideScmUserAccessProvider(CreateWorkOrderDependencies createWorkOrderDependencies) {
        this.createWorkOrderDependencies = createWorkOrderDependencies;
      }

      @Override
      public ScmUserAccess get() {
        return Preconditions.checkNotNullFromComponent(createWorkOrderDependencies.provideScmUserAccess());
      }
    }

    /**
     * Feeds only the information-confirm factory.
     */
    private static final class ProvideScmCreateWorkOrderProvider implements Provider<ScmCreateWorkOrder> {
      private final CreateWorkOrderDependencies createWorkOrderDependencies;

      ProvideScmCreateWorkOrderProvider(CreateWorkOrderDependencies createWorkOrderDependencies) {
        this.createWorkOrderDependencies = createWorkOrderDependencies;
      }

      @Override
      public ScmCreateWorkOrder get() {
        return Preconditions.checkNotNullFromComponent(createWorkOrderDependencies.provideScmCreateWorkOrder());
      }
    }

    /**
     * Feeds the selector, scan, duplicates, information-confirm and email-recipients factories,
     * and UserInfoRepo.
     */
    private static final class ProvideScmAuthorizedUserProvider implements Provider<ScmAuthorizedUser> {
      private final CreateWorkOrderDependencies createWorkOrderDependencies;

      ProvideScmAuthorizedUserProvider(CreateWorkOrderDependencies createWorkOrderDependencies) {
        this.createWorkOrderDependencies = createWorkOrderDependencies;
      }

      @Override
      public ScmAuthorizedUser get() {
        return Preconditions.checkNotNullFromComponent(createWorkOrderDependencies.provideScmAuthorizedUser());
      }
    }

    /**
     * Root of the network chain. RetrofitBuilder_Factory reads it every time it builds a
     * RetrofitBuilder, and the cached provider data source keeps only its first result.
     */
    private static final class ProvideRetrofitHelperProvider implements Provider<IRetrofitHelper> {
      private final CreateWorkOrderDependencies createWorkOrderDependencies;

      ProvideRetrofitHelperProvider(CreateWorkOrderDependencies createWorkOrderDependencies) {
        this.createWorkOrderDependencies = createWorkOrderDependencies;
      }

      @Override
      public IRetrofitHelper get() {
        return Preconditions.checkNotNullFromComponent(createWorkOrderDependencies.provideRetrofitHelper());
      }
    }

    /**
     * Feeds the editable work-order mapper and the note mapper.
     */
    private static final class ProvideProviderMobileDateProviderProvider implements Provider<MobileDateProvider> {
      private final CreateWorkOrderDependencies createWorkOrderDependencies;

      ProvideProviderMobileDateProviderProvider(CreateWorkOrderDependencies createWorkOrderDependencies) {
        this.createWorkOrderDependencies = createWorkOrderDependencies;
      }

      @Override
      public MobileDateProvider get() {
        return Preconditions.checkNotNullFromComponent(createWorkOrderDependencies.provideProviderMobileDateProvider());
      }
    }

    /**
     * Feeds only the scan factory. The NFC and search fragments read the dependency method
     * directly.
     */
    private static final class ProvideNfcProviderProvider implements Provider<NfcProvider> {
      private final CreateWorkOrderDependencies createWorkOrderDependencies;

      ProvideNfcProviderProvider(CreateWorkOrderDependencies createWorkOrderDependencies) {
        this.createWorkOrderDependencies = createWorkOrderDependencies;
      }

      @Override
      public NfcProvider get() {
        return Preconditions.checkNotNullFromComponent(createWorkOrderDependencies.provideNfcProvider());
      }
    }

    /**
     * Platformtoolskit media store. It feeds the supply, image-viewer and add-note factories, and
     * filePickerViewModelFactory reads the same method directly.
     */
    private static final class ProvideMediaStoresProviderProvider implements Provider<com.dalnotec.platformtoolskit.providers.MediaStoreProvider> {
      private final CreateWorkOrderDependencies createWorkOrderDependencies;

      ProvideMediaStoresProviderProvider(CreateWorkOrderDependencies createWorkOrderDependencies) {
        this.createWorkOrderDependencies = createWorkOrderDependencies;
      }

      @Override
      public com.dalnotec.platformtoolskit.providers.MediaStoreProvider get() {
        return Preconditions.checkNotNullFromComponent(createWorkOrderDependencies.provideMediaStoresProvider());
      }
    }

    /**
     * core.tools media store. It is used only by WorkOrderTemplateMapper.
     */
    private static final class ProvideMediaStoreProviderProvider implements Provider<MediaStoreProvider> {
      private final CreateWorkOrderDependencies createWorkOrderDependencies;

      ProvideMediaStoreProviderProvider(CreateWorkOrderDependencies createWorkOrderDependencies) {
        this.createWorkOrderDependencies = createWorkOrderDependencies;
      }

      @Override
      public MediaStoreProvider get() {
        return Preconditions.checkNotNullFromComponent(createWorkOrderDependencies.provideMediaStoreProvider());
      }
    }

    /**
     * Feeds the issue-selector, scan and information-confirm factories.
     */
    private static final class ProvideLocationsProvider implements Provider<ScmLocations> {
      private final CreateWorkOrderDependencies createWorkOrderDependencies;

      ProvideLocationsProvider(CreateWorkOrderDependencies createWorkOrderDependencies) {
        this.createWorkOrderDependencies = createWorkOrderDependencies;
      }

      @Override
      public ScmLocations get() {
        return Preconditions.checkNotNullFromComponent(createWorkOrderDependencies.provideLocations());
      }
    }

    /**
     * Feeds the issue-selector, scan, interactive, tree-decision and supply factories.
     */
    private static final class ProvideIssueListRepositoryProvider implements Provider<IssueListRepository> {
      private final CreateWorkOrderDependencies createWorkOrderDependencies;

      ProvideIssueListRepositoryProvider(CreateWorkOrderDependencies createWorkOrderDependencies) {
        this.createWorkOrderDependencies = createWorkOrderDependencies;
      }

      @Override
      public IssueListRepository get() {
        return Preconditions.checkNotNullFromComponent(createWorkOrderDependencies.provideIssueListRepository());
      }
    }

    /**
     * Feeds the supply and add-note factories.
     */
    private static final class ProvideImageStoreProviderProvider implements Provider<ImageStoreProvider> {
      private final CreateWorkOrderDependencies createWorkOrderDependencies;

      ProvideImageStoreProviderProvider(CreateWorkOrderDependencies createWorkOrderDependencies) {
        this.createWorkOrderDependencies = createWorkOrderDependencies;
      }

      @Override
      public ImageStoreProvider get() {
        return Preconditions.checkNotNullFromComponent(createWorkOrderDependencies.provideImageStoreProvider());
      }
    }

    /**
     * Feeds HttpExceptionMapper and ExceptionMapper. Both are unscoped, so each build reads Gson
     * again.
     */
    private static final class ProvideGsonProvider implements Provider<Gson> {
      private final CreateWorkOrderDependencies createWorkOrderDependencies;

      ProvideGsonProvider(CreateWorkOrderDependencies createWorkOrderDependencies) {
        this.createWorkOrderDependencies = createWorkOrderDependencies;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(createWorkOrderDependencies.provideGson());
      }
    }

    /**
     * WorkOrderAction emitter. Only the information-confirm factory takes it.
     */
    private static final class ProvideFlowObserverEmitterProvider implements Provider<FlowObserverEmitter<WorkOrderAction>> {
      private final CreateWorkOrderDependencies createWorkOrderDependencies;

      ProvideFlowObserverEmitterProvider(CreateWorkOrderDependencies createWorkOrderDependencies) {
        this.createWorkOrderDependencies = createWorkOrderDependencies;
      }

      @Override
      public FlowObserverEmitter<WorkOrderAction> get() {
        return Preconditions.checkNotNullFromComponent(createWorkOrderDependencies.provideFlowObserverEmitter());
      }
    }

    /**
     * Throwable emitter passed to most view-model factories. Each read asks the dependencies
     * object again, so which emitter instance is returned is left to that object.
     */
    private static final class ProvideExceptionsEmitterProvider implements Provider<FlowObserverEmitter<Throwable>> {
      private final CreateWorkOrderDependencies createWorkOrderDependencies;

      ProvideExceptionsEmitterProvider(CreateWorkOrderDependencies createWorkOrderDependencies) {
        this.createWorkOrderDependencies = createWorkOrderDependencies;
      }

      @Override
      public FlowObserverEmitter<Throwable> get() {
        return Preconditions.checkNotNullFromComponent(createWorkOrderDependencies.provideExceptionsEmitter());
      }
    }

    /**
     * Dispatcher provider read by the flow factory and most screen factories, and by
     * WorkOrderRepository.
     */
    private static final class ProvideDispatcherProviderProvider implements Provider<DispatcherProvider> {
      private final CreateWorkOrderDependencies createWorkOrderDependencies;

      ProvideDispatcherProviderProvider(CreateWorkOrderDependencies createWorkOrderDependencies) {
        this.createWorkOrderDependencies = createWorkOrderDependencies;
      }

      @Override
      public DispatcherProvider get() {
        return Preconditions.checkNotNullFromComponent(createWorkOrderDependencies.provideDispatcherProvider());
      }
    }

    /**
     * Feeds only the duplicates UI mapper.
     */
    private static final class ProvideDateDiffProviderProvider implements Provider<DateDiffProvider> {
      private final CreateWorkOrderDependencies createWorkOrderDependencies;

      ProvideDateDiffProviderProvider(CreateWorkOrderDependencies createWorkOrderDependencies) {
        this.createWorkOrderDependencies = createWorkOrderDependencies;
      }

      @Override
      public DateDiffProvider get() {
        return Preconditions.checkNotNullFromComponent(createWorkOrderDependencies.provideDateDiffProvider());
      }
    }

    /**
     * Feeds the cached ProviderDataStore, which reads it once, and WeatherRepositoryImpl, which
     * reads it again on each build.
     */
    private static final class ProvideDataBaseProvider implements Provider<SdkDatabase> {
      private final CreateWorkOrderDependencies createWorkOrderDependencies;

      ProvideDataBaseProvider(CreateWorkOrderDependencies createWorkOrderDependencies) {
        this.createWorkOrderDependencies = createWorkOrderDependencies;
      }

      @Override
      public SdkDatabase get() {
        return Preconditions.checkNotNullFromComponent(createWorkOrderDependencies.provideDataBase());
      }
    }

    /**
     * Feeds NetworkProviderImpl, which is cached, and WorkOrderRepository, which is not.
     * filePickerViewModelFactory reads the method directly.
     */
    private static final class ProvideContextProvider implements Provider<Context> {
      private final CreateWorkOrderDependencies createWorkOrderDependencies;

      ProvideContextProvider(CreateWorkOrderDependencies createWorkOrderDependencies) {
        this.createWorkOrderDependencies = createWorkOrderDependencies;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(createWorkOrderDependencies.provideContext());
      }
    }

    /**
     * Feeds the troubleshooting and tree-decision factories.
     */
    private static final class ProvideAttachmentRepoProvider implements Provider<AttachmentRepo> {
      private final CreateWorkOrderDependencies createWorkOrderDependencies;

      ProvideAttachmentRepoProvider(CreateWorkOrderDependencies createWorkOrderDependencies) {
        this.createWorkOrderDependencies = createWorkOrderDependencies;
      }

      @Override
      public AttachmentRepo get() {
        return Preconditions.checkNotNullFromComponent(createWorkOrderDependencies.provideAttachmentRepo());
      }
    }

    /**
     * Feeds the flow, scan, search-asset and asset-details factories, and SearchAssetInteractor.
     */
    private static final class ProvideAssetValidationRulesRepoProvider implements Provider<IAssetValidationRulesRepo> {
      private final CreateWorkOrderDependencies createWorkOrderDependencies;

      ProvideAssetValidationRulesRepoProvider(
          CreateWorkOrderDependencies createWorkOrderDependencies) {
        this.createWorkOrderDependencies = createWorkOrderDependencies;
      }

      @Override
      public IAssetValidationRulesRepo get() {
        return Preconditions.checkNotNullFromComponent(createWorkOrderDependencies.provideAssetValidationRulesRepo());
      }
    }

    /**
     * Feeds only AssetPagingRepository, which is cached, so this method is asked once for it.
     */
    private static final class ProvideAssetRepositoryProvider implements Provider<IAssetRepository> {
      private final CreateWorkOrderDependencies createWorkOrderDependencies;

      ProvideAssetRepositoryProvider(CreateWorkOrderDependencies createWorkOrderDependencies) {
        this.createWorkOrderDependencies = createWorkOrderDependencies;
      }

      @Override
      public IAssetRepository get() {
        return Preconditions.checkNotNullFromComponent(createWorkOrderDependencies.provideAssetRepository());
      }
    }

    /**
     * Feeds only the tree-decision factory.
     */
    private static final class ProvideAppDeviceProviderProvider implements Provider<AppDeviceProvider> {
      private final CreateWorkOrderDependencies createWorkOrderDependencies;

      ProvideAppDeviceProviderProvider(CreateWorkOrderDependencies createWorkOrderDependencies) {
        this.createWorkOrderDependencies = createWorkOrderDependencies;
      }

      @Override
      public AppDeviceProvider get() {
        return Preconditions.checkNotNullFromComponent(createWorkOrderDependencies.provideAppDeviceProvider());
      }
    }

    /**
     * Feeds the scan and information-confirm factories. Fragments that take analytics read the
     * method directly instead.
     */
    private static final class ProvideAnalyticsProvider implements Provider<SCAnalytics> {
      private final CreateWorkOrderDependencies createWorkOrderDependencies;

      ProvideAnalyticsProvider(CreateWorkOrderDependencies createWorkOrderDependencies) {
        this.createWorkOrderDependencies = createWorkOrderDependencies;
      }

      @Override
      public SCAnalytics get() {
        return Preconditions.checkNotNullFromComponent(createWorkOrderDependencies.provideAnalytics());
      }
    }
  }

  /**
   * Collects the two inputs before build(). Both fields start null. The module may stay null, but
   * the dependencies object must be set.
   */
  public static final class Builder {
    private FeatureNavigationModule featureNavigationModule;

    private CreateWorkOrderDependencies createWorkOrderDependencies;

    private Builder() {
    }

    /**
     * Optional. checkNotNull throws a NullPointerException on null, so leaving the module unset is
     * done by not calling this method, not by passing null.
     */
    public Builder featureNavigationModule(FeatureNavigationModule featureNavigationModule) {
      this.featureNavigationModule = Preconditions.checkNotNull(featureNavigationModule);
      return this;
    }

    /**
     * Required. It rejects null right away with a NullPointerException, and build() fails if this
     * method was never called.
     */
    public Builder createWorkOrderDependencies(
        CreateWorkOrderDependencies createWorkOrderDependencies) {
      this.createWorkOrderDependencies = Preconditions.checkNotNull(createWorkOrderDependencies);
      return this;
    }

    /**
     * Supplies a default FeatureNavigationModule when none was set. checkBuilderRequirement throws
     * IllegalStateException if the dependencies object is missing. Calling build() twice creates
     * two components that share the same module and dependencies objects, but each has its own
     * cached objects.
     */
    public CreateWorkOrderComponent build() {
      if (featureNavigationModule == null) {
        this.featureNavigationModule = new FeatureNavigationModule();
      }
      Preconditions.checkBuilderRequirement(createWorkOrderDependencies, CreateWorkOrderDependencies.class);
      return new CreateWorkOrderComponentImpl(featureNavigationModule, createWorkOrderDependencies);
    }
  }
}
