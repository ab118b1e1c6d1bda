/*
 * Gives deprecated shorthand names for the emitter and observer interfaces over navigation events,
 * steering callers to another navigation approach.
 */
package com.dalnotec.observer.homeNavigation

import com.dalnotec.archkit.observers.FlowObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter

@Deprecated("Use single activity approach, and FlowCoordinator for navigation")
typealias HomeNavigationEmitter = FlowObserverEmitter<HomeNavigationEvent>

@Deprecated("Use single activity approach, and FlowCoordinator for navigation")
typealias HomeNavigationFlow = FlowObserver<HomeNavigationEvent>
