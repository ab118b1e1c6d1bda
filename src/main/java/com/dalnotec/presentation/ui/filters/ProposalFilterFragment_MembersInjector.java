/*
 * Injects a ProposalFilterFragment with a logger, six data repositories and a
 * ProposalFilterListAdapter. The constructor, or the static create factory, captures one Provider
 * per dependency. Later, injectMembers pulls a value from each provider and passes it to a static
 * setter that writes the matching field. The logger goes through the base fragment injector, as in
 * the EditFilterFragment and WorkOrderFilterFragment injectors. Nothing is resolved at
 * construction time, only when injectMembers is invoked.
 */
package com.dalnotec.presentation.ui.filters;

import com.dalnotec.presentation.adapters.proposals.ProposalFilterListAdapter;
import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.CategoryRepo;
import com.dalnotec.scsdk.data.datastore.FilterRepo;
import com.dalnotec.scsdk.data.datastore.PriorityRepo;
import com.dalnotec.scsdk.data.datastore.ProviderAssignmentRepo;
import com.dalnotec.scsdk.data.datastore.TradeRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * The class is final and holds only final providers, and it keeps no reference to a fragment after
 * injecting it.
 */
public final class ProposalFilterFragment_MembersInjector implements MembersInjector<ProposalFilterFragment> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  private final Provider<FilterRepo> filterRepoProvider;

  private final Provider<PriorityRepo> priorityRepoProvider;

  private final Provider<TradeRepo> tradeRepoProvider;

  private final Provider<CategoryRepo> categoryRepoProvider;

  private final Provider<ProviderAssignmentRepo> providerAssignmentRepoProvider;

  private final Provider<ProposalFilterListAdapter> adapterProvider;

  /**
   * Providers are stored without checks, in the same positional order that create takes them. All
   * eight provider types differ, so passing arguments in the wrong order fails to compile instead
   * of wiring the wrong field.
   */
  public ProposalFilterFragment_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<UserInfoRepo> userInfoRepoProvider, Provider<FilterRepo> filterRepoProvider,
      Provider<PriorityRepo> priorityRepoProvider, Provider<TradeRepo> tradeRepoProvider,
      Provider<CategoryRepo> categoryRepoProvider,
      Provider<ProviderAssignmentRepo> providerAssignmentRepoProvider,
      Provider<ProposalFilterListAdapter> adapterProvider) {
    this.loggerProvider = loggerProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.filterRepoProvider = filterRepoProvider;
    this.priorityRepoProvider = priorityRepoProvider;
    this.tradeRepoProvider = tradeRepoProvider;
    this.categoryRepoProvider = categoryRepoProvider;
    this.providerAssignmentRepoProvider = providerAssignmentRepoProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * This static factory is equivalent to the constructor and forwards all eight providers in the
   * same order.
   */
  public static MembersInjector<ProposalFilterFragment> create(Provider<ILogger> loggerProvider,
      Provider<UserInfoRepo> userInfoRepoProvider, Provider<FilterRepo> filterRepoProvider,
      Provider<PriorityRepo> priorityRepoProvider, Provider<TradeRepo> tradeRepoProvider,
      Provider<CategoryRepo> categoryRepoProvider,
      Provider<ProviderAssignmentRepo> providerAssignmentRepoProvider,
      Provider<ProposalFilterListAdapter> adapterProvider) {
    return new ProposalFilterFragment_MembersInjector(loggerProvider, userInfoRepoProvider, filterRepoProvider, priorityRepoProvider, tradeRepoProvider, categoryRepoProvider, providerAssignmentRepoProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ProposalFilterFragment instance) {
    // The inherited logger is injected first, then the fragment's own fields. Injecting the same
    // fragment again asks every provider again and overwrites each field.
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectUserInfoRepo(instance, userInfoRepoProvider.get());
    injectFilterRepo(instance, filterRepoProvider.get());
    injectPriorityRepo(instance, priorityRepoProvider.get());
    injectTradeRepo(instance, tradeRepoProvider.get());
    injectCategoryRepo(instance, categoryRepoProvider.get());
    injectProviderAssignmentRepo(instance, providerAssignmentRepoProvider.get());
    // The adapter is assigned last, after all six repositories are in place on the fragment.
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Each static setter writes one field directly, so that field must not be private. The
   * annotation names the fragment field being set, and the setter can be called on its own to
   * replace that single dependency.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.filters.ProposalFilterFragment.userInfoRepo")
  public static void injectUserInfoRepo(ProposalFilterFragment instance, UserInfoRepo userInfoRepo) {
    instance.userInfoRepo = userInfoRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.filters.ProposalFilterFragment.filterRepo")
  public static void injectFilterRepo(ProposalFilterFragment instance, FilterRepo filterRepo) {
    instance.filterRepo = filterRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.filters.ProposalFilterFragment.priorityRepo")
  public static void injectPriorityRepo(ProposalFilterFragment instance, PriorityRepo priorityRepo) {
    instance.priorityRepo = priorityRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.filters.ProposalFilterFragment.tradeRepo")
  public static void injectTradeRepo(ProposalFilterFragment instance, TradeRepo tradeRepo) {
    instance.tradeRepo = tradeRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.filters.ProposalFilterFragment.categoryRepo")
  public static void injectCategoryRepo(ProposalFilterFragment instance, CategoryRepo categoryRepo) {
    instance.categoryRepo = categoryRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.filters.ProposalFilterFragment.providerAssignmentRepo")
  public static void injectProviderAssignmentRepo(ProposalFilterFragment instance,
      ProviderAssignmentRepo providerAssignmentRepo) {
    instance.providerAssignmentRepo = providerAssignmentRepo;
  }

  /**
   * The adapter is stored with no null check, so a null from the provider ends up in the field as
   * is.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.filters.ProposalFilterFragment.adapter")
  public static void injectAdapter(ProposalFilterFragment instance,
      ProposalFilterListAdapter adapter) {
    instance.adapter = adapter;
  }
}
