/*
 * Builds a MultiCameraViewModelFactory from only a caller-supplied camera lens int; with no
 * dependencies, get and newInstance do the same thing and pass the value through without range
 * checks.
 */
package com.dalnotec.commonfeatures.multicamera;

public final class MultiCameraViewModelFactory_Factory {
  public MultiCameraViewModelFactory_Factory() {
  }

  public MultiCameraViewModelFactory get(int cameraLens) {
    return newInstance(cameraLens);
  }

  public static MultiCameraViewModelFactory_Factory create() {
    return new MultiCameraViewModelFactory_Factory();
  }

  public static MultiCameraViewModelFactory newInstance(int cameraLens) {
    return new MultiCameraViewModelFactory(cameraLens);
  }
}
