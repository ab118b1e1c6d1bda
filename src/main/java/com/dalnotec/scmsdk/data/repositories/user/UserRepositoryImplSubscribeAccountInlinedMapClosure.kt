/*
 * Wraps a Flow of AccountData as a Flow of Account, mapping each upstream item through
 * AccountMapper as it arrives.
 */
package com.dalnotec.scmsdk.data.repositories.user

import com.dalnotec.scmsdk.data.mapper.user.AccountMapper
import com.dalnotec.scmsdk.data.model.user.AccountData
import com.dalnotec.scmsdk.domain.logic.user.model.Account

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UserRepositoryImplSubscribeAccountInlinedMapClosure(
    private val flow: Flow<AccountData>,
    private val mapper: AccountMapper
) : Flow<Account> {
    override suspend fun collect(collector: FlowCollector<Account>) {
        // Each call to collect starts a new collection of the upstream flow, and an exception from
        // the mapper reaches the collector.
        flow.collect { collector.emit(mapper.map(it)) }
    }
}
