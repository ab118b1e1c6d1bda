/*
 * Singleton factory function that builds a new AuditPagingStatesAdapter on every call, so each
 * call yields a distinct instance.
 */
package com.dalnotec.features.siteaudit.main

import com.dalnotec.features.siteaudit.main.adapter.AuditPagingStatesAdapter

internal object MainSiteAuditFragmentPagingAdapterClosure2 : () -> AuditPagingStatesAdapter {

    override fun invoke(): AuditPagingStatesAdapter {
        return AuditPagingStatesAdapter()
    }

}
