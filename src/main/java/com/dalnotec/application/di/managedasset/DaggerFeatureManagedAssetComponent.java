/*
 * Builds the managed-asset feature's object graph from a single FeatureManagedAssetDependencies
 * object and injects it into that feature's fragments and dialogs. The Builder checks and stores
 * the dependencies, then build() creates the component with a new FeatureNavigationModule. The
 * constructor runs initialize once, which links javax.inject providers into chains: dependency
 * wrappers feed repositories, interactors, use cases and UI mappers, and those feed the view-model
 * factories. Each public inject overload then pulls values from these providers, or builds
 * navigation objects on the spot, and sets them on the target through its members injector. Only
 * ManagedAssetsRepositoryImpl is wrapped in DoubleCheck, so that one repository is shared by
 * everything in a component.
 */
package com.dalnotec.application.di.managedasset;

import android.content.Context;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import com.google.gson.Gson;
import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.application.di.features.FeatureNavigationModule;
import com.dalnotec.application.di.features.FeatureNavigationModule_ProvideFlowCiceroneFactory;
import com.dalnotec.application.di.features.FeatureNavigationModule_ProvideFlowNavigatorHolderFactory;
import com.dalnotec.application.di.features.FeatureNavigationModule_ProvideFlowRouterFactory;
import com.dalnotec.archkit.observers.FlowObserverEmitter;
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
import com.dalnotec.core.tools.MediaStoreProvider;
import com.dalnotec.core.tools.VideoStoreProvider;
import com.dalnotec.features.common.NavHolderFlowFragment_MembersInjector;
import com.dalnotec.features.main.mapper.ExceptionMapper;
import com.dalnotec.features.main.mapper.ExceptionMapper_Factory;
import com.dalnotec.features.main.mapper.HttpExceptionMapper;
import com.dalnotec.features.main.mapper.HttpExceptionMapper_Factory;
import com.dalnotec.features.managedasset.addassetsearch.AddAssetSearchFragment;
import com.dalnotec.features.managedasset.addassetsearch.AddAssetSearchFragment_MembersInjector;
import com.dalnotec.features.managedasset.addassetsearch.AddAssetSearchViewModelFactory;
import com.dalnotec.features.managedasset.addassetsearch.AddAssetSearchViewModelFactory_Factory;
import com.dalnotec.features.managedasset.addassetsearch.AddAssetSearchViewModelFactory_Factory_Impl;
import com.dalnotec.features.managedasset.addassetsearch.mapper.AssetUiMapper_Factory;
import com.dalnotec.features.managedasset.assetdetails.AssetRecordDetailsFragment;
import com.dalnotec.features.managedasset.assetdetails.AssetRecordDetailsFragment_MembersInjector;
import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModelFactory;
import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModelFactory_Factory;
import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModelFactory_Factory_Impl;
import com.dalnotec.features.managedasset.assets.common.mapper.AssetDataParamsMapper;
import com.dalnotec.features.managedasset.assets.common.mapper.AssetDataParamsMapper_Factory;
import com.dalnotec.features.managedasset.assets.common.mapper.AssetDataUiMapper;
import com.dalnotec.features.managedasset.assets.common.mapper.AssetDataUiMapper_Factory;
import com.dalnotec.features.managedasset.assets.common.mapper.WorkOrderShortDetailUiMapper;
import com.dalnotec.features.managedasset.assets.common.mapper.WorkOrderShortDetailUiMapper_Factory;
import com.dalnotec.features.managedasset.assets.list.AssetListFragment;
import com.dalnotec.features.managedasset.assets.list.AssetListFragment_MembersInjector;
import com.dalnotec.features.managedasset.assets.list.viewmodel.AssetListViewModelFactory;
import com.dalnotec.features.managedasset.assets.list.viewmodel.AssetListViewModelFactory_Factory;
import com.dalnotec.features.managedasset.assets.list.viewmodel.AssetListViewModelFactory_Factory_Impl;
import com.dalnotec.features.managedasset.assets.validationOff.WorkOrderAssetFragment;
import com.dalnotec.features.managedasset.assets.validationOff.WorkOrderAssetFragment_MembersInjector;
import com.dalnotec.features.managedasset.assets.validationOff.WorkOrderAssetViewModelFactory;
import com.dalnotec.features.managedasset.assets.validationOff.WorkOrderAssetViewModelFactory_Factory;
import com.dalnotec.features.managedasset.assets.validationOff.WorkOrderAssetViewModelFactory_Factory_Impl;
import com.dalnotec.features.managedasset.assets.validationOn.WorkOrderAssetWithValidationStatusesFragment;
import com.dalnotec.features.managedasset.assets.validationOn.WorkOrderAssetWithValidationStatusesFragment_MembersInjector;
import com.dalnotec.features.managedasset.assets.validationOn.WorkOrderAssetWithValidationStatusesViewModelFactory;
import com.dalnotec.features.managedasset.assets.validationOn.WorkOrderAssetWithValidationStatusesViewModelFactory_Factory;
import com.dalnotec.features.managedasset.assets.validationOn.WorkOrderAssetWithValidationStatusesViewModelFactory_Factory_Impl;
import com.dalnotec.features.managedasset.attributelist.AttributeListFragment;
import com.dalnotec.features.managedasset.attributelist.AttributeListFragment_MembersInjector;
import com.dalnotec.features.managedasset.attributelist.viewmodel.AttributeListViewModelFactory;
import com.dalnotec.features.managedasset.attributelist.viewmodel.AttributeListViewModelFactory_Factory;
import com.dalnotec.features.managedasset.attributelist.viewmodel.AttributeListViewModelFactory_Factory_Impl;
import com.dalnotec.features.managedasset.common.mapper.AssetAttachmentsUiMapper;
import com.dalnotec.features.managedasset.common.mapper.AssetAttachmentsUiMapper_Factory;
import com.dalnotec.features.managedasset.common.mapper.AssetAttributeSelectOptionUiMapper_Factory;
import com.dalnotec.features.managedasset.common.mapper.AssetAttributeUiMapper;
import com.dalnotec.features.managedasset.common.mapper.AssetAttributeUiMapper_Factory;
import com.dalnotec.features.managedasset.common.mapper.AssetAttributesUiMapper;
import com.dalnotec.features.managedasset.common.mapper.AssetAttributesUiMapper_Factory;
import com.dalnotec.features.managedasset.common.mapper.AssetEditAttributesUiMapper;
import com.dalnotec.features.managedasset.common.mapper.AssetEditAttributesUiMapper_Factory;
import com.dalnotec.features.managedasset.common.mapper.AssetHistoryUiMapper;
import com.dalnotec.features.managedasset.common.mapper.AssetHistoryUiMapper_Factory;
import com.dalnotec.features.managedasset.common.mapper.AssetMeterReadingUiMapper;
import com.dalnotec.features.managedasset.common.mapper.AssetMeterReadingUiMapper_Factory;
import com.dalnotec.features.managedasset.common.mapper.AssetParamsUiMapper;
import com.dalnotec.features.managedasset.common.mapper.AssetParamsUiMapper_Factory;
import com.dalnotec.features.managedasset.common.mapper.AssetTypeRefrigerantAttributesUiMapper;
import com.dalnotec.features.managedasset.common.mapper.AssetTypeRefrigerantAttributesUiMapper_Factory;
import com.dalnotec.features.managedasset.common.mapper.AttributeValueTypeUiMapper_Factory;
import com.dalnotec.features.managedasset.common.mapper.AttributeViewTypeUiMapper_Factory;
import com.dalnotec.features.managedasset.common.mapper.BottomSheetActionsPairMapper;
import com.dalnotec.features.managedasset.common.mapper.BottomSheetActionsPairMapper_Factory;
import com.dalnotec.features.managedasset.common.mapper.CreateAssetMeterReadingParamsMapper_Factory;
import com.dalnotec.features.managedasset.common.mapper.DomainAssetMapper_Factory;
import com.dalnotec.features.managedasset.common.mapper.RefrigerationDescriptionUiParamsMapper_Factory;
import com.dalnotec.features.managedasset.common.mapper.SelectMultiplyOptionUiMapper_Factory;
import com.dalnotec.features.managedasset.common.mapper.UpdateAssetMeterReadingParamsMapper_Factory;
import com.dalnotec.features.managedasset.common.singlelinechoose.SingleLineChooseFragment;
import com.dalnotec.features.managedasset.common.singlelinechoose.SingleLineChooseFragment_MembersInjector;
import com.dalnotec.features.managedasset.common.singlelinechoose.viewmodel.SingleLineChooseViewModelFactory;
import com.dalnotec.features.managedasset.common.singlelinechoose.viewmodel.SingleLineChooseViewModelFactory_Factory;
import com.dalnotec.features.managedasset.common.singlelinechoose.viewmodel.SingleLineChooseViewModelFactory_Factory_Impl;
import com.dalnotec.features.managedasset.createasset.CreateAssetFragment;
import com.dalnotec.features.managedasset.createasset.CreateAssetFragment_MembersInjector;
import com.dalnotec.features.managedasset.createasset.CreateAssetViewModelFactory;
import com.dalnotec.features.managedasset.createasset.CreateAssetViewModelFactory_Factory;
import com.dalnotec.features.managedasset.createasset.CreateAssetViewModelFactory_Factory_Impl;
import com.dalnotec.features.managedasset.explainreason.ExplainReasonFragment;
import com.dalnotec.features.managedasset.explainreason.ExplainReasonFragment_MembersInjector;
import com.dalnotec.features.managedasset.explainreason.ExplainReasonViewModelFactory;
import com.dalnotec.features.managedasset.explainreason.ExplainReasonViewModelFactory_Factory;
import com.dalnotec.features.managedasset.explainreason.ExplainReasonViewModelFactory_Factory_Impl;
import com.dalnotec.features.managedasset.navigation.ManagedAssetFlowCoordinatorImpl;
import com.dalnotec.features.managedasset.navigation.ManagedAssetFlowFragment;
import com.dalnotec.features.managedasset.navigation.ManagedAssetFlowFragment_MembersInjector;
import com.dalnotec.features.managedasset.startloading.StartLoadingFragment;
import com.dalnotec.features.managedasset.startloading.StartLoadingFragment_MembersInjector;
import com.dalnotec.features.managedasset.startloading.StartLoadingViewModelFactory;
import com.dalnotec.features.managedasset.startloading.StartLoadingViewModelFactory_Factory;
import com.dalnotec.features.managedasset.startloading.StartLoadingViewModelFactory_Factory_Impl;
import com.dalnotec.features.managedasset.validation.main.ValidationFragment;
import com.dalnotec.features.managedasset.validation.main.ValidationFragment_MembersInjector;
import com.dalnotec.features.managedasset.validation.main.ValidationViewModelFactory;
import com.dalnotec.features.managedasset.validation.main.ValidationViewModelFactory_Factory;
import com.dalnotec.features.managedasset.validation.main.ValidationViewModelFactory_Factory_Impl;
import com.dalnotec.features.managedasset.validation.search.ValidationSearchAssetsFragment;
import com.dalnotec.features.managedasset.validation.search.ValidationSearchAssetsFragment_MembersInjector;
import com.dalnotec.features.managedasset.validation.search.ValidationSearchAssetsViewModelFactory;
import com.dalnotec.features.managedasset.validation.search.ValidationSearchAssetsViewModelFactory_Factory;
import com.dalnotec.features.managedasset.validation.search.ValidationSearchAssetsViewModelFactory_Factory_Impl;
import com.dalnotec.features.select.TextSelectFragment;
import com.dalnotec.features.select.TextSelectFragment_MembersInjector;
import com.dalnotec.features.select.TextSelectViewModelFactory;
import com.dalnotec.features.select.TextSelectViewModelFactory_Factory;
import com.dalnotec.features.select.TextSelectViewModelFactory_Factory_Impl;
import com.dalnotec.features.select.mapper.TextSelectUiMapper;
import com.dalnotec.features.select.mapper.TextSelectUiMapper_Factory;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.MobileDateProvider;
import com.dalnotec.platformtoolskit.providers.NfcProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.presentation.ui.notes.addnote.AttachmentDelegateImpl_Factory;
import com.dalnotec.scmcoredata.api.features.select.TextSelectItemsInteractor;
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor;
import com.dalnotec.scmcoredata.data.datasources.remote.managedasset.AssetsDataSource;
import com.dalnotec.scmcoredata.data.datasources.remote.managedasset.WorkOrderDataSource;
import com.dalnotec.scmcoredata.data.datasources.remote.provider.ProviderDataSource;
import com.dalnotec.scmcoredata.data.datasources.remote.workOrder.CategoryRemoteDataSource;
import com.dalnotec.scmcoredata.data.datasources.remote.workOrder.PriorityRemoteDataSource;
import com.dalnotec.scmcoredata.data.repositories.managedasset.ManagedAssetsRepositoryImpl;
import com.dalnotec.scmcoredata.data.repositories.managedasset.ManagedAssetsRepositoryImpl_Factory;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.AssetMapper;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.AssetMapper_Factory;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.AssetTypeAttributeMapper_Factory;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.AssetTypeMapper_Factory;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.AssetsMapper;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.AssetsMapper_Factory;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.CustomAttributeMapper_Factory;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.RefrigerantMapper_Factory;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.TradeMapper_Factory;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.WarrantyMapper_Factory;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.params.AssetParamsMapper_Factory;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.params.AssetRecordParamsMapper_Factory;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.validation.ValidationRulesMapper_Factory;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.validation.ValidationStatusMapper_Factory;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.workorder.CategoryMapper_Factory;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.workorder.PriorityMapper_Factory;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.workorder.ProviderSelectMapper_Factory;
import com.dalnotec.scmcoredata.domain.logic.managedasset.assetattributes.GetCreationAssetAttributeUseCaseImpl;
import com.dalnotec.scmcoredata.domain.logic.managedasset.assetattributes.GetCreationAssetAttributeUseCaseImpl_Factory;
import com.dalnotec.scmcoredata.domain.logic.managedasset.assetattributes.GetEditAssetAttributeUseCaseImpl;
import com.dalnotec.scmcoredata.domain.logic.managedasset.assetattributes.GetEditAssetAttributeUseCaseImpl_Factory;
import com.dalnotec.scmcoredata.domain.logic.managedasset.interactor.AssetAttributesInteractorImpl;
import com.dalnotec.scmcoredata.domain.logic.managedasset.interactor.AssetAttributesInteractorImpl_Factory;
import com.dalnotec.scmcoredata.domain.logic.managedasset.interactor.AssetValidationInteractorImpl;
import com.dalnotec.scmcoredata.domain.logic.managedasset.interactor.AssetValidationInteractorImpl_Factory;
import com.dalnotec.scmcoredata.domain.logic.managedasset.interactor.FindAssetsInteractorImpl;
import com.dalnotec.scmcoredata.domain.logic.managedasset.interactor.FindAssetsInteractorImpl_Factory;
import com.dalnotec.scmcoredata.domain.logic.managedasset.interactor.ManagedAssetInteractorImpl;
import com.dalnotec.scmcoredata.domain.logic.managedasset.interactor.ManagedAssetInteractorImpl_Factory;
import com.dalnotec.scmcoredata.domain.logic.managedasset.interactor.ManagedAssetsPermissionsInteractorImpl;
import com.dalnotec.scmcoredata.domain.logic.managedasset.interactor.ManagedAssetsPermissionsInteractorImpl_Factory;
import com.dalnotec.scmcoredata.domain.logic.managedasset.usecase.CreateAssetForLocationUseCaseImpl;
import com.dalnotec.scmcoredata.domain.logic.managedasset.usecase.CreateAssetForLocationUseCaseImpl_Factory;
import com.dalnotec.scmcoredata.domain.logic.managedasset.usecase.CreateAssetForWorkOrderUseCaseImpl;
import com.dalnotec.scmcoredata.domain.logic.managedasset.usecase.CreateAssetForWorkOrderUseCaseImpl_Factory;
import com.dalnotec.scmcoredata.domain.logic.managedasset.usecase.EditAssetUseCase;
import com.dalnotec.scmcoredata.domain.logic.managedasset.usecase.EditAssetUseCase_Factory;
import com.dalnotec.scmcoredata.domain.logic.managedasset.usecase.GetRefrigerantFieldsUseCase_Factory;
import com.dalnotec.scmcoredata.domain.logic.select.mapper.managedassets.PairTextSelectItemMapper_Factory;
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelectConfig;
import com.dalnotec.scmcoredata.domain.repositories.asset.AssetsRepository;
import com.dalnotec.scmcoredata.domain.repositories.managedasset.ManagedAssetsRepository;
import com.dalnotec.scmcoredata.domain.repositories.managedasset.RefrigerationRepository;
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scsdk.domain.repository.IssueListRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Needed because initialize passes providers of concrete Impl classes through raw (Provider) casts
 * where factories expect providers of interface types. Java generics do not treat Provider<Impl>
 * as a Provider<Interface>, so the casts go through raw types and would otherwise raise unchecked
 * and rawtypes warnings.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerFeatureManagedAssetComponent {

    // Private, so the class cannot be instantiated; callers reach a component only through the
    // static builder() method.
    private DaggerFeatureManagedAssetComponent() {
    }

    // Returns a new, empty Builder on each call, and no state is shared between builders.
    // featureManagedAssetDependencies must be set on it before build(), or build() throws.
    public static FeatureManagedAssetComponent.Builder builder() {
        return new Builder();
    }

    // Holds the one external input the component needs. The setter may be called more than once
    // and the last value wins. The builder is an ordinary mutable object with no synchronization,
    // so fill and build a given instance on one thread.
    private static final class Builder implements FeatureManagedAssetComponent.Builder {

        /**
         * Stays null until the setter runs; build() checks this field before creating the
         * component.
         */
        private FeatureManagedAssetDependencies featureManagedAssetDependencies;

        @Override
        public Builder featureManagedAssetDependencies(
                FeatureManagedAssetDependencies featureManagedAssetDependencies
        ) {
            // Rejects null at once with a NullPointerException, so a missing dependency is
            // reported where it is passed in rather than later inside build() or an inject call.
            // Returns this, so calls can be chained.
            this.featureManagedAssetDependencies = Preconditions.checkNotNull(
                    featureManagedAssetDependencies
            );
            return this;
        }

        @Override
        public FeatureManagedAssetComponent build() {
            // Throws IllegalStateException naming FeatureManagedAssetDependencies if the setter
            // was never called. This catches a builder built without its required input, which the
            // setter's own null check cannot see.
            Preconditions.checkBuilderRequirement(
                    featureManagedAssetDependencies,
                    FeatureManagedAssetDependencies.class
            );
            // A new FeatureNavigationModule is created on every build, so two components never
            // share a module instance. Any navigation objects the module hands out therefore
            // belong to the component built here.
            return new FeatureManagedAssetComponentImpl(
                    new FeatureNavigationModule(),
                    featureManagedAssetDependencies
            );
        }
    }

    // Owns every provider for the feature and the inject entry points. The dependencies object is
    // held twice: in the featureManagedAssetDependencies field, for the direct calls in
    // filePickerViewModelFactory and in the NfcScan and flow-fragment injections, and inside each
    // Provide* wrapper created in initialize. All provider fields are null until initialize has
    // assigned them in the constructor.
    private static final class FeatureManagedAssetComponentImpl implements FeatureManagedAssetComponent {

        private final FeatureManagedAssetComponentImpl featureManagedAssetComponentImpl = this;

        /**
         * Supplies the text-select items for the TextSelect and ExplainReason view-model
         * factories. It is assigned late in initialize because it takes the asset, managed-asset
         * and refrigeration repository providers and the user-access provider, which must already
         * exist.
         */
        private Provider<TextSelectItemsInteractor<TextSelectConfig>> bindsManageAssetLoadUseCaseProvider;

        private Provider<TextSelectUiMapper> textSelectUiMapperProvider;

        private Provider<TextSelectViewModelFactory.Factory> textSelectViewModelFactoryFactoryProvider;

        private Provider<ResourceProvider> provideSdkResourceProvider;

        private Provider<HttpExceptionMapper> httpExceptionMapperProvider;

        private Provider<ExceptionMapper> exceptionMapperProvider;

        /**
         * Sink for Throwables passed to most view-model factories. The wrapper calls
         * provideExceptionsEmitter() again on every get(), so whether screens share one emitter
         * depends on what the dependencies object returns.
         */
        private Provider<FlowObserverEmitter<Throwable>> provideExceptionsEmitterProvider;

        private Provider<DispatcherProvider> provideDispatcherProvider;

        private Provider<AssetsMapper> assetsMapperProvider;

        private Provider<CategoryRemoteDataSource> provideCategoryRemoteDataSourceProvider;

        private Provider<PriorityRemoteDataSource> providePriorityRemoteDataSourceProvider;

        private Provider<ProviderDataSource> provideProviderDataSourceProvider;

        private Provider<Gson> provideGsonProvider;

        private Provider<AssetsDataSource> provideAssetsDatasourceProvider;

        private Provider<WorkOrderDataSource> provideWorkOrderDataSourceProvider;

        private Provider<AssetMapper> assetMapperProvider;

        /**
         * Not cached by itself: each get() would build a new ManagedAssetsRepositoryImpl from its
         * seventeen inputs. It is read only once, when bindsAssetRepositoryProvider wraps it in
         * DoubleCheck.
         */
        private Provider<ManagedAssetsRepositoryImpl> managedAssetsRepositoryImplProvider;

        /**
         * The single shared ManagedAssetsRepository for this component. Every interactor and use
         * case here that needs this repository gets this provider, so all of them work on one
         * instance for the life of the component.
         */
        private Provider<ManagedAssetsRepository> bindsAssetRepositoryProvider;

        private Provider<IssueListRepository> provideIssueListRepositoryProvider;

        private Provider<ManagedAssetInteractorImpl> managedAssetInteractorImplProvider;

        private Provider<ScmUserAccess> provideUseAccessProvider;

        private Provider<ManagedAssetsPermissionsInteractorImpl> managedAssetsPermissionsInteractorImplProvider;

        private Provider<StartLoadingViewModelFactory.Factory> startLoadingViewModelFactoryFactoryProvider;

        private Provider<AssetDataUiMapper> assetDataUiMapperProvider;

        private Provider<AssetsRepository> provideAssetRepositoryProvider;

        private Provider<FindAssetsInteractorImpl> findAssetsInteractorImplProvider;

        private Provider<NfcProvider> provideNfcProvider;

        private Provider<StoreLocationInteractor> provideStoreLocationInteractorProvider;

        private Provider<AssetListViewModelFactory.Factory> assetListViewModelFactoryFactoryProvider;

        private Provider<WorkOrderShortDetailUiMapper> workOrderShortDetailUiMapperProvider;

        private Provider<BottomSheetActionsPairMapper> bottomSheetActionsPairMapperProvider;

        private Provider<AssetValidationInteractorImpl> assetValidationInteractorImplProvider;

        private Provider<WorkOrderAssetWithValidationStatusesViewModelFactory.Factory> workOrderAssetWithValidationStatusesViewModelFactoryFactoryProvider;

        private Provider<WorkOrderAssetViewModelFactory.Factory> workOrderAssetViewModelFactoryFactoryProvider;

        private Provider<AddAssetSearchViewModelFactory.Factory> addAssetSearchViewModelFactoryFactoryProvider;

        private Provider<MediaStoreProvider> provideMediaStoreProvider;

        private Provider<com.dalnotec.platformtoolskit.providers.MediaStoreProvider> providePlatformMediaStoreProvider;

        private Provider<AssetAttachmentsUiMapper> assetAttachmentsUiMapperProvider;

        private Provider<MobileDateProvider> provideMobileDateProvider;

        private Provider<AssetAttributeUiMapper> assetAttributeUiMapperProvider;

        private Provider<AssetMeterReadingUiMapper> assetMeterReadingUiMapperProvider;

        private Provider<AssetEditAttributesUiMapper> assetEditAttributesUiMapperProvider;

        private Provider<Context> provideContextProvider;

        private Provider<AssetHistoryUiMapper> assetHistoryUiMapperProvider;

        private Provider<AssetParamsUiMapper> assetParamsUiMapperProvider;

        private Provider<AssetDataParamsMapper> assetDataParamsMapperProvider;

        private Provider<CreateAssetForWorkOrderUseCaseImpl> createAssetForWorkOrderUseCaseImplProvider;

        private Provider<RefrigerationRepository> provideRefrigerationRepositoryProvider;

        private Provider<CreateAssetForLocationUseCaseImpl> createAssetForLocationUseCaseImplProvider;

        private Provider<GetCreationAssetAttributeUseCaseImpl> getCreationAssetAttributeUseCaseImplProvider;

        private Provider<GetEditAssetAttributeUseCaseImpl> getEditAssetAttributeUseCaseImplProvider;

        private Provider<EditAssetUseCase> editAssetUseCaseProvider;

        private Provider<AssetAttributesInteractorImpl> assetAttributesInteractorImplProvider;

        private Provider<SCAnalytics> provideAnalyticsProvider;

        private Provider<ScmAuthorizedUser> provideAuthorizedUserProvider;

        private Provider<AssetRecordDetailsViewModelFactory.Factory> assetRecordDetailsViewModelFactoryFactoryProvider;

        private Provider<ValidationViewModelFactory.Factory> validationViewModelFactoryFactoryProvider;

        private Provider<ValidationSearchAssetsViewModelFactory.Factory> validationSearchAssetsViewModelFactoryFactoryProvider;

        private Provider<AssetAttributesUiMapper> assetAttributesUiMapperProvider;

        private Provider<AssetTypeRefrigerantAttributesUiMapper> assetTypeRefrigerantAttributesUiMapperProvider;

        private Provider<VideoStoreProvider> provideVideoStoreProvider;

        private Provider<CreateAssetViewModelFactory.Factory> createAssetViewModelFactoryFactoryProvider;

        private Provider<SingleLineChooseViewModelFactory.Factory> singleLineChooseViewModelFactoryFactoryProvider;

        private Provider<AttributeListViewModelFactory.Factory> attributeListViewModelFactoryFactoryProvider;

        private Provider<ExplainReasonViewModelFactory.Factory> explainReasonViewModelFactoryFactoryProvider;

        private Provider<ImageViewerViewModelFactory.Factory> imageViewerViewModelFactoryFactoryProvider;

        private Provider<MultiCameraViewModelFactory.Factory> multiCameraViewModelFactoryFactoryProvider;

        private final FeatureManagedAssetDependencies featureManagedAssetDependencies;

        /**
         * Stores both arguments in fields before initialize runs. This order lets the field-based
         * helpers work as soon as construction ends, and initialize itself reads only its
         * parameters.
         */
        private FeatureManagedAssetComponentImpl(
                FeatureNavigationModule featureNavigationModule,
                FeatureManagedAssetDependencies featureManagedAssetDependenciesParam
        ) {

            this.featureManagedAssetDependencies = featureManagedAssetDependenciesParam;
            // The navigation helpers below read this field, not the initialize parameter, so it
            // must be assigned before any inject call uses routerFlowRouter or
            // navigationFlowNavigatorHolder.
            this.featureNavigationModule = featureNavigationModule;
            // Builds every provider field exactly once. The inject methods call get() on these
            // fields with no null checks, so injecting before this ran would fail with
            // NullPointerException.
            initialize(featureNavigationModule, featureManagedAssetDependenciesParam);
        }

        /**
         * Asks the module for the flow Cicerone, then for the Router taken from it. Nothing here
         * caches either one, so whether repeated calls return the same Router is decided entirely
         * by FeatureNavigationModule. Every flow coordinator in this component gets its Router
         * through this method.
         */
        private Router routerFlowRouter() {
            return FeatureNavigationModule_ProvideFlowRouterFactory.provideFlowRouter(
                    featureNavigationModule,
                    FeatureNavigationModule_ProvideFlowCiceroneFactory.provideFlowCicerone(this.featureNavigationModule)
            );
        }

        /**
         * Builds a new coordinator around routerFlowRouter() on every call. Each fragment injected
         * below therefore gets its own coordinator object; screens share navigation only through
         * the Router these coordinators wrap.
         */
        private ManagedAssetFlowCoordinatorImpl managedAssetFlowCoordinatorImpl() {
            return new ManagedAssetFlowCoordinatorImpl(routerFlowRouter());
        }

        /**
         * Builds a new FilePickerViewModelFactory on each call. It takes five values straight from
         * the dependencies object rather than from provider fields, plus a GalleryUriUiMapper
         * created inline. Each dependency call is null-checked, so a null return throws
         * NullPointerException while FilePickerDialog is being injected. The media store passed
         * here comes from provideMediaStoreProvider(), the platform-toolkit type that
         * ProvidePlatformMediaStoreProvider also wraps, not the core.tools type read through
         * provideMediaStore().
         */
        private FilePickerViewModelFactory filePickerViewModelFactory() {
            return new FilePickerViewModelFactory(
                    Preconditions.<Context>checkNotNullFromComponent(
                            featureManagedAssetDependencies.provideContext()
                    ),
                    Preconditions.<DispatcherProvider>checkNotNullFromComponent(
                            featureManagedAssetDependencies.provideDispatcherProvider()
                    ),
                    new GalleryUriUiMapper(),
                    Preconditions.checkNotNullFromComponent(
                            featureManagedAssetDependencies.provideMediaStoreProvider()
                    ),
                    Preconditions.checkNotNullFromComponent(
                            featureManagedAssetDependencies.provideFilePickerInteractor()
                    ),
                    Preconditions.<ResourceProvider>checkNotNullFromComponent(
                            featureManagedAssetDependencies.provideSdkResourceProvider()
                    )
            );
        }

        /**
         * Kept in a field because routerFlowRouter and navigationFlowNavigatorHolder need it after
         * construction; the constructor sets it before initialize.
         */
        private final FeatureNavigationModule featureNavigationModule;

        /**
         * Makes the same Cicerone lookup as routerFlowRouter and returns that Cicerone's
         * NavigatorHolder. In Cicerone, a navigator set on the holder carries out the commands
         * sent through the Router of the same Cicerone. The flow fragment's navigator acts on its
         * child screens' routers only if the module returns one shared Cicerone for both calls.
         */
        private NavigatorHolder navigationFlowNavigatorHolder() {
            return FeatureNavigationModule_ProvideFlowNavigatorHolderFactory.provideFlowNavigatorHolder(
                    featureNavigationModule,
                    FeatureNavigationModule_ProvideFlowCiceroneFactory.provideFlowCicerone(this.featureNavigationModule)
            );
        }

        /**
         * Assigns the provider fields so that each provider exists before any factory that takes
         * it. Each create(...) call receives the field's current value, so moving a line above the
         * assignment of a provider it uses would pass null and fail on a later get(). No get() is
         * called anywhere in this method.
         */
        @SuppressWarnings("unchecked")
        private void initialize(
                final FeatureNavigationModule featureNavigationModuleParam,
                final FeatureManagedAssetDependencies featureManagedAssetDependenciesParam
        ) {

            // Built from a create() call with no inputs, so it has no ordering constraint. It is
            // the only view-model factory here made without arguments.
            this.multiCameraViewModelFactoryFactoryProvider = MultiCameraViewModelFactory_Factory_Impl.create(
                    MultiCameraViewModelFactory_Factory.create()
            );
            // The resource provider is the most widely shared input in this method. It goes to the
            // exception mappers, nearly every UI mapper and most view-model factories, so it is
            // assigned near the top.
            this.provideSdkResourceProvider = new ProvideSdkResourceProviderProvider(
                    featureManagedAssetDependenciesParam
            );
            this.provideDispatcherProvider = new ProvideDispatcherProviderProvider(
                    featureManagedAssetDependenciesParam
            );
            // Gson goes only to the two exception mappers just below.
            this.provideGsonProvider = new ProvideGsonProvider(featureManagedAssetDependenciesParam);
            // Must be built before exceptionMapperProvider, which takes it as an input along with
            // the same resource and Gson providers.
            this.httpExceptionMapperProvider = HttpExceptionMapper_Factory.create(
                    provideSdkResourceProvider,
                    provideGsonProvider
            );
            // The combined exception mapper goes to most screen factories, which turn failures
            // into displayable errors through it.
            this.exceptionMapperProvider = ExceptionMapper_Factory.create(
                    provideSdkResourceProvider,
                    httpExceptionMapperProvider,
                    provideGsonProvider
            );
            this.provideExceptionsEmitterProvider = new ProvideExceptionsEmitterProvider(
                    featureManagedAssetDependenciesParam
            );
            // The five remote data sources wired next feed only the ManagedAssetsRepositoryImpl
            // factory.
            this.provideAssetsDatasourceProvider = new ProvideAssetsDatasourceProvider(
                    featureManagedAssetDependenciesParam
            );
            this.provideWorkOrderDataSourceProvider = new ProvideWorkOrderDataSourceProvider(
                    featureManagedAssetDependenciesParam
            );
            this.providePriorityRemoteDataSourceProvider = new ProvidePriorityRemoteDataSourceProvider(
                    featureManagedAssetDependenciesParam
            );
            this.provideCategoryRemoteDataSourceProvider = new ProvideCategoryRemoteDataSourceProvider(
                    featureManagedAssetDependenciesParam
            );
            this.provideProviderDataSourceProvider = new ProvideProviderDataSourceProvider(
                    featureManagedAssetDependenciesParam
            );
            // AssetMapper is built from three mappers that take no inputs: warranty, refrigerant
            // and custom attribute. AssetsMapper then takes this AssetMapper provider as its only
            // input, so the assignment order matters.
            this.assetMapperProvider = AssetMapper_Factory.create(
                    WarrantyMapper_Factory.create(),
                    RefrigerantMapper_Factory.create(),
                    CustomAttributeMapper_Factory.create()
            );
            this.assetsMapperProvider = AssetsMapper_Factory.create(assetMapperProvider);
            // The repository receives seventeen inputs: the five data-source wrappers,
            // assetsMapperProvider from above, and eleven mappers made on the spot from
            // no-argument factories. This provider builds a new repository on each get(); the
            // sharing happens one step later.
            this.managedAssetsRepositoryImplProvider = ManagedAssetsRepositoryImpl_Factory.create(
                    provideAssetsDatasourceProvider,
                    provideWorkOrderDataSourceProvider,
                    providePriorityRemoteDataSourceProvider,
                    provideCategoryRemoteDataSourceProvider,
                    provideProviderDataSourceProvider,
                    assetsMapperProvider,
                    AssetTypeAttributeMapper_Factory.create(),
                    AssetTypeMapper_Factory.create(),
                    PriorityMapper_Factory.create(),
                    CategoryMapper_Factory.create(),
                    ProviderSelectMapper_Factory.create(),
                    TradeMapper_Factory.create(),
                    AssetParamsMapper_Factory.create(),
                    AssetRecordParamsMapper_Factory.create(),
                    ValidationRulesMapper_Factory.create(),
                    ValidationStatusMapper_Factory.create(),
                    PairTextSelectItemMapper_Factory.create()
            );
            // DoubleCheck makes the first get() build the repository and hand back that same
            // object on every later call, with thread-safe lazy setup. The raw cast lets the
            // provider of the concrete ManagedAssetsRepositoryImpl serve where a
            // ManagedAssetsRepository provider is declared.
            this.bindsAssetRepositoryProvider = DoubleCheck.provider(
                    (Provider) managedAssetsRepositoryImplProvider
            );
            // The issue-list repository goes only to the managed-asset interactor below.
            this.provideIssueListRepositoryProvider = new ProvideIssueListRepositoryProvider(
                    featureManagedAssetDependenciesParam
            );
            // Not wrapped in DoubleCheck here, but every interactor it produces works over the
            // same cached ManagedAssetsRepository. Nearly every screen factory receives it.
            this.managedAssetInteractorImplProvider = ManagedAssetInteractorImpl_Factory.create(
                    provideIssueListRepositoryProvider,
                    bindsAssetRepositoryProvider
            );
            // User access goes to the permissions interactor, the record-details, create-asset and
            // attribute-list factories, and the text-select item source.
            this.provideUseAccessProvider = new ProvideUseAccessProvider(featureManagedAssetDependenciesParam);
            // Combines the shared managed-asset repository with user access. Screens that check
            // permissions receive it through raw casts.
            this.managedAssetsPermissionsInteractorImplProvider = ManagedAssetsPermissionsInteractorImpl_Factory.create(
                    bindsAssetRepositoryProvider,
                    provideUseAccessProvider
            );
            // The inner _Factory stores the six providers, and the _Impl wrapper exposes it as the
            // StartLoadingViewModelFactory.Factory type that StartLoadingFragment receives. The
            // two interactor providers are cast raw because they produce Impl classes where the
            // factory declares interfaces.
            this.startLoadingViewModelFactoryFactoryProvider = StartLoadingViewModelFactory_Factory_Impl.create(
                    StartLoadingViewModelFactory_Factory.create(
                            provideSdkResourceProvider,
                            provideDispatcherProvider,
                            exceptionMapperProvider,
                            (Provider) managedAssetInteractorImplProvider,
                            (Provider) managedAssetsPermissionsInteractorImplProvider,
                            provideExceptionsEmitterProvider
                    )
            );
            // Shared by the asset-list and both work-order asset factories.
            this.assetDataUiMapperProvider = AssetDataUiMapper_Factory.create(provideSdkResourceProvider);
            this.provideStoreLocationInteractorProvider = new ProvideStoreLocationInteractorProvider(
                    featureManagedAssetDependenciesParam
            );
            // External AssetsRepository from the dependencies. The find-assets, asset-validation
            // and asset-attributes interactors and the text-select item source each take both this
            // and the shared ManagedAssetsRepository.
            this.provideAssetRepositoryProvider = new ProvideAssetRepositoryProvider(
                    featureManagedAssetDependenciesParam
            );
            this.findAssetsInteractorImplProvider = FindAssetsInteractorImpl_Factory.create(
                    provideAssetRepositoryProvider,
                    bindsAssetRepositoryProvider
            );
            // NFC access goes to the asset-list, work-order, add-search, record-details,
            // validation, validation-search and single-line-choose factories.
            this.provideNfcProvider = new ProvideNfcProviderProvider(featureManagedAssetDependenciesParam);
            // Nine inputs. The find-assets interactor must already be assigned above, as must the
            // store-location and NFC providers.
            this.assetListViewModelFactoryFactoryProvider = AssetListViewModelFactory_Factory_Impl.create(
                    AssetListViewModelFactory_Factory.create(
                            provideSdkResourceProvider,
                            provideDispatcherProvider,
                            assetDataUiMapperProvider,
                            provideStoreLocationInteractorProvider,
                            (Provider) managedAssetInteractorImplProvider,
                            (Provider) findAssetsInteractorImplProvider,
                            exceptionMapperProvider,
                            provideExceptionsEmitterProvider,
                            provideNfcProvider
                    )
            );
            // The work-order short-detail mapper goes only to the two work-order asset factories.
            this.workOrderShortDetailUiMapperProvider = WorkOrderShortDetailUiMapper_Factory.create(
                    provideSdkResourceProvider
            );
            // The bottom-sheet actions mapper goes to the with-validation-statuses factory and the
            // record-details factory.
            this.bottomSheetActionsPairMapperProvider = BottomSheetActionsPairMapper_Factory.create(
                    provideSdkResourceProvider
            );
            // Needs both repository providers, so it comes after them. Five screen factories take
            // it through raw casts: with-validation-statuses, add-search, record details,
            // validation and validation search.
            this.assetValidationInteractorImplProvider = AssetValidationInteractorImpl_Factory.create(
                    provideAssetRepositoryProvider,
                    bindsAssetRepositoryProvider
            );
            // Takes the same ten inputs, in the same order, as WorkOrderAssetViewModelFactory
            // below, plus the bottom-sheet mapper and the validation interactor: twelve in all.
            this.workOrderAssetWithValidationStatusesViewModelFactoryFactoryProvider = WorkOrderAssetWithValidationStatusesViewModelFactory_Factory_Impl.create(
                    WorkOrderAssetWithValidationStatusesViewModelFactory_Factory.create(
                            provideSdkResourceProvider,
                            provideDispatcherProvider,
                            assetDataUiMapperProvider,
                            (Provider) managedAssetInteractorImplProvider,
                            (Provider) findAssetsInteractorImplProvider,
                            (Provider) managedAssetsPermissionsInteractorImplProvider,
                            exceptionMapperProvider,
                            provideExceptionsEmitterProvider,
                            workOrderShortDetailUiMapperProvider,
                            provideNfcProvider,
                            bottomSheetActionsPairMapperProvider,
                            (Provider) assetValidationInteractorImplProvider
                    )
            );
            // The plain variant: the ten shared inputs with no bottom-sheet mapper and no
            // validation interactor.
            this.workOrderAssetViewModelFactoryFactoryProvider = WorkOrderAssetViewModelFactory_Factory_Impl.create(
                    WorkOrderAssetViewModelFactory_Factory.create(
                            provideSdkResourceProvider,
                            provideDispatcherProvider,
                            assetDataUiMapperProvider,
                            (Provider) managedAssetInteractorImplProvider,
                            (Provider) findAssetsInteractorImplProvider,
                            (Provider) managedAssetsPermissionsInteractorImplProvider,
                            exceptionMapperProvider,
                            provideExceptionsEmitterProvider,
                            workOrderShortDetailUiMapperProvider,
                            provideNfcProvider
                    )
            );
            // AssetUiMapper is created inline from a no-argument factory, so only this screen's
            // factory receives it. The inputs are listed in a different order from the other
            // screens, so match them to the factory's parameters, not to its neighbours.
            this.addAssetSearchViewModelFactoryFactoryProvider = AddAssetSearchViewModelFactory_Factory_Impl.create(
                    AddAssetSearchViewModelFactory_Factory.create(
                            provideExceptionsEmitterProvider,
                            provideDispatcherProvider,
                            (Provider) managedAssetInteractorImplProvider,
                            (Provider) findAssetsInteractorImplProvider,
                            (Provider) managedAssetsPermissionsInteractorImplProvider,
                            AssetUiMapper_Factory.create(),
                            provideSdkResourceProvider,
                            provideNfcProvider,
                            exceptionMapperProvider,
                            (Provider) assetValidationInteractorImplProvider
                    )
            );
            // The core.tools MediaStoreProvider, read through provideMediaStore(). It is a
            // different type from the platform-toolkit MediaStoreProvider wired further down for
            // the image viewer.
            this.provideMediaStoreProvider = new ProvideMediaStoreProvider(featureManagedAssetDependenciesParam);
            // The attachments mapper goes only to the record-details factory.
            this.assetAttachmentsUiMapperProvider = AssetAttachmentsUiMapper_Factory.create(
                    provideMediaStoreProvider,
                    provideSdkResourceProvider
            );
            // The date provider goes to the attribute, meter-reading, edit-attributes and history
            // mappers and to the record-details, create-asset and attribute-list factories.
            this.provideMobileDateProvider = new ProvideMobileDateProviderProvider(
                    featureManagedAssetDependenciesParam
            );
            // Combines the resource and date providers with three no-argument mappers for value
            // type, view type and select options. The edit-attributes, attributes and
            // refrigerant-attributes mappers below all reuse it, so it must come first.
            this.assetAttributeUiMapperProvider = AssetAttributeUiMapper_Factory.create(
                    provideSdkResourceProvider,
                    AttributeValueTypeUiMapper_Factory.create(),
                    AttributeViewTypeUiMapper_Factory.create(),
                    AssetAttributeSelectOptionUiMapper_Factory.create(),
                    provideMobileDateProvider
            );
            this.assetMeterReadingUiMapperProvider = AssetMeterReadingUiMapper_Factory.create(
                    provideSdkResourceProvider,
                    provideMobileDateProvider
            );
            // Built on the attribute and meter-reading mappers, so both must be assigned above.
            // Goes to the record-details factory.
            this.assetEditAttributesUiMapperProvider = AssetEditAttributesUiMapper_Factory.create(
                    provideSdkResourceProvider,
                    assetAttributeUiMapperProvider,
                    assetMeterReadingUiMapperProvider,
                    provideMobileDateProvider
            );
            this.provideContextProvider = new ProvideContextProvider(featureManagedAssetDependenciesParam);
            // The history mapper is the only user of the Context provider in this component.
            this.assetHistoryUiMapperProvider = AssetHistoryUiMapper_Factory.create(
                    provideContextProvider,
                    provideSdkResourceProvider,
                    provideMobileDateProvider
            );
            // The params UI mapper goes to both the record-details and create-asset factories; the
            // data-params mapper on the next line goes only to record details.
            this.assetParamsUiMapperProvider = AssetParamsUiMapper_Factory.create(provideSdkResourceProvider);
            this.assetDataParamsMapperProvider = AssetDataParamsMapper_Factory.create(provideSdkResourceProvider);
            // The refrigeration repository goes to both create-asset use cases, the attributes
            // interactor and the text-select item source.
            this.provideRefrigerationRepositoryProvider = new ProvideRefrigerationRepositoryProvider(
                    featureManagedAssetDependenciesParam
            );
            // Both create use cases take the same two inputs: the shared managed-asset repository
            // and the refrigeration repository.
            this.createAssetForWorkOrderUseCaseImplProvider = CreateAssetForWorkOrderUseCaseImpl_Factory.create(
                    bindsAssetRepositoryProvider,
                    provideRefrigerationRepositoryProvider
            );
            this.createAssetForLocationUseCaseImplProvider = CreateAssetForLocationUseCaseImpl_Factory.create(
                    bindsAssetRepositoryProvider,
                    provideRefrigerationRepositoryProvider
            );
            // The two attribute-lookup use cases and the edit use case below each take only the
            // shared managed-asset repository.
            this.getCreationAssetAttributeUseCaseImplProvider = GetCreationAssetAttributeUseCaseImpl_Factory.create(
                    bindsAssetRepositoryProvider
            );
            this.getEditAssetAttributeUseCaseImplProvider = GetEditAssetAttributeUseCaseImpl_Factory.create(
                    bindsAssetRepositoryProvider
            );
            this.editAssetUseCaseProvider = EditAssetUseCase_Factory.create(bindsAssetRepositoryProvider);
            // Gathers ten inputs: three repositories, the dispatcher, a no-argument
            // refrigerant-fields use case and the five use cases built just above. It must
            // therefore come after all of them. The record-details, create-asset and
            // attribute-list factories use it.
            this.assetAttributesInteractorImplProvider = AssetAttributesInteractorImpl_Factory.create(
                    provideDispatcherProvider,
                    provideAssetRepositoryProvider,
                    bindsAssetRepositoryProvider,
                    provideRefrigerationRepositoryProvider,
                    GetRefrigerantFieldsUseCase_Factory.create(),
                    (Provider) createAssetForWorkOrderUseCaseImplProvider,
                    (Provider) createAssetForLocationUseCaseImplProvider,
                    (Provider) getCreationAssetAttributeUseCaseImplProvider,
                    (Provider) getEditAssetAttributeUseCaseImplProvider,
                    editAssetUseCaseProvider
            );
            // Analytics goes to the record-details and create-asset factories; the authorized user
            // on the next line goes only to record details.
            this.provideAnalyticsProvider = new ProvideAnalyticsProvider(featureManagedAssetDependenciesParam);
            this.provideAuthorizedUserProvider = new ProvideAuthorizedUserProvider(
                    featureManagedAssetDependenciesParam
            );
            // The widest factory in the component, with twenty-five inputs mixing mappers, five
            // interactors, platform providers and user data. AttachmentDelegateImpl comes from a
            // no-argument factory and is cast raw to the type the factory expects. When adding a
            // parameter, keep this list in the order the factory declares, since providers of the
            // same type could be swapped without a compile error.
            this.assetRecordDetailsViewModelFactoryFactoryProvider = AssetRecordDetailsViewModelFactory_Factory_Impl.create(
                    AssetRecordDetailsViewModelFactory_Factory.create(
                            provideSdkResourceProvider,
                            provideExceptionsEmitterProvider,
                            assetAttachmentsUiMapperProvider,
                            assetEditAttributesUiMapperProvider,
                            UpdateAssetMeterReadingParamsMapper_Factory.create(),
                            DomainAssetMapper_Factory.create(),
                            assetHistoryUiMapperProvider,
                            assetParamsUiMapperProvider,
                            assetDataParamsMapperProvider,
                            SelectMultiplyOptionUiMapper_Factory.create(),
                            (Provider) assetAttributesInteractorImplProvider,
                            (Provider) managedAssetInteractorImplProvider,
                            (Provider) findAssetsInteractorImplProvider,
                            provideStoreLocationInteractorProvider,
                            (Provider) managedAssetsPermissionsInteractorImplProvider,
                            (Provider) assetValidationInteractorImplProvider,
                            bottomSheetActionsPairMapperProvider,
                            provideNfcProvider,
                            provideDispatcherProvider,
                            provideMobileDateProvider,
                            exceptionMapperProvider,
                            provideUseAccessProvider,
                            provideAnalyticsProvider,
                            provideAuthorizedUserProvider,
                            (Provider) AttachmentDelegateImpl_Factory.create()
                    )
            );
            // The validation screen needs the managed-asset, find-assets and validation
            // interactors, but not the permissions interactor.
            this.validationViewModelFactoryFactoryProvider = ValidationViewModelFactory_Factory_Impl.create(
                    ValidationViewModelFactory_Factory.create(
                            provideSdkResourceProvider,
                            provideExceptionsEmitterProvider,
                            provideDispatcherProvider,
                            provideNfcProvider,
                            (Provider) managedAssetInteractorImplProvider,
                            (Provider) findAssetsInteractorImplProvider,
                            (Provider) assetValidationInteractorImplProvider,
                            exceptionMapperProvider
                    )
            );
            // The validation-search variant also takes the permissions interactor, for nine inputs
            // in all.
            this.validationSearchAssetsViewModelFactoryFactoryProvider = ValidationSearchAssetsViewModelFactory_Factory_Impl.create(
                    ValidationSearchAssetsViewModelFactory_Factory.create(
                            provideSdkResourceProvider,
                            provideExceptionsEmitterProvider,
                            provideDispatcherProvider,
                            (Provider) managedAssetInteractorImplProvider,
                            (Provider) managedAssetsPermissionsInteractorImplProvider,
                            (Provider) findAssetsInteractorImplProvider,
                            (Provider) assetValidationInteractorImplProvider,
                            exceptionMapperProvider,
                            provideNfcProvider
                    )
            );
            // The attributes and refrigerant-attributes mappers both wrap the shared attribute
            // mapper, and both go only to the create-asset factory.
            this.assetAttributesUiMapperProvider = AssetAttributesUiMapper_Factory.create(
                    provideSdkResourceProvider,
                    assetAttributeUiMapperProvider
            );
            this.assetTypeRefrigerantAttributesUiMapperProvider = AssetTypeRefrigerantAttributesUiMapper_Factory.create(
                    provideSdkResourceProvider,
                    assetAttributeUiMapperProvider
            );
            // Video storage goes only to the create-asset factory.
            this.provideVideoStoreProvider = new ProvideVideoStoreProviderProvider(
                    featureManagedAssetDependenciesParam
            );
            // Fifteen inputs, including two mappers built inline from no-argument factories:
            // refrigeration description and select-multiple options.
            this.createAssetViewModelFactoryFactoryProvider = CreateAssetViewModelFactory_Factory_Impl.create(
                    CreateAssetViewModelFactory_Factory.create(
                            provideSdkResourceProvider,
                            provideExceptionsEmitterProvider,
                            assetAttributesUiMapperProvider,
                            assetTypeRefrigerantAttributesUiMapperProvider,
                            assetParamsUiMapperProvider,
                            RefrigerationDescriptionUiParamsMapper_Factory.create(),
                            SelectMultiplyOptionUiMapper_Factory.create(),
                            (Provider) assetAttributesInteractorImplProvider,
                            (Provider) managedAssetsPermissionsInteractorImplProvider,
                            provideDispatcherProvider,
                            provideMobileDateProvider,
                            provideUseAccessProvider,
                            provideStoreLocationInteractorProvider,
                            provideAnalyticsProvider,
                            provideVideoStoreProvider
                    )
            );
            // A light factory: only the managed-asset interactor is needed from the interactor
            // layer, plus the platform providers.
            this.singleLineChooseViewModelFactoryFactoryProvider = SingleLineChooseViewModelFactory_Factory_Impl.create(
                    SingleLineChooseViewModelFactory_Factory.create(
                            provideSdkResourceProvider,
                            provideDispatcherProvider,
                            provideStoreLocationInteractorProvider,
                            (Provider) managedAssetInteractorImplProvider,
                            provideExceptionsEmitterProvider,
                            provideNfcProvider
                    )
            );
            // Builds both the update and the create meter-reading mappers inline, so no other
            // screen shares these instances.
            this.attributeListViewModelFactoryFactoryProvider = AttributeListViewModelFactory_Factory_Impl.create(
                    AttributeListViewModelFactory_Factory.create(
                            (Provider) assetAttributesInteractorImplProvider,
                            UpdateAssetMeterReadingParamsMapper_Factory.create(),
                            CreateAssetMeterReadingParamsMapper_Factory.create(),
                            provideMobileDateProvider,
                            provideUseAccessProvider,
                            provideExceptionsEmitterProvider,
                            provideDispatcherProvider
                    )
            );
            // The companion binding in FeatureManagedAssetFlowModule combines three repositories
            // and user access into a TextSelectItemsInteractor<TextSelectConfig>. The TextSelect
            // and ExplainReason factories share this provider.
            this.bindsManageAssetLoadUseCaseProvider = FeatureManagedAssetFlowModule_Companion_BindsManageAssetLoadUseCaseFactory.create(
                    provideAssetRepositoryProvider,
                    bindsAssetRepositoryProvider,
                    provideRefrigerationRepositoryProvider,
                    provideUseAccessProvider
            );
            // Shared by the TextSelect and ExplainReason factories.
            this.textSelectUiMapperProvider = TextSelectUiMapper_Factory.create(provideSdkResourceProvider);
            this.textSelectViewModelFactoryFactoryProvider = TextSelectViewModelFactory_Factory_Impl.create(
                    TextSelectViewModelFactory_Factory.create(
                            provideSdkResourceProvider,
                            provideDispatcherProvider,
                            provideExceptionsEmitterProvider,
                            bindsManageAssetLoadUseCaseProvider,
                            textSelectUiMapperProvider
                    )
            );
            // Reuses the text-select item source and UI mapper, adding the validation interactor.
            this.explainReasonViewModelFactoryFactoryProvider = ExplainReasonViewModelFactory_Factory_Impl.create(
                    ExplainReasonViewModelFactory_Factory.create(
                            bindsManageAssetLoadUseCaseProvider,
                            textSelectUiMapperProvider,
                            (Provider) assetValidationInteractorImplProvider,
                            provideSdkResourceProvider,
                            provideDispatcherProvider,
                            provideExceptionsEmitterProvider
                    )
            );
            // The platform-toolkit MediaStoreProvider, read through provideMediaStoreProvider();
            // only the image-viewer factory uses this provider.
            this.providePlatformMediaStoreProvider = new ProvidePlatformMediaStoreProvider(
                    featureManagedAssetDependenciesParam
            );
            // Assigned last. Nothing else in the method depends on the image viewer, so it could
            // move anywhere after its three inputs.
            this.imageViewerViewModelFactoryFactoryProvider = ImageViewerViewModelFactory_Factory_Impl.create(
                    ImageViewerViewModelFactory_Factory.create(
                            providePlatformMediaStoreProvider,
                            provideDispatcherProvider,
                            provideSdkResourceProvider
                    )
            );
        }

        /**
         * Each public inject overload forwards to a private injectX helper that sets the target's
         * fields and returns the instance; the return value is dropped here. The target's injected
         * fields stay unset until its inject call has run.
         */
        @Override
        public void inject(FilePickerDialog filePickerDialog) {
            injectFilePickerDialog(filePickerDialog);
        }

        @Override
        public void inject(MultiCameraFragment multiCameraFragment) {
            injectMultiCameraFragment(multiCameraFragment);
        }

        /**
         * The NFC dialog receives only an NfcProvider and no view-model factory.
         */
        @Override
        public void inject(NfcScanDialogFragment nfcScanDialogFragment) {
            injectNfcScanDialogFragment(nfcScanDialogFragment);
        }

        @Override
        public void inject(StartLoadingFragment startLoadingFragment) {
            injectStartLoadingFragment(startLoadingFragment);
        }

        /**
         * Injecting the flow fragment builds its navigator holder and coordinator on the spot, not
         * from provider fields.
         */
        @Override
        public void inject(ManagedAssetFlowFragment managedAssetFlowFragment) {
            injectManagedAssetFlowFragment(managedAssetFlowFragment);
        }

        @Override
        public void inject(AssetListFragment assetListFragment) {
            injectAssetListFragment(assetListFragment);
        }

        @Override
        public void inject(WorkOrderAssetWithValidationStatusesFragment workOrderAssetWithValidationStatusesFragment) {
            injectWorkOrderAssetWithValidationStatusesFragment(workOrderAssetWithValidationStatusesFragment);
        }

        @Override
        public void inject(WorkOrderAssetFragment workOrderAssetFragment) {
            injectWorkOrderAssetFragment(workOrderAssetFragment);
        }

        @Override
        public void inject(AddAssetSearchFragment addAssetSearchFragment) {
            injectAddAssetSearchFragment(addAssetSearchFragment);
        }

        @Override
        public void inject(AssetRecordDetailsFragment assetRecordDetailsFragment) {
            injectAssetRecordDetailsFragment(assetRecordDetailsFragment);
        }

        @Override
        public void inject(ValidationFragment validationFragment) {
            injectValidationFragment(validationFragment);
        }

        @Override
        public void inject(ValidationSearchAssetsFragment validationSearchAssetsFragment) {
            injectValidationSearchAssetsFragment(validationSearchAssetsFragment);
        }

        @Override
        public void inject(CreateAssetFragment createAssetFragment) {
            injectCreateAssetFragment(createAssetFragment);
        }

        @Override
        public void inject(SingleLineChooseFragment singleLineChooseFragment) {
            injectSingleLineChooseFragment(singleLineChooseFragment);
        }

        @Override
        public void inject(AttributeListFragment attributeListFragment) {
            injectAttributeListFragment(attributeListFragment);
        }

        @Override
        public void inject(TextSelectFragment textSelectFragment) {
            injectTextSelectFragment(textSelectFragment);
        }

        @Override
        public void inject(ExplainReasonFragment explainReasonFragment) {
            injectExplainReasonFragment(explainReasonFragment);
        }

        @Override
        public void inject(ImageViewerFragment imageViewerFragment) {
            injectImageViewerFragment(imageViewerFragment);
        }

        /**
         * Builds a new FilePickerViewModelFactory for each injection, so dialogs never share one
         * through this component.
         */
        private FilePickerDialog injectFilePickerDialog(FilePickerDialog instance) {
            FilePickerDialog_MembersInjector.injectFactory(instance, filePickerViewModelFactory());
            return instance;
        }

        /**
         * Takes a value from the multi-camera provider on each injection; the fragment gets no
         * flow coordinator.
         */
        private MultiCameraFragment injectMultiCameraFragment(MultiCameraFragment instance) {
            MultiCameraFragment_MembersInjector.injectViewModelFactory(
                    instance, multiCameraViewModelFactoryFactoryProvider.get()
            );
            return instance;
        }

        /**
         * Reads the NFC provider straight from the dependencies instead of through
         * provideNfcProvider. Both paths make the same provideNfcProvider() call with the same
         * null check.
         */
        private NfcScanDialogFragment injectNfcScanDialogFragment(NfcScanDialogFragment instance) {
            NfcScanDialogFragment_MembersInjector.injectNfcProvider(
                    instance,
                    Preconditions.<NfcProvider>checkNotNullFromComponent(
                            featureManagedAssetDependencies.provideNfcProvider()
                    )
            );
            return instance;
        }

        /**
         * Pairs a view-model factory from its provider with a new flow coordinator, the pattern
         * that most screen injections below follow.
         */
        private StartLoadingFragment injectStartLoadingFragment(StartLoadingFragment instance) {
            StartLoadingFragment_MembersInjector.injectFactory(
                    instance,
                    startLoadingViewModelFactoryFactoryProvider.get()
            );
            StartLoadingFragment_MembersInjector.injectFlowCoordinator(
                    instance,
                    managedAssetFlowCoordinatorImpl()
            );
            return instance;
        }

        /**
         * The flow fragment is the only target that receives a NavigatorHolder, while the child
         * screens get coordinators built on the Router. Child-screen navigation is carried out
         * only when both come from one Cicerone, which depends on FeatureNavigationModule
         * returning the same one from each provideFlowCicerone call.
         */
        private ManagedAssetFlowFragment injectManagedAssetFlowFragment(ManagedAssetFlowFragment instance) {
            NavHolderFlowFragment_MembersInjector.injectNavigatorHolder(
                    instance,
                    navigationFlowNavigatorHolder()
            );
            // The parent flow coordinator comes from the dependencies, null-checked, and is the
            // only coordinator not built in this component.
            NavHolderFlowFragment_MembersInjector.injectParentFlowCoordinator(
                    instance,
                    Preconditions.checkNotNullFromComponent(
                            featureManagedAssetDependencies.provideParentFlowCoordinator()
                    )
            );
            // Besides the two fields it inherits from NavHolderFlowFragment, the flow fragment
            // gets its own ManagedAssetFlowCoordinatorImpl, a separate object from those given to
            // the child screens.
            ManagedAssetFlowFragment_MembersInjector.injectFlowCoordinator(
                    instance,
                    managedAssetFlowCoordinatorImpl()
            );
            return instance;
        }

        /**
         * Each call builds a new coordinator, so the list screen does not share a coordinator
         * object with other screens even though they navigate through the same path.
         */
        private AssetListFragment injectAssetListFragment(AssetListFragment instance) {
            AssetListFragment_MembersInjector.injectFactory(instance, assetListViewModelFactoryFactoryProvider.get());
            AssetListFragment_MembersInjector.injectFlowCoordinator(instance, managedAssetFlowCoordinatorImpl());
            return instance;
        }

        /**
         * Injection matches the plain work-order screen: a factory from its provider plus a new
         * coordinator.
         */
        private WorkOrderAssetWithValidationStatusesFragment injectWorkOrderAssetWithValidationStatusesFragment(
                WorkOrderAssetWithValidationStatusesFragment instance
        ) {
            WorkOrderAssetWithValidationStatusesFragment_MembersInjector.injectFactory(
                    instance,
                    workOrderAssetWithValidationStatusesViewModelFactoryFactoryProvider.get()
            );
            WorkOrderAssetWithValidationStatusesFragment_MembersInjector.injectFlowCoordinator(
                    instance,
                    managedAssetFlowCoordinatorImpl()
            );
            return instance;
        }

        private WorkOrderAssetFragment injectWorkOrderAssetFragment(WorkOrderAssetFragment instance) {
            WorkOrderAssetFragment_MembersInjector.injectFactory(
                    instance,
                    workOrderAssetViewModelFactoryFactoryProvider.get()
            );
            WorkOrderAssetFragment_MembersInjector.injectFlowCoordinator(
                    instance,
                    managedAssetFlowCoordinatorImpl()
            );
            return instance;
        }

        private AddAssetSearchFragment injectAddAssetSearchFragment(AddAssetSearchFragment instance) {
            AddAssetSearchFragment_MembersInjector.injectFactory(
                    instance,
                    addAssetSearchViewModelFactoryFactoryProvider.get()
            );
            AddAssetSearchFragment_MembersInjector.injectFlowCoordinator(
                    instance,
                    managedAssetFlowCoordinatorImpl()
            );
            return instance;
        }

        /**
         * The record-details factory from this provider wraps the twenty-five-input chain built in
         * initialize. No input is resolved until the factory itself creates a view model.
         */
        private AssetRecordDetailsFragment injectAssetRecordDetailsFragment(AssetRecordDetailsFragment instance) {
            AssetRecordDetailsFragment_MembersInjector.injectFactory(
                    instance,
                    assetRecordDetailsViewModelFactoryFactoryProvider.get()
            );
            AssetRecordDetailsFragment_MembersInjector.injectFlowCoordinator(
                    instance,
                    managedAssetFlowCoordinatorImpl()
            );
            return instance;
        }

        /**
         * The validation screen's member injector names its factory setter injectViewModelFactory
         * rather than injectFactory.
         */
        private ValidationFragment injectValidationFragment(ValidationFragment instance) {
            ValidationFragment_MembersInjector.injectViewModelFactory(
                    instance, validationViewModelFactoryFactoryProvider.get()
            );
            ValidationFragment_MembersInjector.injectFlowCoordinator(instance, managedAssetFlowCoordinatorImpl());
            return instance;
        }

        private ValidationSearchAssetsFragment injectValidationSearchAssetsFragment(ValidationSearchAssetsFragment instance
        ) {
            ValidationSearchAssetsFragment_MembersInjector.injectFactory(
                    instance,
                    validationSearchAssetsViewModelFactoryFactoryProvider.get()
            );
            ValidationSearchAssetsFragment_MembersInjector.injectFlowCoordinator(
                    instance,
                    managedAssetFlowCoordinatorImpl()
            );
            return instance;
        }

        /**
         * The create-asset screen's factory setter is named injectCreateFactory.
         */
        private CreateAssetFragment injectCreateAssetFragment(CreateAssetFragment instance) {
            CreateAssetFragment_MembersInjector.injectCreateFactory(
                    instance,
                    createAssetViewModelFactoryFactoryProvider.get()
            );
            CreateAssetFragment_MembersInjector.injectFlowCoordinator(instance, managedAssetFlowCoordinatorImpl());
            return instance;
        }

        /**
         * Sets the coordinator before the factory, the reverse of most screens.
         */
        private SingleLineChooseFragment injectSingleLineChooseFragment(SingleLineChooseFragment instance) {
            SingleLineChooseFragment_MembersInjector.injectFlowCoordinator(instance, managedAssetFlowCoordinatorImpl());
            SingleLineChooseFragment_MembersInjector.injectFactory(
                    instance,
                    singleLineChooseViewModelFactoryFactoryProvider.get()
            );
            return instance;
        }

        private AttributeListFragment injectAttributeListFragment(AttributeListFragment instance) {
            AttributeListFragment_MembersInjector.injectFactory(
                    instance,
                    attributeListViewModelFactoryFactoryProvider.get()
            );
            AttributeListFragment_MembersInjector.injectFlowCoordinator(instance, managedAssetFlowCoordinatorImpl());
            return instance;
        }

        /**
         * TextSelectFragment gets only a view-model factory. It is one of five inject targets here
         * with no flow coordinator, along with FilePickerDialog, MultiCameraFragment,
         * NfcScanDialogFragment and ImageViewerFragment.
         */
        private TextSelectFragment injectTextSelectFragment(TextSelectFragment instance) {
            TextSelectFragment_MembersInjector.injectFactory(instance, textSelectViewModelFactoryFactoryProvider.get());
            return instance;
        }

        /**
         * Sets the coordinator before the factory, as SingleLineChoose does.
         */
        private ExplainReasonFragment injectExplainReasonFragment(ExplainReasonFragment instance) {
            ExplainReasonFragment_MembersInjector.injectFlowCoordinator(instance, managedAssetFlowCoordinatorImpl());
            ExplainReasonFragment_MembersInjector.injectFactory(
                    instance,
                    explainReasonViewModelFactoryFactoryProvider.get()
            );
            return instance;
        }

        /**
         * The image viewer factory is built on the platform-toolkit media store.
         */
        private ImageViewerFragment injectImageViewerFragment(ImageViewerFragment instance) {
            ImageViewerFragment_MembersInjector.injectViewModelFactory(
                    instance, imageViewerViewModelFactoryFactoryProvider.get()
            );
            return instance;
        }

        /**
         * Adapts one dependency method to javax.inject.Provider. On every get() it calls
         * provideSdkResourceProvider() again and throws NullPointerException if that returns null.
         * It caches nothing, so instance identity across calls is whatever the dependencies object
         * returns; the wrappers that follow all work the same way.
         */
        private static final class ProvideSdkResourceProviderProvider implements Provider<ResourceProvider> {

            private final FeatureManagedAssetDependencies featureManagedAssetDependencies;

            ProvideSdkResourceProviderProvider(FeatureManagedAssetDependencies featureManagedAssetDependencies) {
                this.featureManagedAssetDependencies = featureManagedAssetDependencies;
            }

            @Override
            public ResourceProvider get() {
                return Preconditions.checkNotNullFromComponent(
                        featureManagedAssetDependencies.provideSdkResourceProvider()
                );
            }
        }

        /**
         * Wraps provideDispatcherProvider(). Most factories get the dispatcher through this
         * wrapper, while filePickerViewModelFactory calls the method directly.
         */
        private static final class ProvideDispatcherProviderProvider implements Provider<DispatcherProvider> {

            private final FeatureManagedAssetDependencies featureManagedAssetDependencies;

            ProvideDispatcherProviderProvider(FeatureManagedAssetDependencies featureManagedAssetDependencies) {
                this.featureManagedAssetDependencies = featureManagedAssetDependencies;
            }

            @Override
            public DispatcherProvider get() {
                return Preconditions.checkNotNullFromComponent(
                        featureManagedAssetDependencies.provideDispatcherProvider()
                );
            }
        }

        /**
         * Wraps provideGson(); only the two exception mappers read it.
         */
        private static final class ProvideGsonProvider implements Provider<Gson> {

            private final FeatureManagedAssetDependencies featureManagedAssetDependencies;

            ProvideGsonProvider(FeatureManagedAssetDependencies featureManagedAssetDependencies) {
                this.featureManagedAssetDependencies = featureManagedAssetDependencies;
            }

            @Override
            public Gson get() {
                return Preconditions.checkNotNullFromComponent(featureManagedAssetDependencies.provideGson());
            }
        }

        /**
         * Wraps provideExceptionsEmitter() and re-queries it on each get().
         */
        private static final class ProvideExceptionsEmitterProvider implements Provider<FlowObserverEmitter<Throwable>> {

            private final FeatureManagedAssetDependencies featureManagedAssetDependencies;

            ProvideExceptionsEmitterProvider(FeatureManagedAssetDependencies featureManagedAssetDependencies) {
                this.featureManagedAssetDependencies = featureManagedAssetDependencies;
            }

            @Override
            public FlowObserverEmitter<Throwable> get() {
                return Preconditions.checkNotNullFromComponent(
                        featureManagedAssetDependencies.provideExceptionsEmitter()
                );
            }
        }

        /**
         * Wraps provideAssetsDatasource(), one of the five remote sources given to
         * ManagedAssetsRepositoryImpl.
         */
        private static final class ProvideAssetsDatasourceProvider implements Provider<AssetsDataSource> {

            private final FeatureManagedAssetDependencies featureManagedAssetDependencies;

            ProvideAssetsDatasourceProvider(FeatureManagedAssetDependencies featureManagedAssetDependencies) {
                this.featureManagedAssetDependencies = featureManagedAssetDependencies;
            }

            @Override
            public AssetsDataSource get() {
                return Preconditions.checkNotNullFromComponent(
                        featureManagedAssetDependencies.provideAssetsDatasource()
                );
            }
        }

        /**
         * Wraps provideWorkOrderDataSource(), another repository input.
         */
        private static final class ProvideWorkOrderDataSourceProvider implements Provider<WorkOrderDataSource> {

            private final FeatureManagedAssetDependencies featureManagedAssetDependencies;

            ProvideWorkOrderDataSourceProvider(FeatureManagedAssetDependencies featureManagedAssetDependencies) {
                this.featureManagedAssetDependencies = featureManagedAssetDependencies;
            }

            @Override
            public WorkOrderDataSource get() {
                return Preconditions.checkNotNullFromComponent(
                        featureManagedAssetDependencies.provideWorkOrderDataSource()
                );
            }
        }

        /**
         * Wraps providePriorityRemoteDataSource(), another repository input.
         */
        private static final class ProvidePriorityRemoteDataSourceProvider implements Provider<PriorityRemoteDataSource> {

            private final FeatureManagedAssetDependencies featureManagedAssetDependencies;

            ProvidePriorityRemoteDataSourceProvider(FeatureManagedAssetDependencies featureManagedAssetDependencies) {
                this.featureManagedAssetDependencies = featureManagedAssetDependencies;
            }

            @Override
            public PriorityRemoteDataSource get() {
                return Preconditions.checkNotNullFromComponent(
                        featureManagedAssetDependencies.providePriorityRemoteDataSource()
                );
            }
        }

        /**
         * Wraps provideCategoryRemoteDataSource(), another repository input.
         */
        private static final class ProvideCategoryRemoteDataSourceProvider implements Provider<CategoryRemoteDataSource> {

            private final FeatureManagedAssetDependencies featureManagedAssetDependencies;

            ProvideCategoryRemoteDataSourceProvider(FeatureManagedAssetDependencies featureManagedAssetDependencies) {
                this.featureManagedAssetDependencies = featureManagedAssetDependencies;
            }

            @Override
            public CategoryRemoteDataSource get() {
                return Preconditions.checkNotNullFromComponent(
                        featureManagedAssetDependencies.provideCategoryRemoteDataSource()
                );
            }
        }

        /**
         * Wraps provideProviderDataSource(), the last of the five data sources.
         */
        private static final class ProvideProviderDataSourceProvider implements Provider<ProviderDataSource> {

            private final FeatureManagedAssetDependencies featureManagedAssetDependencies;

            ProvideProviderDataSourceProvider(FeatureManagedAssetDependencies featureManagedAssetDependencies) {
                this.featureManagedAssetDependencies = featureManagedAssetDependencies;
            }

            @Override
            public ProviderDataSource get() {
                return Preconditions.checkNotNullFromComponent(
                        featureManagedAssetDependencies.provideProviderDataSource()
                );
            }
        }

        /**
         * Wraps provideIssueListRepository(); only the managed-asset interactor uses it.
         */
        private static final class ProvideIssueListRepositoryProvider implements Provider<IssueListRepository> {

            private final FeatureManagedAssetDependencies featureManagedAssetDependencies;

            ProvideIssueListRepositoryProvider(FeatureManagedAssetDependencies featureManagedAssetDependencies) {
                this.featureManagedAssetDependencies = featureManagedAssetDependencies;
            }

            @Override
            public IssueListRepository get() {
                return Preconditions.checkNotNullFromComponent(
                        featureManagedAssetDependencies.provideIssueListRepository()
                );
            }
        }

        /**
         * Wraps provideUseAccess(), which supplies the ScmUserAccess value.
         */
        private static final class ProvideUseAccessProvider implements Provider<ScmUserAccess> {

            private final FeatureManagedAssetDependencies featureManagedAssetDependencies;

            ProvideUseAccessProvider(FeatureManagedAssetDependencies featureManagedAssetDependencies) {
                this.featureManagedAssetDependencies = featureManagedAssetDependencies;
            }

            @Override
            public ScmUserAccess get() {
                return Preconditions.checkNotNullFromComponent(featureManagedAssetDependencies.provideUseAccess());
            }
        }

        /**
         * Wraps provideAssetRepository(), the external AssetsRepository that sits beside the
         * shared managed-asset repository.
         */
        private static final class ProvideAssetRepositoryProvider implements Provider<AssetsRepository> {

            private final FeatureManagedAssetDependencies featureManagedAssetDependencies;

            ProvideAssetRepositoryProvider(FeatureManagedAssetDependencies featureManagedAssetDependencies) {
                this.featureManagedAssetDependencies = featureManagedAssetDependencies;
            }

            @Override
            public AssetsRepository get() {
                return Preconditions.checkNotNullFromComponent(featureManagedAssetDependencies.provideAssetRepository());
            }
        }

        /**
         * Wraps provideNfcProvider(); the NFC dialog makes the same call directly.
         */
        private static final class ProvideNfcProviderProvider implements Provider<NfcProvider> {

            private final FeatureManagedAssetDependencies featureManagedAssetDependencies;

            ProvideNfcProviderProvider(FeatureManagedAssetDependencies featureManagedAssetDependencies) {
                this.featureManagedAssetDependencies = featureManagedAssetDependencies;
            }

            @Override
            public NfcProvider get() {
                return Preconditions.checkNotNullFromComponent(featureManagedAssetDependencies.provideNfcProvider());
            }
        }

        /**
         * Wraps provideStoreLocationInteractor(), used by the list, record-details, create-asset
         * and single-line-choose factories.
         */
        private static final class ProvideStoreLocationInteractorProvider implements Provider<StoreLocationInteractor> {

            private final FeatureManagedAssetDependencies featureManagedAssetDependencies;

            ProvideStoreLocationInteractorProvider(FeatureManagedAssetDependencies featureManagedAssetDependencies) {
                this.featureManagedAssetDependencies = featureManagedAssetDependencies;
            }

            @Override
            public StoreLocationInteractor get() {
                return Preconditions.checkNotNullFromComponent(
                        featureManagedAssetDependencies.provideStoreLocationInteractor()
                );
            }
        }

        /**
         * Wraps provideMediaStore(), which returns the core.tools MediaStoreProvider. Do not
         * confuse it with the platform wrapper below, which has the same simple type name.
         */
        private static final class ProvideMediaStoreProvider implements Provider<MediaStoreProvider> {

            private final FeatureManagedAssetDependencies featureManagedAssetDependencies;

            ProvideMediaStoreProvider(FeatureManagedAssetDependencies featureManagedAssetDependencies) {
                this.featureManagedAssetDependencies = featureManagedAssetDependencies;
            }

            @Override
            public MediaStoreProvider get() {
                return Preconditions.checkNotNullFromComponent(
                        featureManagedAssetDependencies.provideMediaStore()
                );
            }
        }

        /**
         * Wraps provideMediaStoreProvider(), which returns the platform-toolkit
         * MediaStoreProvider; the fully qualified name tells it apart from the imported core.tools
         * type.
         */
        private static final class ProvidePlatformMediaStoreProvider implements Provider<com.dalnotec.platformtoolskit.providers.MediaStoreProvider> {

            private final FeatureManagedAssetDependencies featureManagedAssetDependencies;

            ProvidePlatformMediaStoreProvider(FeatureManagedAssetDependencies featureManagedAssetDependencies) {
                this.featureManagedAssetDependencies = featureManagedAssetDependencies;
            }

            @Override
            public com.dalnotec.platformtoolskit.providers.MediaStoreProvider get() {
                return Preconditions.checkNotNullFromComponent(
                        featureManagedAssetDependencies.provideMediaStoreProvider()
                );
            }
        }

        /**
         * Wraps provideMobileDateProvider(), the date source for the mappers and screens that
         * format or compare dates.
         */
        private static final class ProvideMobileDateProviderProvider implements Provider<MobileDateProvider> {

            private final FeatureManagedAssetDependencies featureManagedAssetDependencies;

            ProvideMobileDateProviderProvider(FeatureManagedAssetDependencies featureManagedAssetDependencies) {
                this.featureManagedAssetDependencies = featureManagedAssetDependencies;
            }

            @Override
            public MobileDateProvider get() {
                return Preconditions.checkNotNullFromComponent(
                        featureManagedAssetDependencies.provideMobileDateProvider()
                );
            }
        }

        /**
         * Wraps provideContext(); in this component only the history mapper reads it, and the file
         * picker calls the method directly.
         */
        private static final class ProvideContextProvider implements Provider<Context> {

            private final FeatureManagedAssetDependencies featureManagedAssetDependencies;

            ProvideContextProvider(FeatureManagedAssetDependencies featureManagedAssetDependencies) {
                this.featureManagedAssetDependencies = featureManagedAssetDependencies;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(featureManagedAssetDependencies.provideContext());
            }
        }

        /**
         * Wraps provideRefrigerationRepository(), which the create use cases, the attributes
         * interactor and the text-select source need.
         */
        private static final class ProvideRefrigerationRepositoryProvider implements Provider<RefrigerationRepository> {

            private final FeatureManagedAssetDependencies featureManagedAssetDependencies;

            ProvideRefrigerationRepositoryProvider(FeatureManagedAssetDependencies featureManagedAssetDependencies) {
                this.featureManagedAssetDependencies = featureManagedAssetDependencies;
            }

            @Override
            public RefrigerationRepository get() {
                return Preconditions.checkNotNullFromComponent(
                        featureManagedAssetDependencies.provideRefrigerationRepository()
                );
            }
        }

        /**
         * Wraps provideAnalytics(); only the record-details and create-asset factories use it.
         */
        private static final class ProvideAnalyticsProvider implements Provider<SCAnalytics> {

            private final FeatureManagedAssetDependencies featureManagedAssetDependencies;

            ProvideAnalyticsProvider(FeatureManagedAssetDependencies featureManagedAssetDependencies) {
                this.featureManagedAssetDependencies = featureManagedAssetDependencies;
            }

            @Override
            public SCAnalytics get() {
                return Preconditions.checkNotNullFromComponent(featureManagedAssetDependencies.provideAnalytics());
            }
        }

        /**
         * Wraps provideAuthorizedUser(); only the record-details factory uses it.
         */
        private static final class ProvideAuthorizedUserProvider implements Provider<ScmAuthorizedUser> {

            private final FeatureManagedAssetDependencies featureManagedAssetDependencies;

            ProvideAuthorizedUserProvider(FeatureManagedAssetDependencies featureManagedAssetDependencies) {
                this.featureManagedAssetDependencies = featureManagedAssetDependencies;
            }

            @Override
            public ScmAuthorizedUser get() {
                return Preconditions.checkNotNullFromComponent(
                        featureManagedAssetDependencies.provideAuthorizedUser()
                );
            }
        }

        /**
         * Wraps provideVideoStoreProvider(); only the create-asset factory uses it.
         */
        private static final class ProvideVideoStoreProviderProvider implements Provider<VideoStoreProvider> {

            private final FeatureManagedAssetDependencies featureManagedAssetDependencies;

            ProvideVideoStoreProviderProvider(FeatureManagedAssetDependencies featureManagedAssetDependencies) {
                this.featureManagedAssetDependencies = featureManagedAssetDependencies;
            }

            @Override
            public VideoStoreProvider get() {
                return Preconditions.checkNotNullFromComponent(
                        featureManagedAssetDependencies.provideVideoStoreProvider()
                );
            }
        }
    }
}
