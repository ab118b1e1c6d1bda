/*
 * Supplies RxJava's shared io() scheduler as the work scheduler, meant for blocking, I/O-bound
 * background jobs.
 */
package com.dalnotec.presentation.schedulers

import com.dalnotec.domain.schedulers.IWorkSchedulerProvider
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class WorkSchedulerProvider @Inject constructor() : IWorkSchedulerProvider {
    override fun get(): Scheduler = Schedulers.io()
}
