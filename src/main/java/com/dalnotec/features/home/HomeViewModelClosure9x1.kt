/*
 * Takes a subscriber list, maps each entry with the view model's subscriberMapper and sorts the
 * results. It then passes them to reduce along with the current subscriber.
 */
package com.dalnotec.features.home

import com.dalnotec.scmsdk.api.features.user.model.response.Subscriber
import kotlinx.coroutines.CoroutineScope

internal class HomeViewModelClosure9x1(
    private val model: HomeViewModel,
    private val scope: CoroutineScope,
) : suspend (List<Subscriber>) -> Unit {

    // Maps and sorts the subscribers, then stores them together with the current one
    override suspend fun invoke(subscribers: List<Subscriber>) {
        val mapper = model.subscriberMapper
        model.reduce(scope, HomeViewModelClosure9x1x1(
            subscribers.map { mapper.map(it) }.sortedWith(HomeViewModelInvokeSuspendInlinedSortedByClosure9x1x1()),
            subscribers.firstOrNull { it.isCurrent },
        ))
    }
}
