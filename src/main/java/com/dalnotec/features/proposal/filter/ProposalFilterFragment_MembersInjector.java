/*
 * Injects seven data stores and a user-access object into a ProposalFilterFragment through
 * Dagger's MembersInjector. The constructor or create keeps one provider per dependency.
 * injectMembers pulls a value from each provider when it runs and writes it into the fragment
 * through static per-field setters. Those setters assign package-visible fields of the fragment
 * directly. The fragment can use none of these stores before injectMembers has been called.
 */
package com.dalnotec.features.proposal.filter;

import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scsdk.data.datastore.CategoryRepo;
import com.dalnotec.scsdk.data.datastore.FilterRepo;
import com.dalnotec.scsdk.data.datastore.PriorityRepo;
import com.dalnotec.scsdk.data.datastore.ProviderAssignmentRepo;
import com.dalnotec.scsdk.data.datastore.TradeRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProposalFilterFragment_MembersInjector implements MembersInjector<ProposalFilterFragment> {
  private final Provider<CategoryRepo> categoryRepoProvider;

  private final Provider<FilterRepo> filterRepoProvider;

  private final Provider<PriorityRepo> priorityRepoProvider;

  private final Provider<ProviderAssignmentRepo> providerAssignmentRepoProvider;

  /**
   * The field named scUserAccess holds a ScmUserAccess. Its setter below keeps that field name.
   */
  private final Provider<ScmUserAccess> scUserAccessProvider;

  private final Provider<TradeRepo> tradeRepoProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  /**
   * All seven parameter types are distinct, so passing the arguments in the wrong order fails to
   * compile instead of silently swapping fields.
   */
  public ProposalFilterFragment_MembersInjector(Provider<CategoryRepo> categoryRepoProvider,
      Provider<FilterRepo> filterRepoProvider, Provider<PriorityRepo> priorityRepoProvider,
      Provider<ProviderAssignmentRepo> providerAssignmentRepoProvider,
      Provider<ScmUserAccess> scUserAccessProvider, Provider<TradeRepo> tradeRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider) {
    this.categoryRepoProvider = categoryRepoProvider;
    this.filterRepoProvider = filterRepoProvider;
    this.priorityRepoProvider = priorityRepoProvider;
    this.providerAssignmentRepoProvider = providerAssignmentRepoProvider;
    this.scUserAccessProvider = scUserAccessProvider;
    this.tradeRepoProvider = tradeRepoProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  public static MembersInjector<ProposalFilterFragment> create(
      Provider<CategoryRepo> categoryRepoProvider,
      Provider<FilterRepo> filterRepoProvider, Provider<PriorityRepo> priorityRepoProvider,
      Provider<ProviderAssignmentRepo> providerAssignmentRepoProvider,
      Provider<ScmUserAccess> scUserAccessProvider, Provider<TradeRepo> tradeRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider) {
    return new ProposalFilterFragment_MembersInjector(categoryRepoProvider, filterRepoProvider,
        priorityRepoProvider, providerAssignmentRepoProvider, scUserAccessProvider,
        tradeRepoProvider, userInfoRepoProvider);
  }

  @Override
  public void injectMembers(ProposalFilterFragment instance) {
    injectCategoryRepo(instance, categoryRepoProvider.get());
    injectFilterRepo(instance, filterRepoProvider.get());
    injectPriorityRepo(instance, priorityRepoProvider.get());
    injectProviderAssignmentRepo(instance, providerAssignmentRepoProvider.get());
    injectScUserAccess(instance, scUserAccessProvider.get());
    injectTradeRepo(instance, tradeRepoProvider.get());
    injectUserInfoRepo(instance, userInfoRepoProvider.get());
  }

  public static void injectCategoryRepo(ProposalFilterFragment instance,
      CategoryRepo categoryRepo) {
    instance.categoryRepo = categoryRepo;
  }

  public static void injectFilterRepo(ProposalFilterFragment instance, FilterRepo filterRepo) {
    // FilterRepo is also injected into the proposal list fragment. Whether both fragments receive
    // one shared instance is decided by the FilterRepo binding, not here.
    instance.filterRepo = filterRepo;
  }

  public static void injectPriorityRepo(ProposalFilterFragment instance,
      PriorityRepo priorityRepo) {
    instance.priorityRepo = priorityRepo;
  }

  public static void injectProviderAssignmentRepo(ProposalFilterFragment instance,
      ProviderAssignmentRepo providerAssignmentRepo) {
    instance.providerAssignmentRepo = providerAssignmentRepo;
  }

  public static void injectScUserAccess(ProposalFilterFragment instance,
      ScmUserAccess scUserAccess) {
    instance.scUserAccess = scUserAccess;
  }

  public static void injectTradeRepo(ProposalFilterFragment instance, TradeRepo tradeRepo) {
    instance.tradeRepo = tradeRepo;
  }

  public static void injectUserInfoRepo(ProposalFilterFragment instance,
      UserInfoRepo userInfoRepo) {
    instance.userInfoRepo = userInfoRepo;
  }
}
