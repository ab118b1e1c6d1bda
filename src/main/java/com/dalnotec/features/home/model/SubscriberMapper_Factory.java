package com.dalnotec.features.home.model;

import dagger.internal.Factory;

public final class SubscriberMapper_Factory implements Factory<SubscriberMapper> {
  @Override
  public SubscriberMapper get() {
    return newInstance();
  }

  public static SubscriberMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubscriberMapper newInstance() {
    return new SubscriberMapper();
  }

  private static final class InstanceHolder {
    private static final SubscriberMapper_Factory INSTANCE = new SubscriberMapper_Factory();
  }
}
