/*
 * Builds an AuditRepo around a UserInfoRepo. That repo is fetched from its provider each time get
 * runs.
 */
package com.dalnotec.scsdk.data.datastore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AuditRepo.
 */
public final class AuditRepo_Factory implements Factory<AuditRepo> {
  private final Provider<UserInfoRepo> userInfoRepoProvider;

  public AuditRepo_Factory(Provider<UserInfoRepo> userInfoRepoProvider) {
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  @Override
  public AuditRepo get() {
    // Every call builds a new AuditRepo.
    return newInstance(userInfoRepoProvider.get());
  }

  public static AuditRepo_Factory create(Provider<UserInfoRepo> userInfoRepoProvider) {
    return new AuditRepo_Factory(userInfoRepoProvider);
  }

  public static AuditRepo newInstance(UserInfoRepo userInfoRepo) {
    return new AuditRepo(userInfoRepo);
  }
}
