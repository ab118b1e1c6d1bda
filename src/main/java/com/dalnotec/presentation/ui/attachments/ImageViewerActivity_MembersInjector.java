/*
 * Dagger member injector for the image viewer activity. injectMembers pulls a logger from the
 * stored Provider and sets it through the base activity's injector, exactly as the other activity
 * injectors do.
 */
package com.dalnotec.presentation.ui.attachments;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scui.ui.base.SCUIBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Only the base activity's logger is injected; this activity adds no injected fields.
 */
public final class ImageViewerActivity_MembersInjector implements MembersInjector<ImageViewerActivity> {
  /**
   * The logger is fetched only when injectMembers runs, not when the injector is built.
   */
  private final Provider<ILogger> loggerProvider;

  public ImageViewerActivity_MembersInjector(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<ImageViewerActivity> create(Provider<ILogger> loggerProvider) {
    return new ImageViewerActivity_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(ImageViewerActivity instance) {
    SCUIBaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
  }
}
