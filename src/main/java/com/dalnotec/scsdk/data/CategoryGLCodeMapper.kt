/*
 * Converts a CategoryGLCodeDTO with nullable fields into a CategoryGLCode whose fields are all
 * non-null.
 */
package com.dalnotec.scsdk.data

import com.dalnotec.scsdk.data.dto.category.CategoryGLCodeDTO
import com.dalnotec.scsdk.data.mappers.IMap
import com.dalnotec.scsdk.domain.models.CategoryGLCode

import java.util.UUID

import javax.inject.Inject

class CategoryGLCodeMapper @Inject constructor() : IMap<CategoryGLCodeDTO, CategoryGLCode> {

    override fun map(what: CategoryGLCodeDTO): CategoryGLCode {
        return with(what) {
            // A missing id becomes the hash of a fresh random UUID, so mapping the same id-less
            // DTO twice gives different ids. A null name or glCode becomes an empty string.
            CategoryGLCode(
                    id = id ?: UUID.randomUUID().hashCode(),
                    name = name.orEmpty(),
                    glCode = glCode.orEmpty()
            )
        }
    }
}
