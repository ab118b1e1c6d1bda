/*
 * Wraps a Flow of UserData as a Flow of User, emitting UserMapper's result for each upstream item
 * in order; each call to collect collects the upstream flow afresh.
 */
package com.dalnotec.scmsdk.data.repositories.user

import com.dalnotec.scmsdk.api.features.user.model.response.User
import com.dalnotec.scmsdk.data.mapper.user.UserMapper
import com.dalnotec.scmsdk.data.model.user.UserData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UserRepositoryImplSubscribeUserInlinedMapClosure(
    private val flow: Flow<UserData>,
    private val mapper: UserMapper
) : Flow<User> {
    override suspend fun collect(collector: FlowCollector<User>) {
        flow.collect { collector.emit(mapper.map(it)) }
    }
}
