/*
 * Injects an AddNoteFragment whose fields come from several layers. The base UI fragment takes the
 * logger, and BaseCreatorWorkOrderFragment takes work-order and user-info repositories.
 * BaseSupplyPhotoFragment takes a user-info repository, attachment cache, phone, image and
 * preference helpers, and the fragment takes its own work-order repository. injectMembers walks
 * these layers from the base down, calling each layer's static setter with a value from the
 * matching provider. The constructor only stores the providers; they are resolved on injection.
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

public final class AddNoteFragment_MembersInjector implements MembersInjector<AddNoteFragment> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<WorkOrderRepo> workOrderRepoProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  /**
   * Kept apart from userInfoRepoProvider because BaseSupplyPhotoFragment has its own userInfoRepo
   * field; both have the same type, so only the constructor's argument order tells them apart.
   */
  private final Provider<UserInfoRepo> supplyPhotoUserInfoRepoProvider;

  private final Provider<AttachmentCache> cacheProvider;

  private final Provider<PhoneHelper> phoneHelperProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<PrefHelper> prefHelperProvider;

  /**
   * Feeds AddNoteFragment's own workOrderRepo, distinct from the one set on
   * BaseCreatorWorkOrderFragment; swapping it with workOrderRepoProvider in a constructor call
   * still compiles because the types match.
   */
  private final Provider<WorkOrderRepo> noteWorkOrderRepoProvider;

  public AddNoteFragment_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<WorkOrderRepo> workOrderRepoProvider, Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<UserInfoRepo> supplyPhotoUserInfoRepoProvider,
      Provider<AttachmentCache> cacheProvider, Provider<PhoneHelper> phoneHelperProvider,
      Provider<ImageHelper> imageHelperProvider, Provider<PrefHelper> prefHelperProvider,
      Provider<WorkOrderRepo> noteWorkOrderRepoProvider) {
    this.loggerProvider = loggerProvider;
    this.workOrderRepoProvider = workOrderRepoProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.supplyPhotoUserInfoRepoProvider = supplyPhotoUserInfoRepoProvider;
    this.cacheProvider = cacheProvider;
    this.phoneHelperProvider = phoneHelperProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.prefHelperProvider = prefHelperProvider;
    this.noteWorkOrderRepoProvider = noteWorkOrderRepoProvider;
  }

  public static MembersInjector<AddNoteFragment> create(Provider<ILogger> loggerProvider,
      Provider<WorkOrderRepo> workOrderRepoProvider, Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<UserInfoRepo> supplyPhotoUserInfoRepoProvider,
      Provider<AttachmentCache> cacheProvider, Provider<PhoneHelper> phoneHelperProvider,
      Provider<ImageHelper> imageHelperProvider, Provider<PrefHelper> prefHelperProvider,
      Provider<WorkOrderRepo> noteWorkOrderRepoProvider) {
    return new AddNoteFragment_MembersInjector(loggerProvider, workOrderRepoProvider, userInfoRepoProvider, supplyPhotoUserInfoRepoProvider, cacheProvider, phoneHelperProvider, imageHelperProvider, prefHelperProvider, noteWorkOrderRepoProvider);
  }

  @Override
  public void injectMembers(AddNoteFragment instance) {
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseCreatorWorkOrderFragment_MembersInjector.injectWorkOrderRepo(instance, workOrderRepoProvider.get());
    BaseCreatorWorkOrderFragment_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
    BaseSupplyPhotoFragment_MembersInjector.injectUserInfoRepo(instance, supplyPhotoUserInfoRepoProvider.get());
    BaseSupplyPhotoFragment_MembersInjector.injectCache(instance, cacheProvider.get());
    BaseSupplyPhotoFragment_MembersInjector.injectPhoneHelper(instance, phoneHelperProvider.get());
    BaseSupplyPhotoFragment_MembersInjector.injectImageHelper(instance, imageHelperProvider.get());
    BaseSupplyPhotoFragment_MembersInjector.injectPrefHelper(instance, prefHelperProvider.get());
    // Set last, after every base-class field; this writes the field declared on AddNoteFragment,
    // not the base class's field of the same name.
    injectWorkOrderRepo(instance, noteWorkOrderRepoProvider.get());
  }

  /**
   * Public and static so code holding an AddNoteFragment and a WorkOrderRepo can set the field
   * without building this injector.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.notes.AddNoteFragment.workOrderRepo")
  public static void injectWorkOrderRepo(AddNoteFragment instance, WorkOrderRepo workOrderRepo) {
    instance.workOrderRepo = workOrderRepo;
  }
}
