/*
 * Domain trade model with the same id and name fields as TradeData.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.model

data class Trade(
    val id: Int,
    val name: String
)
