/*
 * Three validation modes; reordering them changes each constant's ordinal value.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.model.validation

enum class ValidationTypeData { NO_VALIDATION, FORCED_VALIDATION, REQUIRED_VALIDATION }
