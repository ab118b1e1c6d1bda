package com.dalnotec.scmsdk.data.mapper.invoices.response.common

import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceClientRatesInfo
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.state.findInvoiceClientSkillLevel
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.state.findInvoiceLaborType
import com.dalnotec.scmsdk.data.model.invoices.common.InvoiceLaborsData

class InvoicesClientRatesInfoMapper {

    /**
     * Labor lines grouped by skill level, each with the agreed client rate per labor type (the
     * invoiced hourly rate where no agreed rate is given).
     */
    fun map(model: InvoiceLaborsData) = InvoiceClientRatesInfo(
        isMismatched = model.isRateDiscrepancy,
        laborRatesInfo = model.labors.groupBy { it.skillLevel }.map { (skillLevel, labors) ->
            InvoiceClientRatesInfo.LaborRatesInfo(
                skillLevel = findInvoiceClientSkillLevel(skillLevel),
                laborRates = labors.map {
                    InvoiceClientRatesInfo.LaborRatesInfo.LaborRate(
                        laborType = findInvoiceLaborType(it.laborType),
                        rate = it.agreedRate ?: it.hourlyRate,
                        isMismatched = it.isMismatched
                    )
                }
            )
        }
    )
}
