/*
 * Supplies the RxJava scheduler on which background work runs.
 */
package com.dalnotec.domain.schedulers

import io.reactivex.Scheduler

interface IWorkSchedulerProvider {
	fun get(): Scheduler
}
