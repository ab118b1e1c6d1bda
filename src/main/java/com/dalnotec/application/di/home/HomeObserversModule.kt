/*
 * Provides two singleton observers for the home area, one for home events and one for home
 * navigation events. Each observer is exposed under both its flow interface and its emitter
 * interface. Each pair of interface bindings returns the same observer instance, so producers
 * holding the emitter and consumers holding the flow share one channel.
 */
package com.dalnotec.application.di.home

import com.dalnotec.archkit.observers.FlowObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.observer.home.HomeEvent
import com.dalnotec.observer.home.HomeEventsObserver
import com.dalnotec.observer.homeNavigation.HomeNavigationEvent
import com.dalnotec.observer.homeNavigation.HomeNavigationObserver

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class HomeObserversModule {

    @Provides
    @Singleton
    fun provideHomeEventsObserver(): HomeEventsObserver {
        return HomeEventsObserver()
    }

    /**
     * Dagger injects the singleton created above here, not a new observer, so collectors see what
     * emitters push.
     */
    @Provides
    @Singleton
    fun provideHomeEventsFlow(observer: HomeEventsObserver): FlowObserver<HomeEvent> {
        return observer
    }

    @Provides
    @Singleton
    fun provideHomeEventsEmitter(observer: HomeEventsObserver): FlowObserverEmitter<HomeEvent> {
        return observer
    }

    /**
     * Navigation events get their own observer, so they never mix with the HomeEvent stream.
     */
    @Provides
    @Singleton
    fun provideHomeNavigationObserver(): HomeNavigationObserver {
        return HomeNavigationObserver()
    }

    @Provides
    @Singleton
    fun provideHomeNavigationFlow(observer: HomeNavigationObserver): FlowObserver<HomeNavigationEvent> {
        return observer
    }

    @Provides
    @Singleton
    fun provideHomeNavigationEmitter(observer: HomeNavigationObserver): FlowObserverEmitter<HomeNavigationEvent> {
        return observer
    }
}
