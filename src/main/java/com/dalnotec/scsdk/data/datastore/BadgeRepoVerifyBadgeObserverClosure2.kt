/*
 * Subclasses BaseResultObserver for Unit results without adding any members.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.domain.interactor.BaseResultObserver

class BadgeRepoVerifyBadgeObserverClosure2 internal constructor() : BaseResultObserver<Unit>()
