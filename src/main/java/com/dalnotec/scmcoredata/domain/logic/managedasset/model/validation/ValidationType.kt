/*
 * Three validation modes, read as the nullable validationType of ValidationRules.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.model.validation

enum class ValidationType {
    NO_VALIDATION, FORCED_VALIDATION, REQUIRED_VALIDATION }
