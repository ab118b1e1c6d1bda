/*
 * Wires the asset-first feature's screens to their collaborators using Dagger's runtime helpers. A
 * caller gets a builder, hands it one FeatureAssetFirstDependencies object, and build() returns a
 * component whose inject methods fill each fragment's fields. Every outside service reaches the
 * graph through a small Provider wrapper that calls back into that dependencies object on each
 * get. In-feature mappers and view-model factories are assembled from those wrappers once, inside
 * initialize, during construction. The flow coordinator, the asset-with-attachments repository and
 * the attachment delegate are memoized per component, so all fragments injected by one component
 * share them; the other providers set up here keep no instance.
 */
package com.dalnotec.features.assetfirst.di;

import android.content.Context;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.application.di.features.FeatureNavigationModule;
import com.dalnotec.application.di.features.FeatureNavigationModule_ProvideFlowCiceroneFactory;
import com.dalnotec.application.di.features.FeatureNavigationModule_ProvideFlowNavigatorHolderFactory;
import com.dalnotec.application.di.features.FeatureNavigationModule_ProvideFlowRouterFactory;
import com.dalnotec.application.utils.DateDiffProvider;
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
import com.dalnotec.core.tools.ImageStoreProvider;
import com.dalnotec.core.tools.VideoStoreProvider;
import com.dalnotec.domain.model.WorkOrderRequestBuilder;
import com.dalnotec.domain.model.WorkOrderRequestBuilder_Factory;
import com.dalnotec.domain.model.WorkOrderRequestSelectionFieldProvider;
import com.dalnotec.domain.model.WorkOrderRequestSelectionFieldProvider_Factory;
import com.dalnotec.features.assetfirst.adddescription.AddDescriptionFragment;
import com.dalnotec.features.assetfirst.adddescription.AddDescriptionFragment_MembersInjector;
import com.dalnotec.features.assetfirst.adddescription.viewmodel.AddDescriptionViewModelFactory;
import com.dalnotec.features.assetfirst.adddescription.viewmodel.AddDescriptionViewModelFactory_Factory;
import com.dalnotec.features.assetfirst.adddescription.viewmodel.AddDescriptionViewModelFactory_Factory_Impl;
import com.dalnotec.features.assetfirst.assetdetails.AssetDetailsFragment;
import com.dalnotec.features.assetfirst.assetdetails.AssetDetailsFragment_MembersInjector;
import com.dalnotec.features.assetfirst.assetdetails.mapper.AssetDetailsUiMapper;
import com.dalnotec.features.assetfirst.assetdetails.mapper.AssetDetailsUiMapper_Factory;
import com.dalnotec.features.assetfirst.assetdetails.viewmodel.AssetDetailsViewModelFactory;
import com.dalnotec.features.assetfirst.assetdetails.viewmodel.AssetDetailsViewModelFactory_Factory;
import com.dalnotec.features.assetfirst.assetdetails.viewmodel.AssetDetailsViewModelFactory_Factory_Impl;
import com.dalnotec.features.assetfirst.duplicates.DuplicatesFragment;
import com.dalnotec.features.assetfirst.duplicates.DuplicatesFragment_MembersInjector;
import com.dalnotec.features.assetfirst.duplicates.mapper.WorkOrderToDuplicateUiMapper;
import com.dalnotec.features.assetfirst.duplicates.mapper.WorkOrderToDuplicateUiMapper_Factory;
import com.dalnotec.features.assetfirst.duplicates.viewmodel.DuplicatesViewModelFactory;
import com.dalnotec.features.assetfirst.duplicates.viewmodel.DuplicatesViewModelFactory_Factory;
import com.dalnotec.features.assetfirst.duplicates.viewmodel.DuplicatesViewModelFactory_Factory_Impl;
import com.dalnotec.features.assetfirst.mapper.AssetTypeGroupToModelMapper_Factory;
import com.dalnotec.features.assetfirst.mapper.AssetTypeGroupUiMapper;
import com.dalnotec.features.assetfirst.mapper.AssetTypeGroupUiMapper_Factory;
import com.dalnotec.features.assetfirst.mapper.AssetTypeGroupsMapper_Factory;
import com.dalnotec.features.assetfirst.mapper.AssetWithAttachmentToUiMapper;
import com.dalnotec.features.assetfirst.mapper.AssetWithAttachmentToUiMapper_Factory;
import com.dalnotec.features.assetfirst.mapper.IssueListMapper_Factory;
import com.dalnotec.features.assetfirst.navigation.AssetFirstFlowCoordinator;
import com.dalnotec.features.assetfirst.navigation.AssetFirstFlowCoordinatorImpl;
import com.dalnotec.features.assetfirst.navigation.AssetFirstFlowCoordinatorImpl_Factory;
import com.dalnotec.features.assetfirst.navigation.AssetFirstFlowFragment;
import com.dalnotec.features.assetfirst.navigation.AssetFirstFlowFragment_MembersInjector;
import com.dalnotec.features.assetfirst.reviewworkorder.ReviewWorkOrderFragment;
import com.dalnotec.features.assetfirst.reviewworkorder.ReviewWorkOrderFragment_MembersInjector;
import com.dalnotec.features.assetfirst.reviewworkorder.mapper.GenerateWorkOrderMapper;
import com.dalnotec.features.assetfirst.reviewworkorder.mapper.GenerateWorkOrderMapper_Factory;
import com.dalnotec.features.assetfirst.reviewworkorder.viewmodel.ReviewWorkOrderViewModelFactory;
import com.dalnotec.features.assetfirst.reviewworkorder.viewmodel.ReviewWorkOrderViewModelFactory_Factory;
import com.dalnotec.features.assetfirst.reviewworkorder.viewmodel.ReviewWorkOrderViewModelFactory_Factory_Impl;
import com.dalnotec.features.assetfirst.selectasset.SelectAssetFragment;
import com.dalnotec.features.assetfirst.selectasset.SelectAssetFragment_MembersInjector;
import com.dalnotec.features.assetfirst.selectasset.viewmodel.SelectAssetViewModelFactory;
import com.dalnotec.features.assetfirst.selectasset.viewmodel.SelectAssetViewModelFactory_Factory;
import com.dalnotec.features.assetfirst.selectasset.viewmodel.SelectAssetViewModelFactory_Factory_Impl;
import com.dalnotec.features.assetfirst.selectissue.SelectIssueFragment;
import com.dalnotec.features.assetfirst.selectissue.SelectIssueFragment_MembersInjector;
import com.dalnotec.features.assetfirst.selectissue.viewmodel.SelectIssueViewModelFactory;
import com.dalnotec.features.assetfirst.selectissue.viewmodel.SelectIssueViewModelFactory_Factory;
import com.dalnotec.features.assetfirst.selectissue.viewmodel.SelectIssueViewModelFactory_Factory_Impl;
import com.dalnotec.features.common.NavHolderFlowFragment_MembersInjector;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.MediaStoreProvider;
import com.dalnotec.platformtoolskit.providers.MobileDateProvider;
import com.dalnotec.platformtoolskit.providers.NfcProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.presentation.ui.notes.addnote.AttachmentDelegate;
import com.dalnotec.presentation.ui.notes.addnote.AttachmentDelegateImpl_Factory;
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.mapper.WeatherTypeToUiMapper;
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.mapper.WeatherTypeToUiMapper_Factory;
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor;
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scsdk.application.tools.observers.create_workorder.ICreateWorkOrderObserver;
import com.dalnotec.scsdk.data.datastore.asset.AssetWithAttachmentsRepositoryImpl;
import com.dalnotec.scsdk.data.datastore.asset.AssetWithAttachmentsRepositoryImpl_Factory;
import com.dalnotec.scsdk.data.mappers.CreateWoRequestMapper_Factory;
import com.dalnotec.scsdk.data.mappers.assetatachments.AssetWithAttachmentsMapper_Factory;
import com.dalnotec.scsdk.domain.repository.AssetWithAttachmentsRepository;
import com.dalnotec.scsdk.domain.repository.IAssetAttachmentsRepo;
import com.dalnotec.scsdk.domain.repository.IAssetRepository;
import com.dalnotec.scsdk.domain.repository.IAssetTypesRepository;
import com.dalnotec.scsdk.domain.repository.IAssetValidationRulesRepo;
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository;
import com.dalnotec.scsdk.domain.repository.IssueListRepository;
import com.dalnotec.scsdk.domain.repository.WeatherRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holder class only; its private constructor leaves builder() as the single way to reach a
 * component.
 */
