/*
 * Injection contract that supplies dependencies to a multi-camera fragment instance.
 */
package com.dalnotec.commonfeatures.multicamera.di

import com.dalnotec.commonfeatures.multicamera.MultiCameraFragment

interface MultiCameraDependency {

    fun inject(where: MultiCameraFragment)
}
