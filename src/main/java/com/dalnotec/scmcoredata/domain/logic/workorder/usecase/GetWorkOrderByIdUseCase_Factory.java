/*
 * Supplies GetWorkOrderByIdUseCase objects built from a work order repository and a feedback
 * repository. Both arrive as providers, which the constructor or create stores and which are
 * resolved only in get(). get() passes the two values to newInstance, and since no instance is
 * kept, each get() builds a new use case.
 */
package com.dalnotec.scmcoredata.domain.logic.workorder.usecase;

import com.dalnotec.scmcoredata.domain.repositories.feedback.IFeedbackRepository;
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new GetWorkOrderByIdUseCase on every get().
 */
public final class GetWorkOrderByIdUseCase_Factory implements Factory<GetWorkOrderByIdUseCase> {
  private final Provider<IWorkOrderRepository> workOrderRepositoryProvider;

  private final Provider<IFeedbackRepository> feedbackRepositoryProvider;

  public GetWorkOrderByIdUseCase_Factory(Provider<IWorkOrderRepository> workOrderRepositoryProvider, Provider<IFeedbackRepository> feedbackRepositoryProvider) {
    this.workOrderRepositoryProvider = workOrderRepositoryProvider;
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
  }

  @Override
  public GetWorkOrderByIdUseCase get() {
    // Resolves the work order repository first, then the feedback repository; if either provider
    // throws, no use case is built.
    return newInstance(workOrderRepositoryProvider.get(), feedbackRepositoryProvider.get());
  }

  public static GetWorkOrderByIdUseCase_Factory create(Provider<IWorkOrderRepository> workOrderRepositoryProvider, Provider<IFeedbackRepository> feedbackRepositoryProvider) {
    return new GetWorkOrderByIdUseCase_Factory(workOrderRepositoryProvider, feedbackRepositoryProvider);
  }

  /**
   * Lets the use case be built from two ready repositories, with no providers involved.
   */
  public static GetWorkOrderByIdUseCase newInstance(IWorkOrderRepository workOrderRepository, IFeedbackRepository feedbackRepository) {
    return new GetWorkOrderByIdUseCase(workOrderRepository, feedbackRepository);
  }
}
