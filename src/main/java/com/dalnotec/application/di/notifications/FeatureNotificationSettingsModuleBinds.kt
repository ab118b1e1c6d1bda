/*
 * Maps notification settings interfaces to their implementations for the notification settings
 * component. Each binding carries NotificationSettingsScope, which must match the component's
 * scope, so each interface yields one instance per component until clear is called. The
 * implementations must be injectable or provided elsewhere in the graph.
 */
package com.dalnotec.application.di.notifications

import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.commonfeatures.common.ExceptionMapper
import com.dalnotec.commonfeatures.storelocations.domain.StoreLocationsInteractor
import com.dalnotec.commonfeatures.storelocations.domain.model.Location
import com.dalnotec.commonfeatures.storelocations.ui.common.observers.LocationObserver
import com.dalnotec.features.notifications.navigation.NotificationSettingsFlowCoordinator
import com.dalnotec.features.notifications.navigation.NotificationSettingsFlowCoordinatorImpl
import com.dalnotec.features.storelocations.domain.interactor.StoreLocationsInteractorImpl
import com.dalnotec.scmcoredata.api.device.providers.PermissionProvider
import com.dalnotec.scmcoredata.domain.device.providers.PermissionProviderImpl

import dagger.Binds
import dagger.Module

@Module
interface FeatureNotificationSettingsModuleBinds {

    @NotificationSettingsScope
    @Binds
    fun bindsNotificationSettingsFlowCoordinator(flowCoordinator: NotificationSettingsFlowCoordinatorImpl)
            : NotificationSettingsFlowCoordinator

    @NotificationSettingsScope
    @Binds
    fun bindsPermissionProvider(permissionProvider: PermissionProviderImpl)
            : PermissionProvider


    /**
     * LocationObserver is itself scoped in FeatureNotificationSettingsModule, so code that injects
     * FlowObserverEmitter<Location> gets the same object as code that injects LocationObserver.
     */
    @NotificationSettingsScope
    @Binds
    fun bindsLocationEmitter(observer: LocationObserver): FlowObserverEmitter<Location>

    @NotificationSettingsScope
    @Binds
    fun bindsStoreLocationsInteractor(storeLocationsInteractor: StoreLocationsInteractorImpl): StoreLocationsInteractor

    /**
     * The fully qualified name is needed because the imported interface being bound shares the
     * simple name ExceptionMapper.
     */
    @NotificationSettingsScope
    @Binds
    fun bindsExceptionMapper(exceptionMapper: com.dalnotec.features.main.mapper.ExceptionMapper): ExceptionMapper
}
