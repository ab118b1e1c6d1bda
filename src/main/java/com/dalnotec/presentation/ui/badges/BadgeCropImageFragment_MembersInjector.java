/*
 * Dagger members injector for BadgeCropImageFragment. It holds one Provider per injected
 * dependency, and injectMembers fills the base-fragment analytics and logger fields through
 * SCUIBaseFragment_MembersInjector, then the fragment's own repo, cache and image helper. The
 * static inject methods assign non-private fields directly, so those fields must keep at least
 * package visibility.
 */
package com.dalnotec.presentation.ui.badges;

import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.core.cache.lrucache.AttachmentCache;
import com.dalnotec.presentation.ui.common.SCUIBaseFragment_MembersInjector;
import com.dalnotec.scsdk.application.tools.helper.ImageHelper;
import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.BadgeRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BadgeCropImageFragment_MembersInjector implements MembersInjector<BadgeCropImageFragment> {
  private final Provider<SCAnalytics> scAnalyticsProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<BadgeRepo> badgeRepoProvider;

  private final Provider<AttachmentCache> cacheProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public BadgeCropImageFragment_MembersInjector(Provider<SCAnalytics> scAnalyticsProvider,
      Provider<ILogger> loggerProvider, Provider<BadgeRepo> badgeRepoProvider,
      Provider<AttachmentCache> cacheProvider, Provider<ImageHelper> imageHelperProvider) {
    this.scAnalyticsProvider = scAnalyticsProvider;
    this.loggerProvider = loggerProvider;
    this.badgeRepoProvider = badgeRepoProvider;
    this.cacheProvider = cacheProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<BadgeCropImageFragment> create(
      Provider<SCAnalytics> scAnalyticsProvider, Provider<ILogger> loggerProvider,
      Provider<BadgeRepo> badgeRepoProvider, Provider<AttachmentCache> cacheProvider,
      Provider<ImageHelper> imageHelperProvider) {
    // Only wraps the constructor; none of the providers is queried until injectMembers runs.
    return new BadgeCropImageFragment_MembersInjector(scAnalyticsProvider, loggerProvider, badgeRepoProvider, cacheProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(BadgeCropImageFragment instance) {
    // Each provider is asked once per injected fragment, and base-class fields are set before the
    // fragment's own fields.
    SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, scAnalyticsProvider.get());
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectBadgeRepo(instance, badgeRepoProvider.get());
    injectCache(instance, cacheProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  /**
   * Can be called on its own to set just this field without needing the other providers.
   */
  public static void injectBadgeRepo(BadgeCropImageFragment instance, BadgeRepo badgeRepo) {
    instance.badgeRepo = badgeRepo;
  }

  /**
   * Sets the cache that doCrop writes the cropped bitmap into.
   */
  public static void injectCache(BadgeCropImageFragment instance, AttachmentCache cache) {
    instance.cache = cache;
  }

  /**
   * Sets the helper that onViewCreated uses to decode the source image.
   */
  public static void injectImageHelper(BadgeCropImageFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