public final class DaggerFeatureAssetFirstComponent {
	private DaggerFeatureAssetFirstComponent() {
	}

	/**
	 * Returns a new Builder on each call, so each chain ends in a separate component with its own
	 * memoized objects. Two chains builder().featureAssetFirstDependencies(d).build() with the
	 * same d still yield two distinct flow coordinators and two distinct attachment delegates.
	 */
	public static FeatureAssetFirstComponent.Builder builder() {
		return new Builder();
	}

	/**
	 * Collects the one required input. A later call to the setter replaces an earlier one, and
	 * build() may run more than once, each run creating a new component around the stored
	 * dependencies.
	 */
	private static final class Builder implements FeatureAssetFirstComponent.Builder {
		/**
		 * Stays null until the setter is called; build() refuses to go on while it is null.
		 */
		private FeatureAssetFirstDependencies featureAssetFirstDependencies;

		@Override
		public Builder featureAssetFirstDependencies(FeatureAssetFirstDependencies dep) {
			// Rejects a null argument at once through Dagger's Preconditions, so a missing
			// dependencies object fails at this call instead of later inside a provider's get.
			this.featureAssetFirstDependencies = Preconditions.checkNotNull(dep);
			return this;
		}

		@Override
		public FeatureAssetFirstComponent build() {
			// Throws if the setter was never called, naming FeatureAssetFirstDependencies in the
			// failure, instead of building a component whose every wrapper provider would call a
			// method on null.
			Preconditions.checkBuilderRequirement(featureAssetFirstDependencies,
					FeatureAssetFirstDependencies.class);
			// Each build gets its own FeatureNavigationModule instance, so any navigation objects
			// that module keeps belong to this one component and are not shared with other builds.
			return new FeatureAssetFirstComponentImpl(new FeatureNavigationModule(), featureAssetFirstDependencies);
		}
	}

	/**
	 * Holds the provider graph for one feature instance. The constructor assigns every provider
	 * field through initialize; after that the fields are only read, by the inject helpers.
	 */
	private static final class FeatureAssetFirstComponentImpl implements FeatureAssetFirstComponent {
		private final FeatureAssetFirstComponentImpl featureAssetFirstComponentImpl = this;

		private Provider<AssetDetailsUiMapper> assetDetailsUiMapperProvider;

		/**
		 * Unmemoized source of coordinator instances; it is read only once, to build the memoized
		 * binding below, so no fragment is handed an object straight from it.
		 */
		private Provider<AssetFirstFlowCoordinatorImpl> assetFirstFlowCoordinatorImplProvider;

		/**
		 * Memoized through DoubleCheck: the first get builds an AssetFirstFlowCoordinatorImpl and
		 * every later get on this component returns that same object. That is how the flow
		 * fragment and each asset-first screen fragment end up driving one shared coordinator, for
		 * example SelectIssueFragment and ReviewWorkOrderFragment injected one after the other
		 * receive the identical instance.
		 */
		private Provider<AssetFirstFlowCoordinator> bindsAssetFirstFlowCoordinatorProvider;

		private Provider<AssetTypeGroupUiMapper> assetTypeGroupUiMapperProvider;

		private Provider<AssetWithAttachmentToUiMapper> assetWithAttachmentToUiMapperProvider;

		/**
		 * This field and the six below hold the concrete factory classes; each is kept in its raw
		 * _Factory type because a matching _Factory_Impl wraps it to expose the nested Factory
		 * interface that fragments actually receive.
		 */
		private AddDescriptionViewModelFactory_Factory addDescriptionViewModelFactoryProvider;

		private AssetDetailsViewModelFactory_Factory assetDetailsViewModelFactoryProvider;

		private DuplicatesViewModelFactory_Factory duplicatesViewModelFactoryProvider;

		private MultiCameraViewModelFactory_Factory multiCameraViewModelFactoryProvider;

		private ImageViewerViewModelFactory_Factory imageViewerViewModelFactoryProvider;

		private ReviewWorkOrderViewModelFactory_Factory reviewWorkOrderViewModelFactoryProvider;

		private SelectAssetViewModelFactory_Factory selectAssetViewModelFactoryProvider;

		private SelectIssueViewModelFactory_Factory selectIssueViewModelFactoryProvider;

		/**
		 * The nested Factory providers handed to the screen fragments; each wraps one of the raw
		 * _Factory fields above and is assigned right after it in initialize.
		 */
		private Provider<DuplicatesViewModelFactory.Factory> duplicatesFactoryProvider;

		private Provider<ReviewWorkOrderViewModelFactory.Factory> reviewWorkOrderFactoryProvider;

		private Provider<ImageViewerViewModelFactory.Factory> imageViewerFactoryProvider;

		private Provider<WorkOrderToDuplicateUiMapper> workOrderToDuplicateUiMapperProvider;

		private Provider<MultiCameraViewModelFactory.Factory> multiCameraFactoryProvider;

		private Provider<AddDescriptionViewModelFactory.Factory> addDescriptionFactoryProvider;

