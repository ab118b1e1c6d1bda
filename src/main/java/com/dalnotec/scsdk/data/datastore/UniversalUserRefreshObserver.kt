/*
 * Stores the refresh error message in the shared errMessage and adds nothing for success, so
 * UniversalUserObserver can later report the failure.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.data.dto.auth.AuthToken
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import java.util.concurrent.atomic.AtomicReference
import kotlin.Pair

internal class UniversalUserRefreshObserver(private val errMessage: AtomicReference<String?>) : BaseResultObserver<AuthToken>() {
    override fun postError(error: Pair<Int, String>) {
        errMessage.set(error.second)
    }
}
