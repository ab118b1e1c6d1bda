/*
 * Gives RxJava single observers empty success and error handlers, so subclasses override only the
 * callbacks they need.
 */
package com.dalnotec.domain.interactor.base.observer;

import io.reactivex.observers.DisposableSingleObserver;

public abstract class BaseSingleResultObserver<ResponseType> extends DisposableSingleObserver<ResponseType> {

    @Override
    public void onSuccess(ResponseType result) {
        // do nothing
    }

    @Override
    public void onError(Throwable e) {
        // do nothing
    }
}
