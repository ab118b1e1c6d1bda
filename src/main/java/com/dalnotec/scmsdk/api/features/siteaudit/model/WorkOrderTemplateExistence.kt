/*
 * Either wraps a found WorkOrderTemplate or is the NotExist singleton; because it is sealed, a
 * when over it can be exhaustive.
 */
package com.dalnotec.scmsdk.api.features.siteaudit.model

import com.dalnotec.scmsdk.api.features.siteaudit.model.workorder.WorkOrderTemplate

sealed interface WorkOrderTemplateExistence {
    data class Exist(val model: WorkOrderTemplate) : WorkOrderTemplateExistence
    object NotExist : WorkOrderTemplateExistence
}
