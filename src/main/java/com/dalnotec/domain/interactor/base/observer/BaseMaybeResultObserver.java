package com.dalnotec.domain.interactor.base.observer;

import io.reactivex.observers.DisposableMaybeObserver;

/**
 * Base for maybe observers; subclasses override only the callbacks they need, and any callback
 * left alone ignores its event, including errors.
 */
public abstract class BaseMaybeResultObserver<ResponseType> extends DisposableMaybeObserver<ResponseType> {

    @Override
    public void onSuccess(ResponseType result) {
        // do nothing
    }

    @Override
    public void onError(Throwable e) {
        // do nothing
    }

    @Override
    public void onComplete() {
        // do nothing
    }
}
