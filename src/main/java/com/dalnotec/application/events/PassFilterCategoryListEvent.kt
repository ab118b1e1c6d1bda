/*
 * Holds two Category lists, data and filterData, and equality is by reference.
 */
package com.dalnotec.application.events

import com.dalnotec.scsdk.domain.models.category.Category

class PassFilterCategoryListEvent(
    val data: List<Category>,
    val filterData: List<Category>
)
