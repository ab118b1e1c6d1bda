/*
 * Converts a PartDTO from the server into the domain Part, setting missing text to empty strings
 * and missing numbers to 0f.
 */
package com.dalnotec.scsdk.data.mappers

import com.dalnotec.scsdk.data.dto.inventory.PartDTO
import com.dalnotec.scsdk.domain.models.inventory.Part
import java.util.UUID
import javax.inject.Inject

class PartMapper @Inject constructor() : IMap<PartDTO, Part> {

    override fun map(what: PartDTO): Part {
        val it = Part()
        // Without a server id, a random value is used. It differs between calls, so it is not a
        // stable key.
        it.id = what.id ?: UUID.randomUUID().hashCode()
        it.number = what.number ?: ""
        it.description = what.description ?: ""
        it.unit = what.unit ?: ""
        it.upcCode = what.upcCode ?: ""
        // A missing quantity or price becomes 0f, which cannot be told apart from a real zero.
        it.qty = what.qty ?: 0f
        it.price = what.price ?: 0f
        it.currency = what.currency ?: ""
        it.nte = what.nte ?: 0f
        it.nteMultiplier = what.nteMultiplier ?: 0f
        // Comparing with true maps both null and false to false.
        it.isRefrigerant = what.isRefrigerant == true
        it.isInventory = what.isInventory == true
        // useDate is passed through as is, so it may stay null.
        it.useDate = what.useDate
        it.descriptionUrl = what.descriptionUrl ?: ""
        it.photoUrl = what.photoUrl ?: ""
        it.type = what.type ?: ""
        it.group = what.group ?: ""
        return it
    }
}
