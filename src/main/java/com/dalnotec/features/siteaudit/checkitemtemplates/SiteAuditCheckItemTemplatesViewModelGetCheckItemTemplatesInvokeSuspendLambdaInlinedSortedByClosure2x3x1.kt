/*
 * Orders template items by name, ascending, using the strings' natural case-sensitive ordering, so
 * "Zone" sorts before "alarm" because uppercase letters compare lower.
 */
package com.dalnotec.features.siteaudit.checkitemtemplates

import com.dalnotec.features.siteaudit.checkitemtemplates.model.AuditCheckItemTemplateUi

import kotlin.comparisons.compareValues

class SiteAuditCheckItemTemplatesViewModelGetCheckItemTemplatesInvokeSuspendLambdaInlinedSortedByClosure2x3x1 : Comparator<AuditCheckItemTemplateUi> {

    override fun compare(o1: AuditCheckItemTemplateUi, o2: AuditCheckItemTemplateUi): Int {
        return compareValues(o1.name, o2.name)
    }
}
