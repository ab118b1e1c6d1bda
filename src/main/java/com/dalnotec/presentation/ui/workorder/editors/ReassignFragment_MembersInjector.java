/*
 * Fills a ReassignFragment's injected fields from four javax.inject providers. The logger goes
 * through the base fragment's injector, then the provider, trade and reassign-reason repos are set
 * directly.
 */
package com.dalnotec.presentation.ui.workorder.editors;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.ProviderRepo;
import com.dalnotec.scsdk.data.datastore.ReassignReasonRepo;
import com.dalnotec.scsdk.data.datastore.TradeRepo;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ReassignFragment_MembersInjector implements MembersInjector<ReassignFragment> {
  /**
   * One provider per injected dependency. get() is called on each one every time injectMembers
   * runs.
   */
  private final Provider<ILogger> loggerProvider;

  private final Provider<ProviderRepo> providerRepoProvider;

  private final Provider<TradeRepo> tradeRepoProvider;

  private final Provider<ReassignReasonRepo> reassignReasonRepoProvider;

  public ReassignFragment_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<ProviderRepo> providerRepoProvider, Provider<TradeRepo> tradeRepoProvider,
      Provider<ReassignReasonRepo> reassignReasonRepoProvider) {
    this.loggerProvider = loggerProvider;
    this.providerRepoProvider = providerRepoProvider;
    this.tradeRepoProvider = tradeRepoProvider;
    this.reassignReasonRepoProvider = reassignReasonRepoProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same four providers in the same
   * order.
   */
  public static MembersInjector<ReassignFragment> create(Provider<ILogger> loggerProvider,
      Provider<ProviderRepo> providerRepoProvider, Provider<TradeRepo> tradeRepoProvider,
      Provider<ReassignReasonRepo> reassignReasonRepoProvider) {
    return new ReassignFragment_MembersInjector(loggerProvider, providerRepoProvider, tradeRepoProvider, reassignReasonRepoProvider);
  }

  @Override
  public void injectMembers(ReassignFragment instance) {
    // The base-class logger is set first, then the three repos that belong to ReassignFragment
    // itself.
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectProviderRepo(instance, providerRepoProvider.get());
    injectTradeRepo(instance, tradeRepoProvider.get());
    injectReassignReasonRepo(instance, reassignReasonRepoProvider.get());
  }

  /**
   * Writes the field directly, so ReassignFragment.providerRepo must stay non-private. The
   * annotation names the field being written, and the two methods below follow the same rule.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.workorder.editors.ReassignFragment.providerRepo")
  public static void injectProviderRepo(ReassignFragment instance, ProviderRepo providerRepo) {
    instance.providerRepo = providerRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.workorder.editors.ReassignFragment.tradeRepo")
  public static void injectTradeRepo(ReassignFragment instance, TradeRepo tradeRepo) {
    instance.tradeRepo = tradeRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.workorder.editors.ReassignFragment.reassignReasonRepo")
  public static void injectReassignReasonRepo(ReassignFragment instance,
      ReassignReasonRepo reassignReasonRepo) {
    instance.reassignReasonRepo = reassignReasonRepo;
  }
}
