/*
 * Builds one process-wide FlowContainerComponent from an AppProvider, with the container,
 * navigation and observer modules, and keeps it in the companion object. FlowContainerActivity
 * receives its fields through inject, and features reach the exceptions emitter and flow through
 * the inherited FlowContainerProvider methods. init must run before get, since get fails while
 * nothing has been built.
 */
package com.dalnotec.application.di.flowcontainer

import com.dalnotec.application.di.InitComponentException
import com.dalnotec.application.di.flowcontainer.modules.FlowContainerModule
import com.dalnotec.application.di.flowcontainer.modules.FlowContainerNavigationModule
import com.dalnotec.application.di.flowcontainer.modules.FlowContainerObserverModule
import com.dalnotec.features.common.containerflow.FlowContainerActivity
import com.dalnotec.scsdk.application.di.AppProvider
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    dependencies = [AppProvider::class],
    modules = [
        FlowContainerModule::class,
        FlowContainerNavigationModule::class,
        FlowContainerObserverModule::class
    ]
)
interface FlowContainerComponent : FlowContainerProvider {

    fun inject(target: FlowContainerActivity)

    companion object {
        // Holds the built component; it stays null until the first init, and get reads it
        // directly.
        private var component: FlowContainerComponent? = null

        /**
         * A repeated init keeps the existing component, so every container activity and the
         * features it hosts share one navigation stack and one exceptions observer.
         */
        fun init(appProvider: AppProvider) {
            if (component == null) {
                component = DaggerFlowContainerComponent.builder()
                    .appProvider(appProvider)
                    .build()
            }
        }

        fun get(): FlowContainerComponent {
            // Throws InitComponentException instead of building here, because building needs the
            // AppProvider that only init is given.
            return component ?: throw InitComponentException()
        }
    }
}