		private Provider<AssetDetailsViewModelFactory.Factory> assetDetailsFactoryProvider;

		private Provider<SelectIssueViewModelFactory.Factory> selectIssueFactoryProvider;

		private Provider<SelectAssetViewModelFactory.Factory> selectAssetFactoryProvider;

		/**
		 * From here most fields are thin wrappers over FeatureAssetFirstDependencies; their get
		 * calls reach back into the dependencies object every time instead of caching a result.
		 */
		private Provider<SCAnalytics> provideAnalyticsProvider;

		private Provider<ResourceProvider> provideSdkResourceProvider;

		private Provider<MobileDateProvider> provideMobileDateProvider;

		private Provider<DispatcherProvider> provideDispatcherProvider;

		private Provider<GenerateWorkOrderMapper> generateWorkOrderMapperProvider;

		private Provider<NfcProvider> provideNfcProvider;

		private Provider<IssueListRepository> provideIssueListRepositoryProvider;

		private Provider<IAssetAttachmentsRepo> provideIAssetAttachmentsRepoProvider;

		private Provider<IAssetTypesRepository> provideIAssetTypesRepositoryProvider;

		private Provider<IAssetRepository> provideIAssetRepositoryProvider;

		private Provider<AssetWithAttachmentsRepositoryImpl> assetWithAttachmentsRepositoryImplProvider;

		/**
		 * Interface-typed view of the memoized repository; it is the one passed to the
		 * select-asset factory, so every asset-selection view-model factory from this component
		 * reads through one AssetWithAttachmentsRepositoryImpl.
		 */
		private Provider<AssetWithAttachmentsRepository> provideAssetWithAttachmentsRepositoryProvider;

		private Provider<ScmUserAccess> provideUseAccessProvider;

		private Provider<ScmAuthorizedUser> provideAuthorizedUserProvider;

		private Provider<Context> provideContextProvider;

		private Provider<WorkOrderRequestBuilder> workOrderRequestBuilderProvider;

		private Provider<WeatherRepository> provideIssueWeatherRepositoryProvider;

		private Provider<WeatherTypeToUiMapper> weatherTypeToUiMapperProvider;

		private Provider<ICreateWorkOrderObserver> provideCreateWorkOrderObserverProvider;

		private Provider<ImageStoreProvider> provideImageStoreProvider;

		private Provider<VideoStoreProvider> provideVideoStoreProvider;

		private Provider<MediaStoreProvider> provideMediaStoreProvider;

		/**
		 * Memoized per component, so every review-work-order view-model factory created here is
		 * given the same AttachmentDelegate object.
		 */
		private Provider<AttachmentDelegate> bindsAttachmentDelegateProvider;

		private Provider<StoreLocationInteractor> provideStoreLocationInteractorProvider;

		private Provider<WorkOrderRequestSelectionFieldProvider> workOrderRequestSelectionFieldProvider;

		/**
		 * Cicerone and router providers come from FeatureNavigationModule factories; the router
		 * provider is built on top of the Cicerone provider, so it takes its router from whatever
		 * Cicerone that provider returns.
		 */
		private Provider<Cicerone<Router>> provideFlowCiceroneProvider;

		private Provider<Router> provideFlowRouterProvider;

		private Provider<IWorkOrderRepository> provideWorkOrderRepositoryProvider;

		private Provider<DateDiffProvider> provideDateDiffProvider;

		private Provider<FlowObserverEmitter<Throwable>> provideExceptionsEmitterProvider;

		private Provider<IAssetValidationRulesRepo> provideIAssetValidationRulesRepoProvider;

		/**
		 * Kept after initialize for the paths that read dependencies directly:
		 * filePickerViewModelFactory and the NFC dialog and parent-coordinator injections.
		 */
		private final FeatureAssetFirstDependencies featureAssetFirstDependencies;

		/**
		 * Kept so navigationFlowNavigatorHolder asks the same module instance the router provider
		 * was built with.
		 */
		private final FeatureNavigationModule featureNavigationModule;

		private FeatureAssetFirstComponentImpl(FeatureNavigationModule featureNavigationModuleParam,
				FeatureAssetFirstDependencies featureAssetFirstDependenciesParam) {
			this.featureAssetFirstDependencies = featureAssetFirstDependenciesParam;
			this.featureNavigationModule = featureNavigationModuleParam;
			// Both fields are set before initialize runs; initialize reads only its parameters,
			// but the helper methods used later by the inject calls rely on these two fields.
			initialize(featureNavigationModuleParam, featureAssetFirstDependenciesParam);
		}

		/**
		 * Builds a new FilePickerViewModelFactory on each call with a fresh GalleryUriUiMapper,
		 * taking context, dispatcher, media store, file picker interactor and resources straight
		 * from the dependencies object. Each of the five is null-checked, so a null from any of
		 * them throws while the file picker is being injected.
		 */
		private FilePickerViewModelFactory filePickerViewModelFactory() {
			return new FilePickerViewModelFactory(Preconditions.checkNotNullFromComponent(featureAssetFirstDependencies.provideContext()), Preconditions.checkNotNullFromComponent(featureAssetFirstDependencies.provideDispatcherProvider()), new GalleryUriUiMapper(), Preconditions.checkNotNullFromComponent(featureAssetFirstDependencies.provideMediaStoreProvider()), Preconditions.checkNotNullFromComponent(featureAssetFirstDependencies.provideFilePickerInteractor()), Preconditions.checkNotNullFromComponent(featureAssetFirstDependencies.provideSdkResourceProvider()));
		}

		/**
		 * Asks the module for a Cicerone and then for that Cicerone's navigator holder. It calls
		 * the module directly rather than through provideFlowCiceroneProvider, so the flow
		 * fragment's holder and the coordinator's router act on one navigation stack only if the
		 * module hands out the same Cicerone on both paths.
		 */
		private NavigatorHolder navigationFlowNavigatorHolder() {
			return FeatureNavigationModule_ProvideFlowNavigatorHolderFactory.provideFlowNavigatorHolder(featureNavigationModule, FeatureNavigationModule_ProvideFlowCiceroneFactory.provideFlowCicerone(featureNavigationModule));
		}

