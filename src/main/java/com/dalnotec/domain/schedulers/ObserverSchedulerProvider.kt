/*
 * Observes results on the Android main thread through RxAndroid's mainThread scheduler.
 */
package com.dalnotec.domain.schedulers

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class ObserverSchedulerProvider @Inject constructor() : IObserverSchedulerProvider {
    override fun get(): Scheduler = AndroidSchedulers.mainThread()
}
