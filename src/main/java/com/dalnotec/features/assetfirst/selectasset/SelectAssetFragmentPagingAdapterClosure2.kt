/*
 * Stateless singleton factory: each call builds a new paging-states adapter, so callers never
 * share an instance.
 */
package com.dalnotec.features.assetfirst.selectasset

import com.dalnotec.features.siteaudit.main.adapter.AuditPagingStatesAdapter as PagingStatesAdapter

internal object SelectAssetFragmentPagingAdapterClosure2 : () -> PagingStatesAdapter {
    override fun invoke(): PagingStatesAdapter = PagingStatesAdapter()
}
