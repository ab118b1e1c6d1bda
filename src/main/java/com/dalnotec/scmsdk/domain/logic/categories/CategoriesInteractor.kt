/*
 * Gives authorized users a flow of categories. The authorization check and the creation of the
 * flow run inside runCatching. Any failure goes through the failure mapper, and getOrThrow then
 * throws the mapped exception instead of returning a Result.
 */
package com.dalnotec.scmsdk.domain.logic.categories

import com.dalnotec.scmsdk.api.exceptions.UserFeatureException
import com.dalnotec.scmsdk.api.features.categories.ScmCategories
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.common.mapper.mapFailureToException
import com.dalnotec.scmsdk.domain.repositories.categories.CategoriesRepository
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository
import kotlinx.coroutines.flow.Flow

internal class CategoriesInteractor(
    private val categoriesRepository: CategoriesRepository,
    private val userRepository: UserRepository,
    private val failureMapper: FailureMapper
) : ScmCategories {

    // Failures are mapped to SDK exceptions and rethrown
    override fun subscribe(): Flow<Map<Int, String>> = runCatching {
        // This is checked once, when subscribe is called; errors raised later while collecting the
        // flow do not pass through this mapping.
        if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
        categoriesRepository.subscribeOnCategories()
    }.mapFailureToException(failureMapper).getOrThrow()
}