		/**
		 * Assigns every provider field in dependency order: each create call captures the provider
		 * objects passed to it, so a provider must be assigned before any line that passes it on.
		 * Moving provideSdkResourceProvider below assetTypeGroupUiMapperProvider, for example,
		 * would hand that mapper factory a null. No feature object is built here; those appear
		 * only when an inject helper calls get. The unchecked warning covers the raw Provider
		 * casts around DoubleCheck.
		 */
		@SuppressWarnings("unchecked")
		private void initialize(final FeatureNavigationModule featureNavigationModuleParam,
				final FeatureAssetFirstDependencies featureAssetFirstDependenciesParam) {
			// The multi-camera factory takes no providers, so it can be set up first and apart
			// from the rest.
			this.multiCameraViewModelFactoryProvider = MultiCameraViewModelFactory_Factory.create();
			this.multiCameraFactoryProvider = MultiCameraViewModelFactory_Factory_Impl.create(multiCameraViewModelFactoryProvider);
			// Navigation chain in order: Cicerone provider, then the router derived from it, then
			// the coordinator implementation built from the router.
			this.provideFlowCiceroneProvider = FeatureNavigationModule_ProvideFlowCiceroneFactory.create(featureNavigationModuleParam);
			this.provideFlowRouterProvider = FeatureNavigationModule_ProvideFlowRouterFactory.create(featureNavigationModuleParam, provideFlowCiceroneProvider);
			this.assetFirstFlowCoordinatorImplProvider = AssetFirstFlowCoordinatorImpl_Factory.create(provideFlowRouterProvider);
			// DoubleCheck turns the coordinator into one object per component; the raw cast lets
			// the Impl-typed provider fill the interface-typed field.
			this.bindsAssetFirstFlowCoordinatorProvider = DoubleCheck.provider((Provider) assetFirstFlowCoordinatorImplProvider);
			// Wrapper providers shared by several factories below; they are created ahead of the
			// first factory that takes them.
			this.provideUseAccessProvider = new ProvideUseAccessProvider(featureAssetFirstDependenciesParam);
			this.provideWorkOrderRepositoryProvider = new ProvideWorkOrderRepositoryProvider(featureAssetFirstDependenciesParam);
			this.provideMobileDateProvider = new ProvideMobileDateProviderProvider(featureAssetFirstDependenciesParam);
			this.provideSdkResourceProvider = new ProvideSdkResourceProviderProvider(featureAssetFirstDependenciesParam);
			this.provideDispatcherProvider = new ProvideDispatcherProviderProvider(featureAssetFirstDependenciesParam);
			this.provideExceptionsEmitterProvider = new ProvideExceptionsEmitterProvider(featureAssetFirstDependenciesParam);
			// Arguments are positional and must match the order
			// SelectIssueViewModelFactory_Factory.create expects: user access, work-order
			// repository, dates, resources, dispatcher, exceptions emitter.
			this.selectIssueViewModelFactoryProvider = SelectIssueViewModelFactory_Factory.create(provideUseAccessProvider, provideWorkOrderRepositoryProvider, provideMobileDateProvider, provideSdkResourceProvider, provideDispatcherProvider, provideExceptionsEmitterProvider);
			// Wraps the raw factory so fragments receive the SelectIssueViewModelFactory.Factory
			// interface instead of the concrete class.
			this.selectIssueFactoryProvider = SelectIssueViewModelFactory_Factory_Impl.create(selectIssueViewModelFactoryProvider);
			this.provideNfcProvider = new ProvideNfcProviderProvider(featureAssetFirstDependenciesParam);
			this.provideIAssetValidationRulesRepoProvider = new ProvideIAssetValidationRulesRepoProvider(featureAssetFirstDependenciesParam);
			this.provideAuthorizedUserProvider = new ProvideAuthorizedUserProvider(featureAssetFirstDependenciesParam);
			this.provideIssueListRepositoryProvider = new ProvideIssueListRepositoryProvider(featureAssetFirstDependenciesParam);
			this.provideIAssetAttachmentsRepoProvider = new ProvideIAssetAttachmentsRepoProvider(featureAssetFirstDependenciesParam);
			this.provideIAssetTypesRepositoryProvider = new ProvideIAssetTypesRepositoryProvider(featureAssetFirstDependenciesParam);
			this.provideIAssetRepositoryProvider = new ProvideIAssetRepositoryProvider(featureAssetFirstDependenciesParam);
			// The repository implementation combines the asset and attachment repositories with a
			// no-argument mapper; it must follow both wrapper assignments just above it.
			this.assetWithAttachmentsRepositoryImplProvider = AssetWithAttachmentsRepositoryImpl_Factory.create(provideIAssetRepositoryProvider, provideIAssetAttachmentsRepoProvider, AssetWithAttachmentsMapper_Factory.create());
			// Memoized, so the combined asset-with-attachments repository is built once per
			// component and reused by every select-asset view-model factory; the double raw cast
			// turns the Impl-typed provider into the interface-typed field.
			this.provideAssetWithAttachmentsRepositoryProvider = (Provider) DoubleCheck.provider((Provider) assetWithAttachmentsRepositoryImplProvider);
			this.assetTypeGroupUiMapperProvider = AssetTypeGroupUiMapper_Factory.create(provideSdkResourceProvider);
			this.assetWithAttachmentToUiMapperProvider = AssetWithAttachmentToUiMapper_Factory.create(provideSdkResourceProvider);
			// The largest factory here, with sixteen positional inputs: the memoized combined
			// repository alongside the plain asset and attachment repositories it was built from,
			// plus five mappers, three of them created inline with no arguments.
			this.selectAssetViewModelFactoryProvider = SelectAssetViewModelFactory_Factory.create(provideNfcProvider, provideDispatcherProvider, provideIAssetValidationRulesRepoProvider, provideAuthorizedUserProvider, provideExceptionsEmitterProvider, provideIssueListRepositoryProvider, provideIAssetAttachmentsRepoProvider, provideIAssetTypesRepositoryProvider, provideAssetWithAttachmentsRepositoryProvider, provideIAssetRepositoryProvider, provideSdkResourceProvider, AssetTypeGroupToModelMapper_Factory.create(), assetTypeGroupUiMapperProvider, AssetTypeGroupsMapper_Factory.create(), IssueListMapper_Factory.create(), assetWithAttachmentToUiMapperProvider);
			this.selectAssetFactoryProvider = SelectAssetViewModelFactory_Factory_Impl.create(selectAssetViewModelFactoryProvider);
			this.provideContextProvider = new ProvideContextProvider(featureAssetFirstDependenciesParam);
			// Asset-details mapper takes dates, resources and context; the context wrapper is
			// assigned on the line above because this mapper is its first user.
			this.assetDetailsUiMapperProvider = AssetDetailsUiMapper_Factory.create(provideMobileDateProvider, provideSdkResourceProvider, provideContextProvider);
			// Asset details reads the plain asset and attachment repositories, not the memoized
			// combined one used by the select-asset screen.
			this.assetDetailsViewModelFactoryProvider = AssetDetailsViewModelFactory_Factory.create(assetDetailsUiMapperProvider, provideIAssetRepositoryProvider, provideIAssetAttachmentsRepoProvider, provideDispatcherProvider, provideExceptionsEmitterProvider);
			this.assetDetailsFactoryProvider = AssetDetailsViewModelFactory_Factory_Impl.create(assetDetailsViewModelFactoryProvider);
			this.provideDateDiffProvider = new ProvideDateDiffProviderProvider(featureAssetFirstDependenciesParam);
			// The duplicate-list mapper needs the date-difference wrapper, which is why that
			// wrapper is assigned on the previous line.
			this.workOrderToDuplicateUiMapperProvider = WorkOrderToDuplicateUiMapper_Factory.create(provideSdkResourceProvider, provideDateDiffProvider);
			this.duplicatesViewModelFactoryProvider = DuplicatesViewModelFactory_Factory.create(provideUseAccessProvider, provideExceptionsEmitterProvider, provideWorkOrderRepositoryProvider, provideDispatcherProvider, provideSdkResourceProvider, workOrderToDuplicateUiMapperProvider);
			this.duplicatesFactoryProvider = DuplicatesViewModelFactory_Factory_Impl.create(duplicatesViewModelFactoryProvider);
			this.provideStoreLocationInteractorProvider = new ProvideStoreLocationInteractorProvider(featureAssetFirstDependenciesParam);
			// The add-description factory is the only one given the store-location interactor.
			this.addDescriptionViewModelFactoryProvider = AddDescriptionViewModelFactory_Factory.create(provideExceptionsEmitterProvider, provideSdkResourceProvider, provideDispatcherProvider, provideStoreLocationInteractorProvider);
			this.addDescriptionFactoryProvider = AddDescriptionViewModelFactory_Factory_Impl.create(addDescriptionViewModelFactoryProvider);
			this.provideAnalyticsProvider = new ProvideAnalyticsProvider(featureAssetFirstDependenciesParam);
			// Inputs for the review-work-order factory follow: mappers, request builder, weather,
			// observer and the three media stores, all assigned before the factory that takes
			// them.
			this.generateWorkOrderMapperProvider = GenerateWorkOrderMapper_Factory.create(provideSdkResourceProvider, provideMobileDateProvider);
			this.workOrderRequestSelectionFieldProvider = WorkOrderRequestSelectionFieldProvider_Factory.create(provideSdkResourceProvider);
			// The request builder's provider takes the selection-field provider, so that line must
			// come first.
			this.workOrderRequestBuilderProvider = WorkOrderRequestBuilder_Factory.create(workOrderRequestSelectionFieldProvider, provideSdkResourceProvider);
			this.provideIssueWeatherRepositoryProvider = new ProvideIssueWeatherRepositoryProvider(featureAssetFirstDependenciesParam);
			this.weatherTypeToUiMapperProvider = WeatherTypeToUiMapper_Factory.create(provideSdkResourceProvider);
			this.provideCreateWorkOrderObserverProvider = new ProvideCreateWorkOrderObserverProvider(featureAssetFirstDependenciesParam);
			this.provideImageStoreProvider = new ProvideImageStoreProviderProvider(featureAssetFirstDependenciesParam);
			this.provideVideoStoreProvider = new ProvideVideoStoreProviderProvider(featureAssetFirstDependenciesParam);
			this.provideMediaStoreProvider = new ProvideMediaStoreProviderProvider(featureAssetFirstDependenciesParam);
			// AttachmentDelegateImpl needs no inputs; DoubleCheck keeps one delegate per
			// component, cast to the interface-typed field.
			this.bindsAttachmentDelegateProvider = DoubleCheck.provider((Provider) AttachmentDelegateImpl_Factory.create());
			// Seventeen positional inputs; CreateWoRequestMapper is created inline with no
			// arguments, and bindsAttachmentDelegateProvider supplies the shared delegate.
			this.reviewWorkOrderViewModelFactoryProvider = ReviewWorkOrderViewModelFactory_Factory.create(provideUseAccessProvider, provideAuthorizedUserProvider, provideAnalyticsProvider, generateWorkOrderMapperProvider, workOrderRequestBuilderProvider, provideIssueWeatherRepositoryProvider, weatherTypeToUiMapperProvider, provideWorkOrderRepositoryProvider, CreateWoRequestMapper_Factory.create(), provideCreateWorkOrderObserverProvider, provideSdkResourceProvider, provideDispatcherProvider, provideExceptionsEmitterProvider, provideImageStoreProvider, provideVideoStoreProvider, provideMediaStoreProvider, bindsAttachmentDelegateProvider);
			this.reviewWorkOrderFactoryProvider = ReviewWorkOrderViewModelFactory_Factory_Impl.create(reviewWorkOrderViewModelFactoryProvider);
			// Image viewer reuses the media store wrapper first set up for the review factory, so
			// this line must stay below that assignment.
			this.imageViewerViewModelFactoryProvider = ImageViewerViewModelFactory_Factory.create(provideMediaStoreProvider, provideDispatcherProvider, provideSdkResourceProvider);
			this.imageViewerFactoryProvider = ImageViewerViewModelFactory_Factory_Impl.create(imageViewerViewModelFactoryProvider);
		}

