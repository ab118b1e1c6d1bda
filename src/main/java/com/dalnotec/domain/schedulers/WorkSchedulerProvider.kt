/*
 * Runs background work on RxJava's io scheduler, which is meant for blocking tasks.
 */
package com.dalnotec.domain.schedulers

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class WorkSchedulerProvider @Inject constructor() : IWorkSchedulerProvider {
    override fun get(): Scheduler = Schedulers.io()
}
