/*
 * Pairs a main-thread scheduler with a background scheduler for RxJava chains.
 */
package com.dalnotec.domain.schedulers

import io.reactivex.Scheduler

interface ISchedulerProvider {
	fun main(): Scheduler
	fun background(): Scheduler
}
