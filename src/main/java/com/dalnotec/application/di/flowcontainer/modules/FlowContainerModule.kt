/*
 * Binds the container flow coordinator interface to its implementation, so classes that inject it
 * depend only on the interface.
 */
package com.dalnotec.application.di.flowcontainer.modules

import com.dalnotec.features.common.containerflow.ContainerFlowCoordinator
import com.dalnotec.features.common.containerflow.ContainerFlowCoordinatorImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
interface FlowContainerModule {

    /**
     * Singleton scope makes every request in the component share one coordinator.
     */
    @Binds
    @Singleton
    fun bindsContainerFlowCoordinator(flowCoordinator: ContainerFlowCoordinatorImpl): ContainerFlowCoordinator
}
