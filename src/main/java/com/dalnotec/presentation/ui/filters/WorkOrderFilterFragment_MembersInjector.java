/*
 * Injects a WorkOrderFilterFragment with a logger, six data repositories and a
 * WorkOrderFilterListAdapter. Construction, directly or through create, only captures the eight
 * providers. Later, injectMembers pulls one value from each provider and hands it to a static
 * setter that assigns the matching field. The logger is set through the base fragment injector,
 * like the other fragment injectors here. The dependency list matches the ProposalFilterFragment
 * injector, but the category repository is resolved before the priority and trade repositories.
 */
package com.dalnotec.presentation.ui.filters;

import com.dalnotec.presentation.adapters.workorders.WorkOrderFilterListAdapter;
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
 * The class is final and all its fields are final providers, so one instance can inject many
 * fragments without keeping any of them.
 */
public final class WorkOrderFilterFragment_MembersInjector implements MembersInjector<WorkOrderFilterFragment> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  private final Provider<FilterRepo> filterRepoProvider;

  private final Provider<CategoryRepo> categoryRepoProvider;

  private final Provider<PriorityRepo> priorityRepoProvider;

  private final Provider<TradeRepo> tradeRepoProvider;

  private final Provider<ProviderAssignmentRepo> providerAssignmentRepoProvider;

  private final Provider<WorkOrderFilterListAdapter> adapterProvider;

  /**
   * Arguments are stored as given, with no null checks. Because every provider type is distinct, a
   * reordered call is rejected by the compiler and cannot silently cross-wire fields.
   */
  public WorkOrderFilterFragment_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<UserInfoRepo> userInfoRepoProvider, Provider<FilterRepo> filterRepoProvider,
      Provider<CategoryRepo> categoryRepoProvider, Provider<PriorityRepo> priorityRepoProvider,
      Provider<TradeRepo> tradeRepoProvider,
      Provider<ProviderAssignmentRepo> providerAssignmentRepoProvider,
      Provider<WorkOrderFilterListAdapter> adapterProvider) {
    this.loggerProvider = loggerProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.filterRepoProvider = filterRepoProvider;
    this.categoryRepoProvider = categoryRepoProvider;
    this.priorityRepoProvider = priorityRepoProvider;
    this.tradeRepoProvider = tradeRepoProvider;
    this.providerAssignmentRepoProvider = providerAssignmentRepoProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * This static factory forwards all eight providers to the constructor in its declared order,
   * with category before priority.
   */
  public static MembersInjector<WorkOrderFilterFragment> create(Provider<ILogger> loggerProvider,
      Provider<UserInfoRepo> userInfoRepoProvider, Provider<FilterRepo> filterRepoProvider,
      Provider<CategoryRepo> categoryRepoProvider, Provider<PriorityRepo> priorityRepoProvider,
      Provider<TradeRepo> tradeRepoProvider,
      Provider<ProviderAssignmentRepo> providerAssignmentRepoProvider,
      Provider<WorkOrderFilterListAdapter> adapterProvider) {
    return new WorkOrderFilterFragment_MembersInjector(loggerProvider, userInfoRepoProvider, filterRepoProvider, categoryRepoProvider, priorityRepoProvider, tradeRepoProvider, providerAssignmentRepoProvider, adapterProvider);
  }

  @Override
  public void injectMembers(WorkOrderFilterFragment instance) {
    // The base logger is injected first, then the six repositories, then the adapter. Calling this
    // again on the same fragment re-asks each provider and overwrites every field.
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectUserInfoRepo(instance, userInfoRepoProvider.get());
    injectFilterRepo(instance, filterRepoProvider.get());
    // The category repository is resolved here, before priority and trade. That differs from the
    // proposal injector, so providers with side effects run in a different order.
    injectCategoryRepo(instance, categoryRepoProvider.get());
    injectPriorityRepo(instance, priorityRepoProvider.get());
    injectTradeRepo(instance, tradeRepoProvider.get());
    injectProviderAssignmentRepo(instance, providerAssignmentRepoProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Each setter assigns one field directly, so the target field must be non-private. The
   * annotation records the fragment field it writes, and any setter can be used alone to swap one
   * dependency.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.filters.WorkOrderFilterFragment.userInfoRepo")
  public static void injectUserInfoRepo(WorkOrderFilterFragment instance,
      UserInfoRepo userInfoRepo) {
    instance.userInfoRepo = userInfoRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.filters.WorkOrderFilterFragment.filterRepo")
  public static void injectFilterRepo(WorkOrderFilterFragment instance, FilterRepo filterRepo) {
    instance.filterRepo = filterRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.filters.WorkOrderFilterFragment.categoryRepo")
  public static void injectCategoryRepo(WorkOrderFilterFragment instance,
      CategoryRepo categoryRepo) {
    instance.categoryRepo = categoryRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.filters.WorkOrderFilterFragment.priorityRepo")
  public static void injectPriorityRepo(WorkOrderFilterFragment instance,
      PriorityRepo priorityRepo) {
    instance.priorityRepo = priorityRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.filters.WorkOrderFilterFragment.tradeRepo")
  public static void injectTradeRepo(WorkOrderFilterFragment instance, TradeRepo tradeRepo) {
    instance.tradeRepo = tradeRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.filters.WorkOrderFilterFragment.providerAssignmentRepo")
  public static void injectProviderAssignmentRepo(WorkOrderFilterFragment instance,
      ProviderAssignmentRepo providerAssignmentRepo) {
    instance.providerAssignmentRepo = providerAssignmentRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.filters.WorkOrderFilterFragment.adapter")
  public static void injectAdapter(WorkOrderFilterFragment instance,
      WorkOrderFilterListAdapter adapter) {
    // The adapter is written as received, so a null from its provider is stored without complaint.
    instance.adapter = adapter;
  }
}