		/**
		 * Each public inject overload hands off to a private helper. Java picks the overload by
		 * the argument's static type, so an object passed as one of these declared types receives
		 * only the fields that type's helper sets.
		 */
		@Override
		public void inject(NfcScanDialogFragment nfcScanDialogFragment) {
			injectNfcScanDialogFragment(nfcScanDialogFragment);
		}

		/**
		 * The file picker is the one screen whose factory is built directly instead of through a
		 * provider field.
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
		public void inject(AssetFirstFlowFragment assetFirstFlowFragment) {
			injectAssetFirstFlowFragment(assetFirstFlowFragment);
		}

		@Override
		public void inject(SelectIssueFragment selectIssueFragment) {
			injectSelectIssueFragment(selectIssueFragment);
		}

		@Override
		public void inject(SelectAssetFragment selectAssetFragment) {
			injectSelectAssetFragment(selectAssetFragment);
		}

		@Override
		public void inject(AssetDetailsFragment assetDetailsFragment) {
			injectAssetDetailsFragment(assetDetailsFragment);
		}

		@Override
		public void inject(DuplicatesFragment duplicatesFragment) {
			injectDuplicatesFragment(duplicatesFragment);
		}

		@Override
		public void inject(AddDescriptionFragment addDescriptionFragment) {
			injectAddDescriptionFragment(addDescriptionFragment);
		}

		@Override
		public void inject(ReviewWorkOrderFragment reviewWorkOrderFragment) {
			injectReviewWorkOrderFragment(reviewWorkOrderFragment);
		}

		@Override
		public void inject(ImageViewerFragment imageViewerFragment) {
			injectImageViewerFragment(imageViewerFragment);
		}

		/**
		 * Reads the NFC provider straight from the dependencies object instead of through
		 * provideNfcProvider; a null return throws at injection time.
		 */
		private NfcScanDialogFragment injectNfcScanDialogFragment(NfcScanDialogFragment instance) {
			NfcScanDialogFragment_MembersInjector.injectNfcProvider(instance, Preconditions.checkNotNullFromComponent(featureAssetFirstDependencies.provideNfcProvider()));
			return instance;
		}

