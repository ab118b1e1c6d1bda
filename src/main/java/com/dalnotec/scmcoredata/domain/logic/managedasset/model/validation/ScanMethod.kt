/*
 * Three scan options held in the nullable scanMethod field of ValidationRules.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.model.validation

enum class ScanMethod {
    NONE, BAR_CODE, BOTH }
