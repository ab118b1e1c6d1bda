/*
 * Keeps the app's current lifecycle as an immutable snapshot and notifies listeners when the
 * current activity changes. Each setter builds a new LifecycleState with one field changed and
 * swaps it in, so a state obtained from getState never changes afterwards. The activity is held
 * only through a weak reference in the snapshot, and listeners are held the same way, so neither
 * is kept alive by this tracker. Only setActivity notifies listeners, while the other setters
 * replace the snapshot silently.
 */
package com.brasario.px.mobile;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public class LifecycleTracker {

    /**
     * All fields are final, so the with methods are the only way to get a changed state, and each
     * one copies every other field.
     */
    public static class LifecycleState {
        /**
         * getActivity returns null once the activity has been collected, and every copy made after
         * that carries null forward.
         */
        private final WeakReference activityRef;
        private final boolean visible;
        private final boolean appStarted;
        private final boolean foreground;
        private final ScreenEventData screenData;
        private final boolean interactive;
        private final boolean editing;

        /**
         * Same as the full constructor, with editing set to false.
         */
        private LifecycleState(boolean foreground, ScreenEventData screenData,
                               Activity activity, boolean visible, boolean interactive,
                               boolean appStarted) {
            this(foreground, screenData, activity, visible, interactive, appStarted, false);
        }

        private LifecycleState(boolean foreground, ScreenEventData screenData,
                               Activity activity, boolean visible, boolean interactive,
                               boolean appStarted, boolean editing) {
            this.editing = editing;
            this.foreground = foreground;
            this.screenData = screenData;
            this.activityRef = new WeakReference(activity);
            this.visible = visible;
            this.interactive = interactive;
            this.appStarted = appStarted;
        }


        public boolean isForeground() {
            return foreground;
        }

        private LifecycleState withInteractive(boolean interactive) {
            return new LifecycleState(foreground, screenData, getActivity(), visible, interactive, appStarted, editing);
        }

        public ScreenEventData getScreenData() {
            return screenData;
        }

        public boolean isVisible() {
            return visible;
        }

        private LifecycleState withVisible(boolean visible) {
            return new LifecycleState(foreground, screenData, getActivity(), visible, interactive, appStarted, editing);
        }

        private LifecycleState withForeground(boolean foreground) {
            return new LifecycleState(foreground, screenData, getActivity(), visible, interactive, appStarted, editing);
        }

        public LifecycleState withAppStarted(boolean appStarted) {
            return new LifecycleState(foreground, screenData, getActivity(), visible, interactive, appStarted, editing);
        }

        public Activity getActivity() {
            return (Activity) activityRef.get();
        }

        private LifecycleState withActivity(Activity activity) {
            return new LifecycleState(foreground, screenData, activity, visible, interactive, appStarted, editing);
        }

        private LifecycleState withScreenData(ScreenEventData screenData) {
            return new LifecycleState(foreground, screenData, getActivity(), visible, interactive, appStarted, editing);
        }

        public boolean isInteractive() {
            return interactive;
        }

        public boolean isAppStarted() {
            return appStarted;
        }

        /**
         * The in-app editor is open.
         */
        public boolean isEditing() {
            return editing;
        }

        private LifecycleState withEditing(boolean editing) {
            return new LifecycleState(foreground, screenData, getActivity(), visible, interactive, appStarted, editing);
        }

        /**
         * The app is in the background.
         */
        public boolean isStopped() {
            return !foreground;
        }

        /**
         * The current activity is not visible.
         */
        public boolean isPaused() {
            return !visible;
        }

        /**
         * An engagement is on screen and taking input.
         */
        public boolean isDisplaying() {
            return interactive;
        }

        /**
         * Engagements may only start once the app has started.
         */
        public boolean areEngagementsEnabled() {
            return appStarted;
        }
    }

    interface LifecycleListener {
        void onActivityChanged(Activity activity);
    }

    /**
     * Starts with no activity or screen data, not foreground, not visible, not interactive, and
     * with appStarted true.
     */
    private LifecycleState state = new LifecycleState(false, null, null, false, false, true);

    /**
     * Holds WeakReferences to LifecycleListener instances, so registering does not keep a listener
     * alive.
     */
    private final ArrayList listeners = new ArrayList();

    LifecycleTracker() {
    }

    public void addListener(LifecycleListener lifecycleListener) {
        // Adding the same listener twice stores two references, and that listener is then notified
        // twice per change.
        this.listeners.add(new WeakReference(lifecycleListener));
    }

    public LifecycleTracker setAppStarted(boolean appStarted) {
        // Returns this so several setters can be chained.
        state = state.withAppStarted(appStarted);
        return this;
    }

    LifecycleTracker setForeground(boolean foreground) {
        state = state.withForeground(foreground);
        return this;
    }

    public LifecycleState getState() {
        return state;
    }

    LifecycleTracker setScreenData(ScreenEventData screenData) {
        state = state.withScreenData(screenData);
        return this;
    }

    LifecycleTracker setVisible(boolean visible) {
        state = state.withVisible(visible);
        return this;
    }

    LifecycleTracker setEditing(boolean editing) {
        state = state.withEditing(editing);
        return this;
    }

    LifecycleTracker setInteractive(boolean interactive) {
        state = state.withInteractive(interactive);
        return this;
    }

    public void removeListener(LifecycleListener lifecycleListener) {
        // Compares by identity and removes every reference that matches the given listener.
        Iterator iter = listeners.iterator();
        while (iter.hasNext()) {
            WeakReference ref = (WeakReference) iter.next();
            if (ref.get() == lifecycleListener) {
                iter.remove();
            }
        }
    }

    LifecycleTracker setActivity(Activity activity) {
        // The new state is stored before listeners are called, so a listener that reads getState
        // sees the new activity.
        state = state.withActivity(activity);
        Iterator iter = listeners.iterator();
        while (iter.hasNext()) {
            WeakReference ref = (WeakReference) iter.next();
            // References whose listener has been collected are skipped but left in the list.
            if (ref != null && ref.get() != null) {
                ((LifecycleListener) ref.get()).onActivityChanged(activity);
            }
        }
        return this;
    }
}