		/**
		 * Each file picker injection receives its own newly built factory, so two pickers never
		 * share one.
		 */
		private FilePickerDialog injectFilePickerDialog(FilePickerDialog instance) {
			FilePickerDialog_MembersInjector.injectFactory(instance, filePickerViewModelFactory());
			return instance;
		}

		/**
		 * The fragment receives the nested factory from multiCameraFactoryProvider, not a view
		 * model.
		 */
		private MultiCameraFragment injectMultiCameraFragment(MultiCameraFragment instance) {
			MultiCameraFragment_MembersInjector.injectViewModelFactory(instance, multiCameraFactoryProvider.get());
			return instance;
		}

		/**
		 * Sets the navigator holder and parent coordinator through NavHolderFlowFragment's
		 * injector, then the feature coordinator. That coordinator is the memoized instance the
		 * screen fragments also get, so navigation requested by any screen goes through the router
		 * this coordinator was built with.
		 */
		private AssetFirstFlowFragment injectAssetFirstFlowFragment(AssetFirstFlowFragment instance) {
			// A new holder lookup on every injection of the flow fragment; see
			// navigationFlowNavigatorHolder for how it lines up with the router.
			NavHolderFlowFragment_MembersInjector.injectNavigatorHolder(instance, navigationFlowNavigatorHolder());
			// The parent coordinator comes from the dependencies object, null-checked, rather than
			// from this component's graph.
			NavHolderFlowFragment_MembersInjector.injectParentFlowCoordinator(instance, Preconditions.checkNotNullFromComponent(featureAssetFirstDependencies.provideParentFlowCoordinator()));
			AssetFirstFlowFragment_MembersInjector.injectFlowCoordinator(instance, bindsAssetFirstFlowCoordinatorProvider.get());
			return instance;
		}

		/**
		 * Factory and coordinator are separate fields, so the order of these two calls carries no
		 * meaning; several helpers below set them the other way round.
		 */
		private SelectIssueFragment injectSelectIssueFragment(SelectIssueFragment instance) {
			SelectIssueFragment_MembersInjector.injectFactory(instance, selectIssueFactoryProvider.get());
			SelectIssueFragment_MembersInjector.injectFlowCoordinator(instance, bindsAssetFirstFlowCoordinatorProvider.get());
			return instance;
		}

		private SelectAssetFragment injectSelectAssetFragment(SelectAssetFragment instance) {
			SelectAssetFragment_MembersInjector.injectFlowCoordinator(instance, bindsAssetFirstFlowCoordinatorProvider.get());
			SelectAssetFragment_MembersInjector.injectFactory(instance, selectAssetFactoryProvider.get());
			return instance;
		}

		private AssetDetailsFragment injectAssetDetailsFragment(AssetDetailsFragment instance) {
			AssetDetailsFragment_MembersInjector.injectFactory(instance, assetDetailsFactoryProvider.get());
			AssetDetailsFragment_MembersInjector.injectFlowCoordinator(instance, bindsAssetFirstFlowCoordinatorProvider.get());
			return instance;
		}

		/**
		 * The duplicates factory shares the work-order repository wrapper with the select-issue
		 * and review screens; that wrapper asks the dependencies object again on each get.
		 */
		private DuplicatesFragment injectDuplicatesFragment(DuplicatesFragment instance) {
			DuplicatesFragment_MembersInjector.injectFlowCoordinator(instance, bindsAssetFirstFlowCoordinatorProvider.get());
			DuplicatesFragment_MembersInjector.injectFactory(instance, duplicatesFactoryProvider.get());
			return instance;
		}

		private AddDescriptionFragment injectAddDescriptionFragment(AddDescriptionFragment instance) {
			AddDescriptionFragment_MembersInjector.injectFlowCoordinator(instance, bindsAssetFirstFlowCoordinatorProvider.get());
			AddDescriptionFragment_MembersInjector.injectFactory(instance, addDescriptionFactoryProvider.get());
			return instance;
		}

		/**
		 * Among the inputs behind this factory only the attachment delegate, besides the
		 * coordinator set below, is memoized; the rest resolve to whatever their providers return
		 * when read.
		 */
		private ReviewWorkOrderFragment injectReviewWorkOrderFragment(ReviewWorkOrderFragment instance) {
			ReviewWorkOrderFragment_MembersInjector.injectFactory(instance, reviewWorkOrderFactoryProvider.get());
			ReviewWorkOrderFragment_MembersInjector.injectFlowCoordinator(instance, bindsAssetFirstFlowCoordinatorProvider.get());
			return instance;
		}

		/**
		 * Image viewer needs only its nested factory; unlike the asset-first screens it is given
		 * no flow coordinator.
		 */
		private ImageViewerFragment injectImageViewerFragment(ImageViewerFragment instance) {
			ImageViewerFragment_MembersInjector.injectViewModelFactory(instance, imageViewerFactoryProvider.get());
			return instance;
		}

		/**
		 * Turns the dependencies object's provideUseAccess into a Provider. It caches nothing:
		 * each get calls the dependencies object again, and a null result throws through
		 * checkNotNullFromComponent, so a missing value surfaces at first use rather than at
		 * build.
		 */
		private static final class ProvideUseAccessProvider implements Provider<ScmUserAccess> {
			private final FeatureAssetFirstDependencies featureAssetFirstDependencies;

			ProvideUseAccessProvider(FeatureAssetFirstDependencies featureAssetFirstDependenciesParam) {
				this.featureAssetFirstDependencies = featureAssetFirstDependenciesParam;
			}

			@Override
			public ScmUserAccess get() {
				return Preconditions.checkNotNullFromComponent(featureAssetFirstDependencies.provideUseAccess());
			}
		}

		/**
		 * Same pass-through pattern for the work-order repository; read by the select-issue,
		 * duplicates and review-work-order factories.
		 */
		private static final class ProvideWorkOrderRepositoryProvider implements Provider<IWorkOrderRepository> {
			private final FeatureAssetFirstDependencies featureAssetFirstDependencies;

			ProvideWorkOrderRepositoryProvider(FeatureAssetFirstDependencies featureAssetFirstDependenciesParam) {
				this.featureAssetFirstDependencies = featureAssetFirstDependenciesParam;
			}

			@Override
			public IWorkOrderRepository get() {
				return Preconditions.checkNotNullFromComponent(featureAssetFirstDependencies.provideWorkOrderRepository());
			}
		}

		/**
		 * Pass-through for dates; consumed by the select-issue factory, the asset-details mapper
		 * and GenerateWorkOrderMapper.
		 */
		private static final class ProvideMobileDateProviderProvider implements Provider<MobileDateProvider> {
			private final FeatureAssetFirstDependencies featureAssetFirstDependencies;

