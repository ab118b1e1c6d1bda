/*
 * Assembles HomeInteractor from eight dependencies: feedback, work order, badges-tutorial and
 * login repositories, a StoreLocationInteractor, the ScmUserAccess and ScmAuthorizedUser objects,
 * and a GetProposalByIdUseCase. The factory keeps one provider per dependency and resolves none of
 * them until get() runs. Each get() then resolves all eight in constructor order and passes them
 * to newInstance(). newInstance() also serves callers that already hold the objects, and create()
 * is a static alternative to the public constructor.
 */
package com.dalnotec.scmcoredata.domain.logic.home;

import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor;
import com.dalnotec.scmcoredata.domain.logic.proposal.usecase.GetProposalByIdUseCase;
import com.dalnotec.scmcoredata.domain.repositories.badges.BadgesTutorialRepository;
import com.dalnotec.scmcoredata.domain.repositories.feedback.IFeedbackRepository;
import com.dalnotec.scmcoredata.domain.repositories.login.LoginRepository;
import com.dalnotec.scmcoredata.domain.repositories.workOrder.IWorkOrderRepository;
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new HomeInteractor on every get().
 */
public final class HomeInteractor_Factory implements Factory<HomeInteractor> {
  /**
   * Fields are declared in the same order as the constructor parameters, and get() resolves them
   * in that order.
   */
  private final Provider<IFeedbackRepository> feedbackRepositoryProvider;

  private final Provider<IWorkOrderRepository> workOrderRepositoryProvider;

  private final Provider<BadgesTutorialRepository> badgesTutorialRepositoryProvider;

  private final Provider<StoreLocationInteractor> storeLocationInteractorProvider;

  private final Provider<ScmUserAccess> scmUserAccessProvider;

  private final Provider<ScmAuthorizedUser> scmAuthorizedUserProvider;

  private final Provider<GetProposalByIdUseCase> getProposalByIdUseCaseProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Parameter positions here, in create() and in newInstance() must match HomeInteractor's
   * constructor, because every value is passed by position rather than by name.
   */
  public HomeInteractor_Factory(Provider<IFeedbackRepository> feedbackRepositoryProvider, Provider<IWorkOrderRepository> workOrderRepositoryProvider, Provider<BadgesTutorialRepository> badgesTutorialRepositoryProvider, Provider<StoreLocationInteractor> storeLocationInteractorProvider, Provider<ScmUserAccess> scmUserAccessProvider, Provider<ScmAuthorizedUser> scmAuthorizedUserProvider, Provider<GetProposalByIdUseCase> getProposalByIdUseCaseProvider, Provider<LoginRepository> loginRepositoryProvider) {
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.workOrderRepositoryProvider = workOrderRepositoryProvider;
    this.badgesTutorialRepositoryProvider = badgesTutorialRepositoryProvider;
    this.storeLocationInteractorProvider = storeLocationInteractorProvider;
    this.scmUserAccessProvider = scmUserAccessProvider;
    this.scmAuthorizedUserProvider = scmAuthorizedUserProvider;
    this.getProposalByIdUseCaseProvider = getProposalByIdUseCaseProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public HomeInteractor get() {
    // Java evaluates arguments left to right, so the feedback repository is requested first and
    // the login repository last. If any provider throws, the providers after it are not called and
    // no HomeInteractor is returned. Repeating the call repeats all eight lookups.
    return newInstance(feedbackRepositoryProvider.get(), workOrderRepositoryProvider.get(), badgesTutorialRepositoryProvider.get(), storeLocationInteractorProvider.get(), scmUserAccessProvider.get(), scmAuthorizedUserProvider.get(), getProposalByIdUseCaseProvider.get(), loginRepositoryProvider.get());
  }

  /**
   * Takes the same eight providers in the same order as the constructor and simply wraps them.
   */
  public static HomeInteractor_Factory create(Provider<IFeedbackRepository> feedbackRepositoryProvider, Provider<IWorkOrderRepository> workOrderRepositoryProvider, Provider<BadgesTutorialRepository> badgesTutorialRepositoryProvider, Provider<StoreLocationInteractor> storeLocationInteractorProvider, Provider<ScmUserAccess> scmUserAccessProvider, Provider<ScmAuthorizedUser> scmAuthorizedUserProvider, Provider<GetProposalByIdUseCase> getProposalByIdUseCaseProvider, Provider<LoginRepository> loginRepositoryProvider) {
    return new HomeInteractor_Factory(feedbackRepositoryProvider, workOrderRepositoryProvider, badgesTutorialRepositoryProvider, storeLocationInteractorProvider, scmUserAccessProvider, scmAuthorizedUserProvider, getProposalByIdUseCaseProvider, loginRepositoryProvider);
  }

  /**
   * Builds the interactor from objects the caller already has, without touching any provider.
   */
  public static HomeInteractor newInstance(IFeedbackRepository feedbackRepository, IWorkOrderRepository workOrderRepository, BadgesTutorialRepository badgesTutorialRepository, StoreLocationInteractor storeLocationInteractor, ScmUserAccess scmUserAccess, ScmAuthorizedUser scmAuthorizedUser, GetProposalByIdUseCase getProposalByIdUseCase, LoginRepository loginRepository) {
    return new HomeInteractor(feedbackRepository, workOrderRepository, badgesTutorialRepository, storeLocationInteractor, scmUserAccess, scmAuthorizedUser, getProposalByIdUseCase, loginRepository);
  }
}
