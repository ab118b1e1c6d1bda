/*
 * Holds one check item template as the UI shows it. It is an immutable data class with a name, a
 * description, a rating system, a selection flag and a pass threshold.
 */
package com.dalnotec.features.siteaudit.checkitemtemplates.model

import com.dalnotec.scmsdk.api.features.siteaudit.model.rating.AuditCheckItemRatingSystem

data class AuditCheckItemTemplateUi(val name: String,
                                    val description: String,
                                    val ratingSystem: AuditCheckItemRatingSystem,
                                    val isSelected: Boolean,
                                    val passThreshold: Int)
