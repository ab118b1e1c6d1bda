/*
 * Dagger members injector that fills the injectable fields of a BaseSupplyPhotoFragment from eight
 * providers. The constructor or create only stores the providers. injectMembers then takes one
 * value from each and writes them in a fixed order: first the logger through the SCUIBaseFragment
 * injector, then the work order and user info repositories through the
 * BaseCreatorWorkOrderFragment injector, and last the fields that BaseSupplyPhotoFragment declares
 * itself. Each static inject method writes one field, and they are public so that subclass
 * injectors such as SupplyCreateWOFragment's can reuse them.
 */
package com.dalnotec.presentation.ui.notes;

import com.dalnotec.presentation.ui.workorder.creatorwo.BaseCreatorWorkOrderFragment_MembersInjector;
import com.dalnotec.scsdk.application.tools.helper.ImageHelper;
import com.dalnotec.scsdk.application.tools.helper.PhoneHelper;
import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.cache.AttachmentCache;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;
import com.dalnotec.scui.ui.utils.PrefHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BaseSupplyPhotoFragment_MembersInjector implements MembersInjector<BaseSupplyPhotoFragment> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<WorkOrderRepo> workOrderRepoProvider;

  /**
   * Feeds the userInfoRepo field that is written through the BaseCreatorWorkOrderFragment
   * injector.
   */
  private final Provider<UserInfoRepo> userInfoRepoProvider;

  /**
   * Feeds the separate userInfoRepo field declared on BaseSupplyPhotoFragment itself; the two
   * UserInfoRepo providers stay apart because each targets a different field, even though both
   * fields share one name.
   */
  private final Provider<UserInfoRepo> photoUserInfoRepoProvider;

  private final Provider<AttachmentCache> cacheProvider;

  private final Provider<PhoneHelper> phoneHelperProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<PrefHelper> prefHelperProvider;

  /**
   * Nothing is fetched here; the providers are only called when injectMembers runs, and swapping
   * the two same-typed UserInfoRepo arguments would fill the wrong fields without any error.
   */
  public BaseSupplyPhotoFragment_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<WorkOrderRepo> workOrderRepoProvider, Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<UserInfoRepo> photoUserInfoRepoProvider, Provider<AttachmentCache> cacheProvider,
      Provider<PhoneHelper> phoneHelperProvider, Provider<ImageHelper> imageHelperProvider,
      Provider<PrefHelper> prefHelperProvider) {
    this.loggerProvider = loggerProvider;
    this.workOrderRepoProvider = workOrderRepoProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.photoUserInfoRepoProvider = photoUserInfoRepoProvider;
    this.cacheProvider = cacheProvider;
    this.phoneHelperProvider = phoneHelperProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.prefHelperProvider = prefHelperProvider;
  }

  public static MembersInjector<BaseSupplyPhotoFragment> create(Provider<ILogger> loggerProvider,
      Provider<WorkOrderRepo> workOrderRepoProvider, Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<UserInfoRepo> photoUserInfoRepoProvider, Provider<AttachmentCache> cacheProvider,
      Provider<PhoneHelper> phoneHelperProvider, Provider<ImageHelper> imageHelperProvider,
      Provider<PrefHelper> prefHelperProvider) {
    return new BaseSupplyPhotoFragment_MembersInjector(loggerProvider, workOrderRepoProvider, userInfoRepoProvider, photoUserInfoRepoProvider, cacheProvider, phoneHelperProvider, imageHelperProvider, prefHelperProvider);
  }

  /**
   * Each call takes values from the providers at that moment, so whether the fragment receives
   * shared or new objects depends on how the bindings are scoped, not on this class.
   */
  @Override
  public void injectMembers(BaseSupplyPhotoFragment instance) {
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseCreatorWorkOrderFragment_MembersInjector.injectWorkOrderRepo(instance, workOrderRepoProvider.get());
    BaseCreatorWorkOrderFragment_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
    // Writes BaseSupplyPhotoFragment.userInfoRepo, a field distinct from the one set on the line
    // above.
    injectUserInfoRepo(instance, photoUserInfoRepoProvider.get());
    injectCache(instance, cacheProvider.get());
    injectPhoneHelper(instance, phoneHelperProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
    injectPrefHelper(instance, prefHelperProvider.get());
  }

  /**
   * Assigns the field directly, so the field cannot be private; the annotation records which field
   * this method fills.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.notes.BaseSupplyPhotoFragment.userInfoRepo")
  public static void injectUserInfoRepo(BaseSupplyPhotoFragment instance,
      UserInfoRepo userInfoRepo) {
    instance.userInfoRepo = userInfoRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.notes.BaseSupplyPhotoFragment.cache")
  public static void injectCache(BaseSupplyPhotoFragment instance, AttachmentCache cache) {
    instance.cache = cache;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.notes.BaseSupplyPhotoFragment.phoneHelper")
  public static void injectPhoneHelper(BaseSupplyPhotoFragment instance, PhoneHelper phoneHelper) {
    instance.phoneHelper = phoneHelper;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.notes.BaseSupplyPhotoFragment.imageHelper")
  public static void injectImageHelper(BaseSupplyPhotoFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.notes.BaseSupplyPhotoFragment.prefHelper")
  public static void injectPrefHelper(BaseSupplyPhotoFragment instance, PrefHelper prefHelper) {
    instance.prefHelper = prefHelper;
  }
}
