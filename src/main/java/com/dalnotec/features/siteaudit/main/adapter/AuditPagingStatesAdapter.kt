/*
 * Generic binding adapter whose only provider draws AuditPagingStates.Loading rows.
 */
package com.dalnotec.features.siteaudit.main.adapter

import com.dalnotec.uikit.adapters.BaseRecyclerViewAdapterBinding

class AuditPagingStatesAdapter : BaseRecyclerViewAdapterBinding<AuditPagingStates>(
    listOf(LoadingViewTypeViewHolderProvider())
)
