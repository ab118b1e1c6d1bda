/*
 * Declares the closed set of home-screen events; currently one event object.
 */
package com.dalnotec.observer.home

sealed class HomeEvent {
    object BadgesTutorialReadSuccess : HomeEvent()
}
