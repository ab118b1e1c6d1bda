/*
 * Turns a stored audit record into the API Audit model as a one-to-one field copy with no checks
 * or defaults.
 */
package com.dalnotec.scmsdk.data.mapper.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.model.Audit
import com.dalnotec.scmsdk.data.model.siteaudit.AuditData

class AuditInfoMapper {

    /**
     * Two fields are renamed on the way: auditInfoId becomes id and startDate becomes start. The
     * other fifteen keep their names and values.
     */
    fun map(model: AuditData): Audit = Audit(
        id = model.auditInfoId,
        serverId = model.serverId,
        locationId = model.locationId,
        locationName = model.locationName,
        storeId = model.storeId,
        city = model.city,
        address = model.address,
        state = model.state,
        zip = model.zip,
        country = model.country,
        templateId = model.templateId,
        templateName = model.templateName,
        emails = model.emails,
        isSendOnEmails = model.isSendOnEmails,
        start = model.startDate,
        timeZone = model.timeZone,
        itemsCount = model.itemsCount
    )

}
