/*
 * Turns a trade into an OData id clause: id 3 gives (Trade/Id eq 3).
 */
package com.dalnotec.scsdk.domain.models.filter

import com.dalnotec.scsdk.domain.models.trade.Trade

internal object ProposalFilterGetODataFilterTradeFilterClosure : (Trade) -> CharSequence {
    override fun invoke(it: Trade): CharSequence = "(Trade/Id eq ${it.id})"
}
