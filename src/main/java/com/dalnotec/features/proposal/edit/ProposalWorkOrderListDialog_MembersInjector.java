/*
 * Assigns five dependencies to a ProposalWorkOrderListDialog through Dagger's MembersInjector
 * contract. create or the constructor stores one provider per field. injectMembers reads each
 * provider once per call and passes the value to a matching static setter, which assigns that
 * field directly. The dialog's fields hold nothing until injectMembers has been called on it.
 */
package com.dalnotec.features.proposal.edit;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.scmcoredata.domain.logic.workorder.usecase.IsFeedBackAllowUseCase;
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository;
import com.dalnotec.scsdk.domain.repository.ProposalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProposalWorkOrderListDialog_MembersInjector implements MembersInjector<ProposalWorkOrderListDialog> {
  /**
   * Here the container emitter comes first and the dialog's own emitter second, which is the
   * reverse of the details dialog's injector. Both have the same type, so their order in the
   * parameter list is the only thing that separates them.
   */
  private final Provider<FlowObserverEmitter<Throwable>> containerExceptionsEmitterProvider;

  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  /**
   * Provides the use case that the dialog reads from its isFeedbackAllowUseCase field.
   */
  private final Provider<IsFeedBackAllowUseCase> isFeedbackAllowUseCaseProvider;

  private final Provider<ProposalRepository> proposalRepositoryProvider;

  private final Provider<IWorkOrderRepository> workorderRepositoryProvider;

  public ProposalWorkOrderListDialog_MembersInjector(
      Provider<FlowObserverEmitter<Throwable>> containerExceptionsEmitterProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<IsFeedBackAllowUseCase> isFeedbackAllowUseCaseProvider,
      Provider<ProposalRepository> proposalRepositoryProvider,
      Provider<IWorkOrderRepository> workorderRepositoryProvider) {
    this.containerExceptionsEmitterProvider = containerExceptionsEmitterProvider;
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
    this.isFeedbackAllowUseCaseProvider = isFeedbackAllowUseCaseProvider;
    this.proposalRepositoryProvider = proposalRepositoryProvider;
    this.workorderRepositoryProvider = workorderRepositoryProvider;
  }

  public static MembersInjector<ProposalWorkOrderListDialog> create(
      Provider<FlowObserverEmitter<Throwable>> containerExceptionsEmitterProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<IsFeedBackAllowUseCase> isFeedbackAllowUseCaseProvider,
      Provider<ProposalRepository> proposalRepositoryProvider,
      Provider<IWorkOrderRepository> workorderRepositoryProvider) {
    return new ProposalWorkOrderListDialog_MembersInjector(containerExceptionsEmitterProvider,
        exceptionsEmitterProvider, isFeedbackAllowUseCaseProvider, proposalRepositoryProvider,
        workorderRepositoryProvider);
  }

  @Override
  public void injectMembers(ProposalWorkOrderListDialog instance) {
    injectContainerExceptionsEmitter(instance, containerExceptionsEmitterProvider.get());
    injectExceptionsEmitter(instance, exceptionsEmitterProvider.get());
    injectIsFeedbackAllowUseCase(instance, isFeedbackAllowUseCaseProvider.get());
    injectProposalRepository(instance, proposalRepositoryProvider.get());
    injectWorkorderRepository(instance, workorderRepositoryProvider.get());
  }

  public static void injectContainerExceptionsEmitter(ProposalWorkOrderListDialog instance,
      FlowObserverEmitter<Throwable> containerExceptionsEmitter) {
    instance.containerExceptionsEmitter = containerExceptionsEmitter;
  }

  public static void injectExceptionsEmitter(ProposalWorkOrderListDialog instance,
      FlowObserverEmitter<Throwable> exceptionsEmitter) {
    instance.exceptionsEmitter = exceptionsEmitter;
  }

  public static void injectIsFeedbackAllowUseCase(ProposalWorkOrderListDialog instance,
      IsFeedBackAllowUseCase isFeedbackAllowUseCase) {
    // This assignment needs the field to be non-private and in this package.
    instance.isFeedbackAllowUseCase = isFeedbackAllowUseCase;
  }

  public static void injectProposalRepository(ProposalWorkOrderListDialog instance,
      ProposalRepository proposalRepository) {
    instance.proposalRepository = proposalRepository;
  }

  public static void injectWorkorderRepository(ProposalWorkOrderListDialog instance,
      IWorkOrderRepository workorderRepository) {
    instance.workorderRepository = workorderRepository;
  }
}
