package com.brasario.px.mobile;

/**
 * A tracked event as the engagement rules see it: its type, its properties (the payload bundle)
 * and its context entries such as appInfo.
 */
abstract class Event extends ValueMap {

    enum EventType {
        APP_OPENED,
        SCREEN,
        CUSTOM,
        TAP,
        IDENTIFY,
        ENGAGEMENT
    }

    abstract EventType type();

    abstract ValueMap properties();
}
