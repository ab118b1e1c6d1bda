/*
 * Supplies a default row mapper that copies the eight decoded values, unchanged and in order, into
 * an AuditCheckItemTemplateLocal. As an object, it is one stateless instance shared by every
 * caller.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.siteaudit.AuditCheckItemTemplateLocal

internal object AuditCheckItemTemplateQueriesImplGetByIdClosure2 : Function8<@ParameterName(name = "id") String,
    @ParameterName(name = "auditInfoTemplateId") Int,
    @ParameterName(name = "auditCheckListTemplateId") Int, @ParameterName(name = "name") String,
    @ParameterName(name = "description") String, @ParameterName(name = "ratingSystem") Int,
    @ParameterName(name = "passThreshold") Int, @ParameterName(name = "range") List<Int>,
    AuditCheckItemTemplateLocal> {
  /**
   * Arguments pass through by position, so reordering this signature or the constructor would
   * silently swap same-typed fields such as name and description.
   */
  override fun invoke(
    id: String,
    auditInfoTemplateId: Int,
    auditCheckListTemplateId: Int,
    name: String,
    description: String,
    ratingSystem: Int,
    passThreshold: Int,
    range: List<Int>
  ): AuditCheckItemTemplateLocal = AuditCheckItemTemplateLocal(
    id,
    auditInfoTemplateId,
    auditCheckListTemplateId,
    name,
    description,
    ratingSystem,
    passThreshold,
    range
  )
}
