/*
 * Three scan settings; BOTH is its own constant, not a combination.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.model.validation

enum class ScanMethodData { NONE, BAR_CODE, BOTH }
