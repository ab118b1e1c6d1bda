/*
 * Supplies UploadingAuditObserver objects without any dependencies. create returns the one factory
 * kept in InstanceHolder instead of allocating another, and every get call builds a fresh observer
 * through newInstance.
 */
package com.dalnotec.observer.audit;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploadingAuditObserver_Factory implements Factory<UploadingAuditObserver> {
  @Override
  public UploadingAuditObserver get() {
    return newInstance();
  }

  public static UploadingAuditObserver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UploadingAuditObserver newInstance() {
    return new UploadingAuditObserver();
  }

  // Initialized once, when create first touches this class.
  private static final class InstanceHolder {
    private static final UploadingAuditObserver_Factory INSTANCE = new UploadingAuditObserver_Factory();
  }
}
