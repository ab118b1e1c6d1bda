/*
 * Declares a singleton-scoped Dagger graph, built from SCCameraModule, that injects fields into
 * CameraFragment and BaseCaptureActivity instances.
 */
package com.dalnotec.sccamera.di

import com.dalnotec.sccamera.internal.BaseCaptureActivity
import com.dalnotec.sccamera.internal.CameraFragment
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        SCCameraModule::class
    ]
)
interface SCCameraComponent {

    fun inject(where: CameraFragment)

    fun inject(where: BaseCaptureActivity)
}
