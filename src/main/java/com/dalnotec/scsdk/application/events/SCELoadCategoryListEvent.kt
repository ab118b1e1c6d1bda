/*
 * Carries a read-only list of Category values as one payload object.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.category.Category

class SCELoadCategoryListEvent(val data: List<Category>)
