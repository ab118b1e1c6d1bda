/*
 * Supplies the Android main-thread scheduler as the observer scheduler, so subscribers receive
 * results on the UI thread.
 */
package com.dalnotec.presentation.schedulers

import com.dalnotec.domain.schedulers.IObserverSchedulerProvider
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class ObserverSchedulerProvider @Inject constructor() : IObserverSchedulerProvider {
    override fun get(): Scheduler = AndroidSchedulers.mainThread()
}
