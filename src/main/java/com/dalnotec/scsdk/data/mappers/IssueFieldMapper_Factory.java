/*
 * Builds IssueFieldMapper for Dagger from a single Provider<DecisionMapper>. create() stores the
 * provider in a new factory, and get() pulls a DecisionMapper from it and passes it to the
 * IssueFieldMapper constructor via newInstance().
 */
package com.dalnotec.scsdk.data.mappers;

import com.dalnotec.scsdk.data.mappers.IssueFieldMapper.DecisionMapper;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for IssueFieldMapper.
 */
public final class IssueFieldMapper_Factory implements Factory<IssueFieldMapper> {
  private final Provider<DecisionMapper> decisionMapperProvider;

  public IssueFieldMapper_Factory(Provider<DecisionMapper> decisionMapperProvider) {
    this.decisionMapperProvider = decisionMapperProvider;
  }

  @Override
  public IssueFieldMapper get() {
    // The provider is queried on every call, not once when the factory is constructed.
    return newInstance(decisionMapperProvider.get());
  }

  public static IssueFieldMapper_Factory create(Provider<DecisionMapper> decisionMapperProvider) {
    return new IssueFieldMapper_Factory(decisionMapperProvider);
  }

  public static IssueFieldMapper newInstance(DecisionMapper decisionMapper) {
    return new IssueFieldMapper(decisionMapper);
  }
}
