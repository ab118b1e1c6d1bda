package com.dalnotec.domain.interactor.base.observer;

import io.reactivex.observers.DisposableCompletableObserver;

/**
 * Base for completable observers; subclasses override only the callbacks they need, and any
 * callback left alone ignores its event, including errors.
 */
public abstract class BaseCompletableResultObserver extends DisposableCompletableObserver {

    @Override
    public void onComplete() {
        // do nothing
    }

    @Override
    public void onError(Throwable e) {
        // do nothing
    }
}
