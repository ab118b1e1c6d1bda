/*
 * Injects a logger and three data-store repositories into an AddEmailRecipientsReassignFragment.
 * The constructor keeps one provider per dependency, and injectMembers draws a value from each and
 * passes it to a setter. The logger goes through the base fragment's injector and the rest through
 * this class's static methods, which assign the fragment's fields directly.
 */
package com.dalnotec.presentation.ui.notes;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.RecipientRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AddEmailRecipientsReassignFragment_MembersInjector implements MembersInjector<AddEmailRecipientsReassignFragment> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  private final Provider<RecipientRepo> recipientRepoProvider;

  private final Provider<WorkOrderRepo> workOrderRepoProvider;

  /**
   * Providers are only stored here; nothing is fetched until injectMembers runs.
   */
  public AddEmailRecipientsReassignFragment_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<UserInfoRepo> userInfoRepoProvider, Provider<RecipientRepo> recipientRepoProvider,
      Provider<WorkOrderRepo> workOrderRepoProvider) {
    this.loggerProvider = loggerProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.recipientRepoProvider = recipientRepoProvider;
    this.workOrderRepoProvider = workOrderRepoProvider;
  }

  public static MembersInjector<AddEmailRecipientsReassignFragment> create(
      Provider<ILogger> loggerProvider, Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<RecipientRepo> recipientRepoProvider, Provider<WorkOrderRepo> workOrderRepoProvider) {
    return new AddEmailRecipientsReassignFragment_MembersInjector(loggerProvider, userInfoRepoProvider, recipientRepoProvider, workOrderRepoProvider);
  }

  @Override
  public void injectMembers(AddEmailRecipientsReassignFragment instance) {
    // The base-class logger is set first, then the fragment's own fields, in the same order the
    // providers were passed to the constructor.
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectUserInfoRepo(instance, userInfoRepoProvider.get());
    injectRecipientRepo(instance, recipientRepoProvider.get());
    injectWorkOrderRepo(instance, workOrderRepoProvider.get());
  }

  /**
   * The static setters are public, so a subclass's injector or other code can reuse them; the
   * annotation records the full name of the field each one writes.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.notes.AddEmailRecipientsReassignFragment.userInfoRepo")
  public static void injectUserInfoRepo(AddEmailRecipientsReassignFragment instance,
      UserInfoRepo userInfoRepo) {
    instance.userInfoRepo = userInfoRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.notes.AddEmailRecipientsReassignFragment.recipientRepo")
  public static void injectRecipientRepo(AddEmailRecipientsReassignFragment instance,
      RecipientRepo recipientRepo) {
    instance.recipientRepo = recipientRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.notes.AddEmailRecipientsReassignFragment.workOrderRepo")
  public static void injectWorkOrderRepo(AddEmailRecipientsReassignFragment instance,
      WorkOrderRepo workOrderRepo) {
    instance.workOrderRepo = workOrderRepo;
  }
}