			ProvideMobileDateProviderProvider(FeatureAssetFirstDependencies featureAssetFirstDependenciesParam) {
				this.featureAssetFirstDependencies = featureAssetFirstDependenciesParam;
			}

			@Override
			public MobileDateProvider get() {
				return Preconditions.checkNotNullFromComponent(featureAssetFirstDependencies.provideMobileDateProvider());
			}
		}

		/**
		 * Pass-through for resources, the widest-shared input: most factories and mappers in
		 * initialize take it, and filePickerViewModelFactory reads the same dependency method
		 * directly.
		 */
		private static final class ProvideSdkResourceProviderProvider implements Provider<ResourceProvider> {
			private final FeatureAssetFirstDependencies featureAssetFirstDependencies;

			ProvideSdkResourceProviderProvider(FeatureAssetFirstDependencies featureAssetFirstDependenciesParam) {
				this.featureAssetFirstDependencies = featureAssetFirstDependenciesParam;
			}

			@Override
			public ResourceProvider get() {
				return Preconditions.checkNotNullFromComponent(featureAssetFirstDependencies.provideSdkResourceProvider());
			}
		}

		/**
		 * Pass-through for the dispatcher; every view-model factory set up in initialize takes it
		 * except the multi-camera one.
		 */
		private static final class ProvideDispatcherProviderProvider implements Provider<DispatcherProvider> {
			private final FeatureAssetFirstDependencies featureAssetFirstDependencies;

			ProvideDispatcherProviderProvider(FeatureAssetFirstDependencies featureAssetFirstDependenciesParam) {
				this.featureAssetFirstDependencies = featureAssetFirstDependenciesParam;
			}

			@Override
			public DispatcherProvider get() {
				return Preconditions.checkNotNullFromComponent(featureAssetFirstDependencies.provideDispatcherProvider());
			}
		}

		/**
		 * Pass-through for the exceptions emitter; consumed by the select-issue, select-asset,
		 * asset-details, duplicates, add-description and review factories.
		 */
		private static final class ProvideExceptionsEmitterProvider implements Provider<FlowObserverEmitter<Throwable>> {
			private final FeatureAssetFirstDependencies featureAssetFirstDependencies;

			ProvideExceptionsEmitterProvider(FeatureAssetFirstDependencies featureAssetFirstDependenciesParam) {
				this.featureAssetFirstDependencies = featureAssetFirstDependenciesParam;
			}

			@Override
			public FlowObserverEmitter<Throwable> get() {
				return Preconditions.checkNotNullFromComponent(featureAssetFirstDependencies.provideExceptionsEmitter());
			}
		}

		/**
		 * Pass-through for NFC, used only by the select-asset factory; NfcScanDialogFragment calls
		 * the dependency method itself instead.
		 */
		private static final class ProvideNfcProviderProvider implements Provider<NfcProvider> {
			private final FeatureAssetFirstDependencies featureAssetFirstDependencies;

			ProvideNfcProviderProvider(FeatureAssetFirstDependencies featureAssetFirstDependenciesParam) {
				this.featureAssetFirstDependencies = featureAssetFirstDependenciesParam;
			}

			@Override
			public NfcProvider get() {
				return Preconditions.checkNotNullFromComponent(featureAssetFirstDependencies.provideNfcProvider());
			}
		}

		/**
		 * Pass-through for the issue list repository, read only by the select-asset factory.
		 */
		private static final class ProvideIssueListRepositoryProvider implements Provider<IssueListRepository> {
			private final FeatureAssetFirstDependencies featureAssetFirstDependencies;

			ProvideIssueListRepositoryProvider(FeatureAssetFirstDependencies featureAssetFirstDependenciesParam) {
				this.featureAssetFirstDependencies = featureAssetFirstDependenciesParam;
			}

			@Override
			public IssueListRepository get() {
				return Preconditions.checkNotNullFromComponent(featureAssetFirstDependencies.provideIssueListRepository());
			}
		}

		/**
		 * Pass-through for asset validation rules, read only by the select-asset factory.
		 */
		private static final class ProvideIAssetValidationRulesRepoProvider implements Provider<IAssetValidationRulesRepo> {
			private final FeatureAssetFirstDependencies featureAssetFirstDependencies;

			ProvideIAssetValidationRulesRepoProvider(FeatureAssetFirstDependencies featureAssetFirstDependenciesParam) {
				this.featureAssetFirstDependencies = featureAssetFirstDependenciesParam;
			}

			@Override
			public IAssetValidationRulesRepo get() {
				return Preconditions.checkNotNullFromComponent(featureAssetFirstDependencies.provideIAssetValidationRulesRepo());
			}
		}

		/**
		 * Pass-through for the authorized user, read by the select-asset and review-work-order
		 * factories.
		 */
		private static final class ProvideAuthorizedUserProvider implements Provider<ScmAuthorizedUser> {
			private final FeatureAssetFirstDependencies featureAssetFirstDependencies;

			ProvideAuthorizedUserProvider(FeatureAssetFirstDependencies featureAssetFirstDependenciesParam) {
				this.featureAssetFirstDependencies = featureAssetFirstDependenciesParam;
			}

			@Override
			public ScmAuthorizedUser get() {
				return Preconditions.checkNotNullFromComponent(featureAssetFirstDependencies.provideAuthorizedUser());
			}
		}

		/**
		 * Pass-through for asset types, read only by the select-asset factory.
		 */
		private static final class ProvideIAssetTypesRepositoryProvider implements Provider<IAssetTypesRepository> {
			private final FeatureAssetFirstDependencies featureAssetFirstDependencies;

			ProvideIAssetTypesRepositoryProvider(FeatureAssetFirstDependencies featureAssetFirstDependenciesParam) {
				this.featureAssetFirstDependencies = featureAssetFirstDependenciesParam;
			}

			@Override
			public IAssetTypesRepository get() {
				return Preconditions.checkNotNullFromComponent(featureAssetFirstDependencies.provideIAssetTypesRepository());
			}
		}

		/**
		 * Pass-through for attachments; it feeds the memoized combined repository as well as the
		 * select-asset and asset-details factories directly.
		 */
		private static final class ProvideIAssetAttachmentsRepoProvider implements Provider<IAssetAttachmentsRepo> {
			private final FeatureAssetFirstDependencies featureAssetFirstDependencies;

			ProvideIAssetAttachmentsRepoProvider(FeatureAssetFirstDependencies featureAssetFirstDependenciesParam) {
				this.featureAssetFirstDependencies = featureAssetFirstDependenciesParam;
			}

			@Override
			public IAssetAttachmentsRepo get() {
				return Preconditions.checkNotNullFromComponent(featureAssetFirstDependencies.provideIAssetAttachmentsRepo());
			}
		}

