/*
 * Maps badge accounts to cards with BadgeCardMapper, then copies each card once per work order,
 * setting that order, its verification flag and the given store id.
 */
@file:JvmName("BadgeAccountKt")

package com.dalnotec.scsdk.domain.models.badges

import com.dalnotec.scsdk.data.mappers.badges.BadgeCardMapper

// Produces one card per dispatched work order of each mapped badge card.
fun List<BadgeAccount>.toBadgeCards(storeId: Int): ArrayList<BadgeCard> {
    val newList = BadgeCardMapper().map(this)
        .toCollection(ArrayList())

    val result = arrayListOf<BadgeCard>()

    newList.forEach {
        // A card whose woList is null or empty adds nothing, so it is dropped from the result.
        if ((it.woList?.size ?: 0) > 0) {
            it.woList?.forEach { wo ->
                val card = it.copy()
                card.workOrder = wo
                card.isVerified = wo.isVerified
                card.storeId = storeId
                result.add(card)
            }
        }
    }

    return result
}
