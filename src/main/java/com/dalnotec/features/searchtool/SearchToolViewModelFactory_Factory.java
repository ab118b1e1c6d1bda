/*
 * Builds SearchToolViewModelFactory objects from a per-call flag plus six dependencies held as
 * providers. The instance method get pulls one value from each provider and passes them, with the
 * flag, to newInstance, which calls the constructor in that same argument order. create is the
 * static way to build this holder from the providers, and SearchToolViewModelFactory_Factory_Impl
 * wraps one of these holders and forwards its calls to get.
 */
package com.dalnotec.features.searchtool;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.domain.interactor.validationrules.GetValidationRulesUseCase;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.scsdk.data.mappers.feedback.ReviewFeedbackMapper;
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository;
import com.dalnotec.scsdk.domain.repository.ProposalRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchToolViewModelFactory_Factory {
  // Holds the provider rather than the repository itself, so a value is fetched only when get runs
  // and not when this holder is built.
  private final Provider<IWorkOrderRepository> workOrderRepoProvider;

  private final Provider<ProposalRepository> proposalRepoProvider;

  private final Provider<GetValidationRulesUseCase> getValidationRulesUseCaseProvider;

  private final Provider<ReviewFeedbackMapper> reviewFeedbackMapperProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  // Only stores the six providers and calls none of them, so building this holder does no
  // dependency work and a null provider fails only once get reaches it.
  public SearchToolViewModelFactory_Factory(Provider<IWorkOrderRepository> workOrderRepoProvider,
      Provider<ProposalRepository> proposalRepoProvider,
      Provider<GetValidationRulesUseCase> getValidationRulesUseCaseProvider,
      Provider<ReviewFeedbackMapper> reviewFeedbackMapperProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider) {
    this.workOrderRepoProvider = workOrderRepoProvider;
    this.proposalRepoProvider = proposalRepoProvider;
    this.getValidationRulesUseCaseProvider = getValidationRulesUseCaseProvider;
    this.reviewFeedbackMapperProvider = reviewFeedbackMapperProvider;
    this.resourcesProvider = resourcesProvider;
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
  }

  // The flag is the only input not backed by a provider, so the caller chooses it on each call.
  // Every call asks all six providers again, so whether two results share a repository, mapper or
  // emitter depends on how those providers are bound.
  public SearchToolViewModelFactory get(boolean isSingleActivity) {
    return newInstance(isSingleActivity, workOrderRepoProvider.get(), proposalRepoProvider.get(), getValidationRulesUseCaseProvider.get(), reviewFeedbackMapperProvider.get(), resourcesProvider.get(), exceptionsEmitterProvider.get());
  }

  public static SearchToolViewModelFactory_Factory create(
      Provider<IWorkOrderRepository> workOrderRepoProvider,
      Provider<ProposalRepository> proposalRepoProvider,
      Provider<GetValidationRulesUseCase> getValidationRulesUseCaseProvider,
      Provider<ReviewFeedbackMapper> reviewFeedbackMapperProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider) {
    return new SearchToolViewModelFactory_Factory(workOrderRepoProvider, proposalRepoProvider, getValidationRulesUseCaseProvider, reviewFeedbackMapperProvider, resourcesProvider, exceptionsEmitterProvider);
  }

  // Takes ready values instead of providers, so code that already holds the dependencies can build
  // the factory directly.
  public static SearchToolViewModelFactory newInstance(boolean isSingleActivity,
      IWorkOrderRepository workOrderRepo, ProposalRepository proposalRepo,
      GetValidationRulesUseCase getValidationRulesUseCase, ReviewFeedbackMapper reviewFeedbackMapper,
      ResourceProvider resources, FlowObserverEmitter<Throwable> exceptionsEmitter) {
    return new SearchToolViewModelFactory(isSingleActivity, workOrderRepo, proposalRepo, getValidationRulesUseCase, reviewFeedbackMapper, resources, exceptionsEmitter);
  }
}
