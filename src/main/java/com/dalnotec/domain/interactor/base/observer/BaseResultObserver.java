package com.dalnotec.domain.interactor.base.observer;

import io.reactivex.observers.DisposableObserver;

/**
 * Base for observable-result observers (ObservableUseCase); subclasses override only the callbacks
 * they need, and any callback left alone ignores its event, including errors.
 */
public abstract class BaseResultObserver<ResponseType> extends DisposableObserver<ResponseType> {

    @Override
    public void onNext(ResponseType result) {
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
