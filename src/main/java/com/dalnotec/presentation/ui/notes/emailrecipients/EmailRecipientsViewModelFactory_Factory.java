/*
 * Combines seven graph-supplied dependencies with three values known only at call time (the note
 * parameters, the work order and the note) to build an EmailRecipientsViewModelFactory. get takes
 * those three values, fetches every provider once and passes all ten values to newInstance in
 * constructor order, call-time values first. create and the constructor only store the providers,
 * so no dependency is resolved until get runs, and each get returns a new factory.
 */
package com.dalnotec.presentation.ui.notes.emailrecipients;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.presentation.ui.notes.model.NoteUi;
import com.dalnotec.presentation.ui.workorder.creatorwo.emailrecipients.ProviderEmailUiMapper;
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser;
import com.dalnotec.scmsdk.api.features.workorder.ScmWorkOrder;
import com.dalnotec.scsdk.data.mappers.RecipientMapper;
import com.dalnotec.scsdk.domain.models.WorkOrder;
import com.dalnotec.scsdk.domain.models.notes.AddNoteParams;
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository;

import javax.inject.Provider;

public final class EmailRecipientsViewModelFactory_Factory {
  /**
   * This graph-provided ScmWorkOrder is separate from the WorkOrder passed to get: one comes from
   * the graph, the other from the caller.
   */
  private final Provider<ScmWorkOrder> scmWorkOrderProvider;

  private final Provider<IWorkOrderRepository> workOrderRepositoryProvider;

  private final Provider<ScmAuthorizedUser> scmAuthorizedUserProvider;

  private final Provider<RecipientMapper> recipientsMapperProvider;

  private final Provider<ProviderEmailUiMapper> providerEmailUiMapperProvider;

  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  public EmailRecipientsViewModelFactory_Factory(Provider<ScmWorkOrder> scmWorkOrderProvider,
      Provider<IWorkOrderRepository> workOrderRepositoryProvider,
      Provider<ScmAuthorizedUser> scmAuthorizedUserProvider,
      Provider<RecipientMapper> recipientsMapperProvider,
      Provider<ProviderEmailUiMapper> providerEmailUiMapperProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.scmWorkOrderProvider = scmWorkOrderProvider;
    this.workOrderRepositoryProvider = workOrderRepositoryProvider;
    this.scmAuthorizedUserProvider = scmAuthorizedUserProvider;
    this.recipientsMapperProvider = recipientsMapperProvider;
    this.providerEmailUiMapperProvider = providerEmailUiMapperProvider;
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  /**
   * The three parameters arrive in the order the assisted create passes them and keep that order
   * into newInstance, ahead of the provided values.
   */
  public EmailRecipientsViewModelFactory get(AddNoteParams addNoteParams, WorkOrder workOrder,
      NoteUi note) {
    return newInstance(addNoteParams, workOrder, note, scmWorkOrderProvider.get(),
        workOrderRepositoryProvider.get(), scmAuthorizedUserProvider.get(),
        recipientsMapperProvider.get(), providerEmailUiMapperProvider.get(),
        exceptionsEmitterProvider.get(), dispatcherProviderProvider.get());
  }

  /**
   * Forwards the providers unchanged to the constructor; none is queried here.
   */
  public static EmailRecipientsViewModelFactory_Factory create(
      Provider<ScmWorkOrder> scmWorkOrderProvider,
      Provider<IWorkOrderRepository> workOrderRepositoryProvider,
      Provider<ScmAuthorizedUser> scmAuthorizedUserProvider,
      Provider<RecipientMapper> recipientsMapperProvider,
      Provider<ProviderEmailUiMapper> providerEmailUiMapperProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new EmailRecipientsViewModelFactory_Factory(scmWorkOrderProvider,
        workOrderRepositoryProvider, scmAuthorizedUserProvider, recipientsMapperProvider,
        providerEmailUiMapperProvider, exceptionsEmitterProvider, dispatcherProviderProvider);
  }

  /**
   * Builds the factory from ready values. The parameter order mirrors the
   * EmailRecipientsViewModelFactory constructor, and that order is what matches each value to its
   * parameter.
   */
  public static EmailRecipientsViewModelFactory newInstance(AddNoteParams addNoteParams,
      WorkOrder workOrder, NoteUi note, ScmWorkOrder scmWorkOrder,
      IWorkOrderRepository workOrderRepository, ScmAuthorizedUser scmAuthorizedUser,
      RecipientMapper recipientsMapper, ProviderEmailUiMapper providerEmailUiMapper,
      FlowObserverEmitter<Throwable> exceptionsEmitter, DispatcherProvider dispatcherProvider) {
    return new EmailRecipientsViewModelFactory(addNoteParams, workOrder, note, scmWorkOrder,
        workOrderRepository, scmAuthorizedUser, recipientsMapper, providerEmailUiMapper,
        exceptionsEmitter, dispatcherProvider);
  }
}
