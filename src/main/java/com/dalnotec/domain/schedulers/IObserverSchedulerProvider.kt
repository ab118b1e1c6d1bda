/*
 * Supplies the RxJava scheduler on which results are observed.
 */
package com.dalnotec.domain.schedulers

import io.reactivex.Scheduler

interface IObserverSchedulerProvider {
	fun get(): Scheduler
}
