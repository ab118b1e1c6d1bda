/*
 * Supplies ProviderEmailUiMapper to the injection graph. get() resolves the RecipientTypeMapper
 * provider, and newInstance passes it to the mapper's constructor, giving a new mapper on each
 * call.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.emailrecipients;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderEmailUiMapper_Factory implements Factory<ProviderEmailUiMapper> {
  private final Provider<RecipientTypeMapper> recipientTypeMapperProvider;

  public ProviderEmailUiMapper_Factory(Provider<RecipientTypeMapper> recipientTypeMapperProvider) {
    this.recipientTypeMapperProvider = recipientTypeMapperProvider;
  }

  @Override
  public ProviderEmailUiMapper get() {
    return newInstance(recipientTypeMapperProvider.get());
  }

  public static ProviderEmailUiMapper_Factory create(Provider<RecipientTypeMapper> recipientTypeMapperProvider) {
    return new ProviderEmailUiMapper_Factory(recipientTypeMapperProvider);
  }

  /**
   * Lets a caller that already holds a RecipientTypeMapper build the mapper without a provider.
   */
  public static ProviderEmailUiMapper newInstance(RecipientTypeMapper recipientTypeMapper) {
    return new ProviderEmailUiMapper(recipientTypeMapper);
  }
}
