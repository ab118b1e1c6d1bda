/*
 * Builds StatisticItemsUiMapper for Dagger from five providers held as fields. create() wraps the
 * given providers in a new factory; get() pulls one value from each provider and hands them to
 * newInstance(), which calls the mapper's constructor. Whether a pulled dependency is shared or
 * fresh depends on how each Provider was bound, since this factory caches nothing.
 */
package com.dalnotec.features.siteaudit.statisticitems.model;

import com.dalnotec.features.siteaudit.checkitem.model.CheckItemUiMapper;
import com.dalnotec.platformtoolskit.providers.MobileDateProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatisticItemsUiMapper_Factory implements Factory<StatisticItemsUiMapper> {
  /**
   * Fields keep providers rather than values, so dependencies are resolved at each get() and not
   * when the factory is built.
   */
  private final Provider<AttachmentUiMapper> attachmentUiMapperProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CheckItemUiMapper> checkItemUiMapperProvider;

  private final Provider<RatingValueModeMapper> ratingValueModeMapperProvider;

  private final Provider<MobileDateProvider> mobileDateProvider;

  public StatisticItemsUiMapper_Factory(
      Provider<AttachmentUiMapper> attachmentUiMapperProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CheckItemUiMapper> checkItemUiMapperProvider,
      Provider<RatingValueModeMapper> ratingValueModeMapperProvider,
      Provider<MobileDateProvider> mobileDateProvider) {
    this.attachmentUiMapperProvider = attachmentUiMapperProvider;
    this.resourceProvider = resourceProvider;
    this.checkItemUiMapperProvider = checkItemUiMapperProvider;
    this.ratingValueModeMapperProvider = ratingValueModeMapperProvider;
    this.mobileDateProvider = mobileDateProvider;
  }

  @Override
  public StatisticItemsUiMapper get() {
    // Each call asks every provider once and builds a new mapper; the argument order matches the
    // parameter list of newInstance().
    return newInstance(attachmentUiMapperProvider.get(), resourceProvider.get(), checkItemUiMapperProvider.get(), ratingValueModeMapperProvider.get(), mobileDateProvider.get());
  }

  public static StatisticItemsUiMapper_Factory create(
      Provider<AttachmentUiMapper> attachmentUiMapperProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CheckItemUiMapper> checkItemUiMapperProvider,
      Provider<RatingValueModeMapper> ratingValueModeMapperProvider,
      Provider<MobileDateProvider> mobileDateProvider) {
    return new StatisticItemsUiMapper_Factory(attachmentUiMapperProvider, resourceProvider, checkItemUiMapperProvider, ratingValueModeMapperProvider, mobileDateProvider);
  }

  /**
   * Static entry point that skips providers, for callers that already hold all five dependencies.
   */
  public static StatisticItemsUiMapper newInstance(AttachmentUiMapper attachmentUiMapper,
      ResourceProvider resourceProvider, CheckItemUiMapper checkItemUiMapper,
      RatingValueModeMapper ratingValueModeMapper, MobileDateProvider mobileDateProvider) {
    return new StatisticItemsUiMapper(attachmentUiMapper, resourceProvider, checkItemUiMapper, ratingValueModeMapper, mobileDateProvider);
  }
}
