/*
 * Supplies WorkOrderRequestBuilder instances wired with a WorkOrderRequestSelectionFieldProvider
 * and a ResourceProvider. The factory holds only the two providers; get resolves them left to
 * right and hands the results to newInstance, the single place the builder's constructor is
 * called.
 */
package com.dalnotec.domain.model;

import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkOrderRequestBuilder_Factory implements Factory<WorkOrderRequestBuilder> {
  /**
   * Supplies the WorkOrderRequestSelectionFieldProvider that becomes the builder's first
   * constructor argument.
   */
  private final Provider<WorkOrderRequestSelectionFieldProvider> createWoRequestGenerateFullSelectionProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public WorkOrderRequestBuilder_Factory(
      Provider<WorkOrderRequestSelectionFieldProvider> createWoRequestGenerateFullSelectionProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.createWoRequestGenerateFullSelectionProvider = createWoRequestGenerateFullSelectionProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public WorkOrderRequestBuilder get() {
    return newInstance(createWoRequestGenerateFullSelectionProvider.get(), resourceProvider.get());
  }

  public static WorkOrderRequestBuilder_Factory create(
      Provider<WorkOrderRequestSelectionFieldProvider> createWoRequestGenerateFullSelectionProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new WorkOrderRequestBuilder_Factory(createWoRequestGenerateFullSelectionProvider, resourceProvider);
  }

  /**
   * Being static, it lets callers that already hold both dependencies build a builder without any
   * providers; the arguments are passed through in the order received.
   */
  public static WorkOrderRequestBuilder newInstance(
      WorkOrderRequestSelectionFieldProvider createWoRequestGenerateFullSelection,
      ResourceProvider resourceProvider) {
    return new WorkOrderRequestBuilder(createWoRequestGenerateFullSelection, resourceProvider);
  }
}
