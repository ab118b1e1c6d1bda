/*
 * Assigns QRCodeScannerFragment's injected fields from providers. injectMembers gets a logger and
 * sets it through SCUIBaseFragment_MembersInjector, then sets badgeRepo. Each call fetches fresh
 * values from the providers, so whether instances are shared depends on how those providers are
 * scoped.
 */
package com.dalnotec.presentation.ui.badges;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.BadgeRepo;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class QRCodeScannerFragment_MembersInjector implements MembersInjector<QRCodeScannerFragment> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<BadgeRepo> badgeRepoProvider;

  public QRCodeScannerFragment_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<BadgeRepo> badgeRepoProvider) {
    this.loggerProvider = loggerProvider;
    this.badgeRepoProvider = badgeRepoProvider;
  }

  /**
   * Static factory that only wraps the constructor.
   */
  public static MembersInjector<QRCodeScannerFragment> create(Provider<ILogger> loggerProvider,
      Provider<BadgeRepo> badgeRepoProvider) {
    return new QRCodeScannerFragment_MembersInjector(loggerProvider, badgeRepoProvider);
  }

  @Override
  public void injectMembers(QRCodeScannerFragment instance) {
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    // The base class field is set first, then the field declared on the fragment itself.
    injectBadgeRepo(instance, badgeRepoProvider.get());
  }

  /**
   * Direct assignment of the package-private field, which this same-package class is allowed to
   * make.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.badges.QRCodeScannerFragment.badgeRepo")
  public static void injectBadgeRepo(QRCodeScannerFragment instance, BadgeRepo badgeRepo) {
    instance.badgeRepo = badgeRepo;
  }
}
