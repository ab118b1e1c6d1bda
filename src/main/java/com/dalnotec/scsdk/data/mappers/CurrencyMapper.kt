/*
 * Converts a currency DTO into a domain Currency, turning a null id into 0 and a null code into
 * empty text.
 */
package com.dalnotec.scsdk.data.mappers

import com.dalnotec.scsdk.data.dto.CurrencyDTO
import com.dalnotec.scsdk.domain.models.Currency
import javax.inject.Inject

class CurrencyMapper @Inject constructor() : IMap<CurrencyDTO, Currency> {

    override fun map(what: CurrencyDTO) = Currency().apply {
        id = what.id ?: 0
        alphabeticalCode = what.alphabeticalCode ?: ""
    }
}
