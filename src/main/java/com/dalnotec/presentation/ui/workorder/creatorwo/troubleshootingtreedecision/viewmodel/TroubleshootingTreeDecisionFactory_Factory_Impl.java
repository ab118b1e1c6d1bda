/*
 * Adapts TroubleshootingTreeDecisionFactory_Factory to the
 * TroubleshootingTreeDecisionFactory.Factory interface. This lets code that holds only that
 * interface, such as the fragment's injected factory field, create a factory from params.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel;

import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.model.TroubleshootingTreeDecisionParams;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TroubleshootingTreeDecisionFactory_Factory_Impl implements TroubleshootingTreeDecisionFactory.Factory {
  private final TroubleshootingTreeDecisionFactory_Factory delegateFactory;

  TroubleshootingTreeDecisionFactory_Factory_Impl(TroubleshootingTreeDecisionFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TroubleshootingTreeDecisionFactory create(TroubleshootingTreeDecisionParams params) {
    // Every create call forwards to delegateFactory.get, so each call returns a new object built
    // from the given params.
    return delegateFactory.get(params);
  }

  public static Provider<TroubleshootingTreeDecisionFactory.Factory> create(TroubleshootingTreeDecisionFactory_Factory delegateFactory) {
    // InstanceFactory hands back this single Impl object on every get. All users of this provider
    // therefore share one adapter.
    return InstanceFactory.create(new TroubleshootingTreeDecisionFactory_Factory_Impl(delegateFactory));
  }
}
