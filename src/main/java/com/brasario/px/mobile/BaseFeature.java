package com.brasario.px.mobile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONObject;

/**
 * A part of the SDK (engagements, the editor, ...) that BrasarioPX builds through a factory and
 * then feeds with lifecycle changes, screens, events, flushes and configuration updates. Each
 * callback does nothing unless the feature overrides it.
 */
abstract class BaseFeature {

    enum LifecycleEvent {
        ActivityCreated,
        ActivityStarted,
        ActivityResumed,
        ActivityPaused,
        ActivityStopped,
        ActivityDestroyed
    }

    interface FeatureFactory {
        BaseFeature create(ConfigData config, BrasarioPX client, LifecycleTracker tracker);
    }

    protected final Logger logger;
    protected final LifecycleTracker lifecycleTracker;
    private volatile boolean enabled = true;

    BaseFeature(Logger logger, LifecycleTracker lifecycleTracker) {
        this.logger = logger;
        this.lifecycleTracker = lifecycleTracker;
    }

    boolean isEnabled() {
        return enabled;
    }

    void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    Activity getCurrentActivity() {
        return lifecycleTracker.getState().getActivity();
    }

    /**
     * Shows the engagement; true when the feature took it.
     */
    boolean display(JSONObject engagement) {
        return false;
    }

    void onManagerEvent(ManagerEvent event) {
    }

    void onLifecycleEvent(LifecycleEvent event, Activity sourceActivity, Bundle sis) {
    }

    void onNewIntent(Intent intent) {
    }

    void onScreen(ScreenEventData data) {
    }

    public void onEvent(Event2 payload) {
    }

    void onFlush() {
    }

    void onApiKeyChanged(String oldApiKey, String newApiKey) {
    }

    public void onConfigurationUpdated(ConfigData config, BrasarioPX client) {
    }
}
