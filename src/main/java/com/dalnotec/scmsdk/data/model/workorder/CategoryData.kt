/*
 * Immutable category record that also carries its primary category's id and title.
 */
package com.dalnotec.scmsdk.data.model.workorder

data class CategoryData(
        val id: Int,
        val subscriberId: Int,
        val title: String,
        val primaryCategoryId: Int,
        val primaryCategoryTitle: String
)