		/**
		 * Pass-through for assets; like the attachments wrapper it feeds the combined repository
		 * and the select-asset and asset-details factories.
		 */
		private static final class ProvideIAssetRepositoryProvider implements Provider<IAssetRepository> {
			private final FeatureAssetFirstDependencies featureAssetFirstDependencies;

			ProvideIAssetRepositoryProvider(FeatureAssetFirstDependencies featureAssetFirstDependenciesParam) {
				this.featureAssetFirstDependencies = featureAssetFirstDependenciesParam;
			}

			@Override
			public IAssetRepository get() {
				return Preconditions.checkNotNullFromComponent(featureAssetFirstDependencies.provideIAssetRepository());
			}
		}

		/**
		 * Pass-through for the context; only the asset-details mapper uses this wrapper, since the
		 * file picker factory calls provideContext itself.
		 */
		private static final class ProvideContextProvider implements Provider<Context> {
			private final FeatureAssetFirstDependencies featureAssetFirstDependencies;

			ProvideContextProvider(FeatureAssetFirstDependencies featureAssetFirstDependenciesParam) {
				this.featureAssetFirstDependencies = featureAssetFirstDependenciesParam;
			}

			@Override
			public Context get() {
				return Preconditions.checkNotNullFromComponent(featureAssetFirstDependencies.provideContext());
			}
		}

		/**
		 * Pass-through for the date-difference helper, used only by the duplicate-list mapper.
		 */
		private static final class ProvideDateDiffProviderProvider implements Provider<DateDiffProvider> {
			private final FeatureAssetFirstDependencies featureAssetFirstDependencies;

			ProvideDateDiffProviderProvider(FeatureAssetFirstDependencies featureAssetFirstDependenciesParam) {
				this.featureAssetFirstDependencies = featureAssetFirstDependenciesParam;
			}

			@Override
			public DateDiffProvider get() {
				return Preconditions.checkNotNullFromComponent(featureAssetFirstDependencies.provideDateDiffProvider());
			}
		}

		/**
		 * Pass-through for the store-location interactor, used only by the add-description
		 * factory.
		 */
		private static final class ProvideStoreLocationInteractorProvider implements Provider<StoreLocationInteractor> {
			private final FeatureAssetFirstDependencies featureAssetFirstDependencies;

			ProvideStoreLocationInteractorProvider(FeatureAssetFirstDependencies featureAssetFirstDependenciesParam) {
				this.featureAssetFirstDependencies = featureAssetFirstDependenciesParam;
			}

			@Override
			public StoreLocationInteractor get() {
				return Preconditions.checkNotNullFromComponent(featureAssetFirstDependencies.provideStoreLocationInteractor());
			}
		}

		/**
		 * Pass-through for analytics, used only by the review-work-order factory.
		 */
		private static final class ProvideAnalyticsProvider implements Provider<SCAnalytics> {
			private final FeatureAssetFirstDependencies featureAssetFirstDependencies;

			ProvideAnalyticsProvider(FeatureAssetFirstDependencies featureAssetFirstDependenciesParam) {
				this.featureAssetFirstDependencies = featureAssetFirstDependenciesParam;
			}

			@Override
			public SCAnalytics get() {
				return Preconditions.checkNotNullFromComponent(featureAssetFirstDependencies.provideAnalytics());
			}
		}

		/**
		 * Pass-through for the weather repository, used only by the review-work-order factory.
		 */
		private static final class ProvideIssueWeatherRepositoryProvider implements Provider<WeatherRepository> {
			private final FeatureAssetFirstDependencies featureAssetFirstDependencies;

			ProvideIssueWeatherRepositoryProvider(FeatureAssetFirstDependencies featureAssetFirstDependenciesParam) {
				this.featureAssetFirstDependencies = featureAssetFirstDependenciesParam;
			}

			@Override
			public WeatherRepository get() {
				return Preconditions.checkNotNullFromComponent(featureAssetFirstDependencies.provideIssueWeatherRepository());
			}
		}

		/**
		 * Pass-through for the create-work-order observer, used only by the review-work-order
		 * factory.
		 */
		private static final class ProvideCreateWorkOrderObserverProvider implements Provider<ICreateWorkOrderObserver> {
			private final FeatureAssetFirstDependencies featureAssetFirstDependencies;

			ProvideCreateWorkOrderObserverProvider(FeatureAssetFirstDependencies featureAssetFirstDependenciesParam) {
				this.featureAssetFirstDependencies = featureAssetFirstDependenciesParam;
			}

			@Override
			public ICreateWorkOrderObserver get() {
				return Preconditions.checkNotNullFromComponent(featureAssetFirstDependencies.provideCreateWorkOrderObserver());
			}
		}

		/**
		 * Pass-through for the image store, used only by the review-work-order factory.
		 */
		private static final class ProvideImageStoreProviderProvider implements Provider<ImageStoreProvider> {
			private final FeatureAssetFirstDependencies featureAssetFirstDependencies;

			ProvideImageStoreProviderProvider(FeatureAssetFirstDependencies featureAssetFirstDependenciesParam) {
				this.featureAssetFirstDependencies = featureAssetFirstDependenciesParam;
			}

			@Override
			public ImageStoreProvider get() {
				return Preconditions.checkNotNullFromComponent(featureAssetFirstDependencies.provideImageStoreProvider());
			}
		}

		/**
		 * Pass-through for the video store, used only by the review-work-order factory.
		 */
		private static final class ProvideVideoStoreProviderProvider implements Provider<VideoStoreProvider> {
			private final FeatureAssetFirstDependencies featureAssetFirstDependencies;

			ProvideVideoStoreProviderProvider(FeatureAssetFirstDependencies featureAssetFirstDependenciesParam) {
				this.featureAssetFirstDependencies = featureAssetFirstDependenciesParam;
			}

			@Override
			public VideoStoreProvider get() {
				return Preconditions.checkNotNullFromComponent(featureAssetFirstDependencies.provideVideoStoreProvider());
			}
		}

		/**
		 * Pass-through for the media store, shared by the review-work-order and image viewer
		 * factories; the file picker factory reads the same dependency method directly.
		 */
		private static final class ProvideMediaStoreProviderProvider implements Provider<MediaStoreProvider> {
			private final FeatureAssetFirstDependencies featureAssetFirstDependencies;

			ProvideMediaStoreProviderProvider(FeatureAssetFirstDependencies featureAssetFirstDependenciesParam) {
				this.featureAssetFirstDependencies = featureAssetFirstDependenciesParam;
			}

			@Override
			public MediaStoreProvider get() {
				return Preconditions.checkNotNullFromComponent(featureAssetFirstDependencies.provideMediaStoreProvider());
			}
		}
	}
}
