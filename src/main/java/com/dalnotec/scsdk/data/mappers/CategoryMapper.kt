/*
 * Maps category DTOs to domain categories, with a null id becoming 0 and a null name becoming
 * empty, and builds the update body from a category using only its name.
 */
package com.dalnotec.scsdk.data.mappers

import com.dalnotec.scsdk.data.dto.category.CategoryDTO
import com.dalnotec.scsdk.data.dto.category.CategoryPutDTO
import com.dalnotec.scsdk.domain.models.category.Category
import javax.inject.Inject

class CategoryMapper @Inject constructor() : IMap<CategoryDTO, Category> {

    override fun map(what: CategoryDTO): Category = Category().apply {
        this.id = what.id ?: 0
        this.name = what.name ?: ""
    }

    fun map(what: Category): CategoryPutDTO = CategoryPutDTO(
        name = what.name
    )

}
