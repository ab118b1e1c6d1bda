/*
 * Binds ITaskListRepo by passing a TaskListRepo from its provider through the module's
 * provideTaskListRepo. get() resolves the implementation first and then hands it to the static
 * provide method, which turns a null return from the module into an exception.
 */
package com.dalnotec.application.di.module;

import com.dalnotec.scsdk.data.datastore.TaskListRepo;
import com.dalnotec.scsdk.domain.repository.ITaskListRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppRepositoryModule_ProvideTaskListRepoFactory implements Factory<ITaskListRepo> {
  private final AppRepositoryModule module;

  private final Provider<TaskListRepo> implProvider;

  public AppRepositoryModule_ProvideTaskListRepoFactory(AppRepositoryModule module,
      Provider<TaskListRepo> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ITaskListRepo get() {
    // The implementation is fetched on every call, so whether the same TaskListRepo comes back
    // depends on that provider.
    return provideTaskListRepo(module, implProvider.get());
  }

  public static AppRepositoryModule_ProvideTaskListRepoFactory create(AppRepositoryModule module,
      Provider<TaskListRepo> implProvider) {
    return new AppRepositoryModule_ProvideTaskListRepoFactory(module, implProvider);
  }

  public static ITaskListRepo provideTaskListRepo(AppRepositoryModule instance, TaskListRepo impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideTaskListRepo(impl));
  }
}
