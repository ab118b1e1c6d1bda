/*
 * Dagger MembersInjector for SCUIAddNoteFragment: it holds one provider per dependency and, in
 * injectMembers, first sets the two base-fragment fields through SCUIBaseFragment_MembersInjector,
 * then the eight fields declared for the add-note fragment. Each provider's get is called once per
 * injection, and each result is assigned straight to a fragment field, so those fields must be
 * reachable from this package. create and the constructor take the ten providers in the same order
 * as the fields.
 */
package com.dalnotec.presentation.ui.common.addnote;

import androidx.lifecycle.ViewModelProvider;

import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.core.cache.lrucache.AttachmentCache;
import com.dalnotec.core.tools.ImageStoreProvider;
import com.dalnotec.presentation.ui.common.SCUIBaseFragment_MembersInjector;
import com.dalnotec.scsdk.application.tools.helper.ImageHelper;
import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.data.datastore.interfaces.IAttachmentRepo;
import com.dalnotec.scui.ui.SCUINavigator;
import com.dalnotec.scui.ui.utils.PrefHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SCUIAddNoteFragment_MembersInjector implements MembersInjector<SCUIAddNoteFragment> {
  private final Provider<SCAnalytics> scAnalyticsProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SCUINavigator> scuiNavigatorProvider;

  private final Provider<AttachmentCache> cacheProvider;

  private final Provider<IAttachmentRepo> attachmentRepoProvider;

  private final Provider<ImageStoreProvider> imageStoreProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<PrefHelper> prefHelperProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  /**
   * Every parameter has a different Provider type, so passing them in the wrong order fails to
   * compile instead of injecting the wrong object.
   */
  public SCUIAddNoteFragment_MembersInjector(Provider<SCAnalytics> scAnalyticsProvider,
      Provider<ILogger> loggerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SCUINavigator> scuiNavigatorProvider, Provider<AttachmentCache> cacheProvider,
      Provider<IAttachmentRepo> attachmentRepoProvider,
      Provider<ImageStoreProvider> imageStoreProvider, Provider<ImageHelper> imageHelperProvider,
      Provider<PrefHelper> prefHelperProvider, Provider<UserInfoRepo> userInfoRepoProvider) {
    this.scAnalyticsProvider = scAnalyticsProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.scuiNavigatorProvider = scuiNavigatorProvider;
    this.cacheProvider = cacheProvider;
    this.attachmentRepoProvider = attachmentRepoProvider;
    this.imageStoreProvider = imageStoreProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.prefHelperProvider = prefHelperProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  /**
   * Static entry point that does the same as the constructor, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<SCUIAddNoteFragment> create(
      Provider<SCAnalytics> scAnalyticsProvider, Provider<ILogger> loggerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SCUINavigator> scuiNavigatorProvider, Provider<AttachmentCache> cacheProvider,
      Provider<IAttachmentRepo> attachmentRepoProvider,
      Provider<ImageStoreProvider> imageStoreProvider, Provider<ImageHelper> imageHelperProvider,
      Provider<PrefHelper> prefHelperProvider, Provider<UserInfoRepo> userInfoRepoProvider) {
    return new SCUIAddNoteFragment_MembersInjector(scAnalyticsProvider, loggerProvider, viewModelFactoryProvider, scuiNavigatorProvider, cacheProvider, attachmentRepoProvider, imageStoreProvider, imageHelperProvider, prefHelperProvider, userInfoRepoProvider);
  }

  @Override
  public void injectMembers(SCUIAddNoteFragment instance) {
    // Base-class fields go first and use the base fragment's static setters, so both injectors
    // assign scAnalytics and logger in the same way.
    SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, scAnalyticsProvider.get());
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    // The add-note fields follow in declaration order; a provider that is not scoped gives each
    // new fragment its own instance.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectScuiNavigator(instance, scuiNavigatorProvider.get());
    injectCache(instance, cacheProvider.get());
    injectAttachmentRepo(instance, attachmentRepoProvider.get());
    injectImageStoreProvider(instance, imageStoreProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
    injectPrefHelper(instance, prefHelperProvider.get());
    injectUserInfoRepo(instance, userInfoRepoProvider.get());
  }

  /**
   * Each static setter assigns one field and does nothing else, so it can be called on its own to
   * set a single dependency.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.common.addnote.SCUIAddNoteFragment.viewModelFactory")
  public static void injectViewModelFactory(SCUIAddNoteFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.common.addnote.SCUIAddNoteFragment.scuiNavigator")
  public static void injectScuiNavigator(SCUIAddNoteFragment instance, SCUINavigator scuiNavigator) {
    instance.scuiNavigator = scuiNavigator;
  }

  /**
   * The annotation names the target field by its full path, so a rename of
   * SCUIAddNoteFragment.cache has to change this string as well.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.common.addnote.SCUIAddNoteFragment.cache")
  public static void injectCache(SCUIAddNoteFragment instance, AttachmentCache cache) {
    instance.cache = cache;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.common.addnote.SCUIAddNoteFragment.attachmentRepo")
  public static void injectAttachmentRepo(SCUIAddNoteFragment instance,
      IAttachmentRepo attachmentRepo) {
    instance.attachmentRepo = attachmentRepo;
  }

  /**
   * Here the provider field and the target field share the name imageStoreProvider, but the
   * argument is the ImageStoreProvider object itself, not the javax Provider that supplies it.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.common.addnote.SCUIAddNoteFragment.imageStoreProvider")
  public static void injectImageStoreProvider(SCUIAddNoteFragment instance,
      ImageStoreProvider imageStoreProvider) {
    instance.imageStoreProvider = imageStoreProvider;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.common.addnote.SCUIAddNoteFragment.imageHelper")
  public static void injectImageHelper(SCUIAddNoteFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.common.addnote.SCUIAddNoteFragment.prefHelper")
  public static void injectPrefHelper(SCUIAddNoteFragment instance, PrefHelper prefHelper) {
    instance.prefHelper = prefHelper;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.common.addnote.SCUIAddNoteFragment.userInfoRepo")
  public static void injectUserInfoRepo(SCUIAddNoteFragment instance, UserInfoRepo userInfoRepo) {
    instance.userInfoRepo = userInfoRepo;
  }
}
