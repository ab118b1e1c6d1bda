/*
 * Dagger members injector for NoteListFragment that holds three providers. In injectMembers it
 * writes the logger through the SCUIBaseFragment injector, then the fragment's own work order
 * repository and attachment helper fields.
 */
package com.dalnotec.presentation.ui.notes;

import com.dalnotec.application.utils.AttachmentHelper;
import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NoteListFragment_MembersInjector implements MembersInjector<NoteListFragment> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<WorkOrderRepo> workOrderRepoProvider;

  /**
   * Supplies the helper the fragment calls to open attachment files.
   */
  private final Provider<AttachmentHelper> attachmentHelperProvider;

  public NoteListFragment_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<WorkOrderRepo> workOrderRepoProvider,
      Provider<AttachmentHelper> attachmentHelperProvider) {
    this.loggerProvider = loggerProvider;
    this.workOrderRepoProvider = workOrderRepoProvider;
    this.attachmentHelperProvider = attachmentHelperProvider;
  }

  public static MembersInjector<NoteListFragment> create(Provider<ILogger> loggerProvider,
      Provider<WorkOrderRepo> workOrderRepoProvider,
      Provider<AttachmentHelper> attachmentHelperProvider) {
    return new NoteListFragment_MembersInjector(loggerProvider, workOrderRepoProvider, attachmentHelperProvider);
  }

  /**
   * The superclass field is written first, then this class's fields; each value is taken from its
   * provider at the moment of the call.
   */
  @Override
  public void injectMembers(NoteListFragment instance) {
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectWorkOrderRepo(instance, workOrderRepoProvider.get());
    injectAttachmentHelper(instance, attachmentHelperProvider.get());
  }

  /**
   * Direct assignments, so these fields cannot be private; the annotation names the field each
   * method fills, and the methods are public static so other injectors can reuse them.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.notes.NoteListFragment.workOrderRepo")
  public static void injectWorkOrderRepo(NoteListFragment instance, WorkOrderRepo workOrderRepo) {
    instance.workOrderRepo = workOrderRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.notes.NoteListFragment.attachmentHelper")
  public static void injectAttachmentHelper(NoteListFragment instance,
      AttachmentHelper attachmentHelper) {
    instance.attachmentHelper = attachmentHelper;
  }
}
