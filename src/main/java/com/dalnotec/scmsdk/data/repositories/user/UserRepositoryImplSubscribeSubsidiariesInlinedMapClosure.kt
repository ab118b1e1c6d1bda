/*
 * Wraps a Flow of SubscriberData lists as a Flow of Subscriber lists, converting every element
 * with mapNoteEmail from the repository's subscriberMapper.
 */
package com.dalnotec.scmsdk.data.repositories.user

import com.dalnotec.scmsdk.api.features.user.model.response.Subscriber
import com.dalnotec.scmsdk.data.model.user.SubscriberData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UserRepositoryImplSubscribeSubsidiariesInlinedMapClosure(
    private val flow: Flow<List<SubscriberData>>,
    private val repository: UserRepositoryImpl
) : Flow<List<Subscriber>> {
    override suspend fun collect(collector: FlowCollector<List<Subscriber>>) {
        flow.collect { list ->
            val mapper = repository.subscriberMapper
            // Order and size are kept, so an empty list emits an empty list.
            collector.emit(list.map { mapper.mapNoteEmail(it) })
        }
    }
}
