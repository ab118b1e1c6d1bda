/*
 * Dagger factory that builds a WorkOrderProposalMapper from a StatusMapper and a StatusRepo,
 * resolving both providers on each get call.
 */
package com.dalnotec.scsdk.data.mappers;

import com.dalnotec.scsdk.data.datastore.StatusRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkOrderProposalMapper_Factory implements Factory<WorkOrderProposalMapper> {
  private final Provider<StatusMapper> statusMapperProvider;

  private final Provider<StatusRepo> statusRepoProvider;

  public WorkOrderProposalMapper_Factory(Provider<StatusMapper> statusMapperProvider,
      Provider<StatusRepo> statusRepoProvider) {
    this.statusMapperProvider = statusMapperProvider;
    this.statusRepoProvider = statusRepoProvider;
  }

  @Override
  public WorkOrderProposalMapper get() {
    // Order matters here: the StatusMapper comes first and the StatusRepo second, matching the
    // WorkOrderProposalMapper constructor.
    return newInstance(statusMapperProvider.get(), statusRepoProvider.get());
  }

  public static WorkOrderProposalMapper_Factory create(
      Provider<StatusMapper> statusMapperProvider, Provider<StatusRepo> statusRepoProvider) {
    // Returns a new factory on each create call, each one holding the two providers it was given.
    return new WorkOrderProposalMapper_Factory(statusMapperProvider, statusRepoProvider);
  }

  public static WorkOrderProposalMapper newInstance(StatusMapper statusMapper,
      StatusRepo statusRepo) {
    return new WorkOrderProposalMapper(statusMapper, statusRepo);
  }
}
