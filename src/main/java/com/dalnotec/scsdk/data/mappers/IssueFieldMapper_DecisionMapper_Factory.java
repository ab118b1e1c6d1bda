/*
 * Supplies the nested IssueFieldMapper.DecisionMapper, the type that IssueFieldMapper_Factory asks
 * for through its Provider<DecisionMapper>. Each get() builds a new DecisionMapper, and create()
 * returns one shared factory.
 */
package com.dalnotec.scsdk.data.mappers;

import dagger.internal.Factory;

/**
 * Dagger factory for IssueFieldMapper.DecisionMapper.
 */
public final class IssueFieldMapper_DecisionMapper_Factory implements Factory<IssueFieldMapper.DecisionMapper> {
  @Override
  public IssueFieldMapper.DecisionMapper get() {
    return newInstance();
  }

  public static IssueFieldMapper_DecisionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IssueFieldMapper.DecisionMapper newInstance() {
    return new IssueFieldMapper.DecisionMapper();
  }

  /**
   * The JVM creates INSTANCE once, when this holder is first used.
   */
  private static final class InstanceHolder {
    private static final IssueFieldMapper_DecisionMapper_Factory INSTANCE = new IssueFieldMapper_DecisionMapper_Factory();
  }
}
