/*
 * Combines the two injected providers: main() delegates to the observer provider and background()
 * delegates to the work provider.
 */
package com.dalnotec.domain.schedulers

import javax.inject.Inject

class SchedulerProvider @Inject constructor(
    private val workProvider: IWorkSchedulerProvider,
    private val observerProvider: IObserverSchedulerProvider
) : ISchedulerProvider {
    override fun main() = observerProvider.get()
    override fun background() = workProvider.get()
}
