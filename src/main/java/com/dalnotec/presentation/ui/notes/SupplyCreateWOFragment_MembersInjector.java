/*
 * Dagger members injector for SupplyCreateWOFragment, built from nine providers. injectMembers
 * walks the class chain from the top down: the logger through the SCUIBaseFragment injector, the
 * work order and user info repositories through the BaseCreatorWorkOrderFragment injector, and the
 * five BaseSupplyPhotoFragment fields through that class's static injectors. It finishes with the
 * issue repository that SupplyCreateWOFragment declares. Only injectIssueRepo is defined here;
 * every other field is written by reused ancestor methods.
 */
package com.dalnotec.presentation.ui.notes;

import com.dalnotec.presentation.ui.workorder.creatorwo.BaseCreatorWorkOrderFragment_MembersInjector;
import com.dalnotec.scsdk.application.tools.helper.ImageHelper;
import com.dalnotec.scsdk.application.tools.helper.PhoneHelper;
import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.cache.AttachmentCache;
import com.dalnotec.scsdk.data.datastore.IssueRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;
import com.dalnotec.scui.ui.utils.PrefHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SupplyCreateWOFragment_MembersInjector implements MembersInjector<SupplyCreateWOFragment> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<WorkOrderRepo> workOrderRepoProvider;

  /**
   * Two UserInfoRepo providers exist because two same-named fields are filled: one through
   * BaseCreatorWorkOrderFragment's injector and one on BaseSupplyPhotoFragment.
   */
  private final Provider<UserInfoRepo> userInfoRepoProvider;

  private final Provider<UserInfoRepo> photoUserInfoRepoProvider;

  private final Provider<AttachmentCache> cacheProvider;

  private final Provider<PhoneHelper> phoneHelperProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<PrefHelper> prefHelperProvider;

  /**
   * The only provider that feeds a field declared by SupplyCreateWOFragment itself.
   */
  private final Provider<IssueRepo> issueRepoProvider;

  /**
   * create forwards the arguments in the same positions, so swapping two same-typed arguments,
   * such as the UserInfoRepo pair, would fill the wrong field without any error.
   */
  public SupplyCreateWOFragment_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<WorkOrderRepo> workOrderRepoProvider, Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<UserInfoRepo> photoUserInfoRepoProvider, Provider<AttachmentCache> cacheProvider,
      Provider<PhoneHelper> phoneHelperProvider, Provider<ImageHelper> imageHelperProvider,
      Provider<PrefHelper> prefHelperProvider, Provider<IssueRepo> issueRepoProvider) {
    this.loggerProvider = loggerProvider;
    this.workOrderRepoProvider = workOrderRepoProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.photoUserInfoRepoProvider = photoUserInfoRepoProvider;
    this.cacheProvider = cacheProvider;
    this.phoneHelperProvider = phoneHelperProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.prefHelperProvider = prefHelperProvider;
    this.issueRepoProvider = issueRepoProvider;
  }

  public static MembersInjector<SupplyCreateWOFragment> create(Provider<ILogger> loggerProvider,
      Provider<WorkOrderRepo> workOrderRepoProvider, Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<UserInfoRepo> photoUserInfoRepoProvider, Provider<AttachmentCache> cacheProvider,
      Provider<PhoneHelper> phoneHelperProvider, Provider<ImageHelper> imageHelperProvider,
      Provider<PrefHelper> prefHelperProvider, Provider<IssueRepo> issueRepoProvider) {
    return new SupplyCreateWOFragment_MembersInjector(loggerProvider, workOrderRepoProvider, userInfoRepoProvider, photoUserInfoRepoProvider, cacheProvider, phoneHelperProvider, imageHelperProvider, prefHelperProvider, issueRepoProvider);
  }

  @Override
  public void injectMembers(SupplyCreateWOFragment instance) {
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseCreatorWorkOrderFragment_MembersInjector.injectWorkOrderRepo(instance, workOrderRepoProvider.get());
    BaseCreatorWorkOrderFragment_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
    // Fills the BaseSupplyPhotoFragment copy of userInfoRepo, separate from the one set just
    // above.
    BaseSupplyPhotoFragment_MembersInjector.injectUserInfoRepo(instance, photoUserInfoRepoProvider.get());
    BaseSupplyPhotoFragment_MembersInjector.injectCache(instance, cacheProvider.get());
    BaseSupplyPhotoFragment_MembersInjector.injectPhoneHelper(instance, phoneHelperProvider.get());
    BaseSupplyPhotoFragment_MembersInjector.injectImageHelper(instance, imageHelperProvider.get());
    BaseSupplyPhotoFragment_MembersInjector.injectPrefHelper(instance, prefHelperProvider.get());
    injectIssueRepo(instance, issueRepoProvider.get());
  }

  /**
   * Writes the field directly, so issueRepo cannot be private; the annotation names the target
   * field.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.notes.SupplyCreateWOFragment.issueRepo")
  public static void injectIssueRepo(SupplyCreateWOFragment instance, IssueRepo issueRepo) {
    instance.issueRepo = issueRepo;
  }
}
