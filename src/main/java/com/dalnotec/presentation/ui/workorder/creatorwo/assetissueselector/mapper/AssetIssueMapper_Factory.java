/*
 * Supplies AssetIssueMapper objects. create returns one shared factory kept in a holder class that
 * is set up on first use, while get and newInstance build a new mapper on each call.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector.mapper;

import dagger.internal.Factory;

public final class AssetIssueMapper_Factory implements Factory<AssetIssueMapper> {
  @Override
  public AssetIssueMapper get() {
    return newInstance();
  }

  public static AssetIssueMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AssetIssueMapper newInstance() {
    return new AssetIssueMapper();
  }

  private static final class InstanceHolder {
    private static final AssetIssueMapper_Factory INSTANCE = new AssetIssueMapper_Factory();
  }
}
