/*
 * Checks that five configured base URLs each pass the empty-value validator, then stores the whole
 * set through the tools repository. Any failure is passed through the failure mapper and rethrown,
 * whether it comes from validation or from the repository.
 */
package com.dalnotec.scmsdk.domain.logic.tools

import com.dalnotec.scmsdk.api.exceptions.ValidationParamsException
import com.dalnotec.scmsdk.api.features.tools.ConfigurationBaseUrlsParams
import com.dalnotec.scmsdk.api.features.tools.ScmTools
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.common.validators.Validator
import com.dalnotec.scmsdk.domain.repositories.tools.ToolsRepository

internal class ToolsInteractor(
    private val toolsRepository: ToolsRepository,
    private val failureMapper: FailureMapper,
    private val emptyValueValidator: Validator
) : ScmTools {

    override suspend fun setupUrls(baseUrls: ConfigurationBaseUrlsParams) {
        runCatching {
            // The checks run in this order and stop at the first field that fails. Every field
            // throws the same EmptyParamsException, so the caller cannot tell which URL was
            // rejected.
            if (!emptyValueValidator.isValid(baseUrls.scUnAuthorizedUrl)) {
                throw ValidationParamsException.EmptyParamsException
            }
            if (!emptyValueValidator.isValid(baseUrls.scAuthorizationUrl)) {
                throw ValidationParamsException.EmptyParamsException
            }
            if (!emptyValueValidator.isValid(baseUrls.scAuthorizedUrl)) {
                throw ValidationParamsException.EmptyParamsException
            }
            if (!emptyValueValidator.isValid(baseUrls.jwtAuthorizationUrl)) {
                throw ValidationParamsException.EmptyParamsException
            }
            if (!emptyValueValidator.isValid(baseUrls.budgetInsightsUrl)) {
                throw ValidationParamsException.EmptyParamsException
            }

            // This line is reached only when all five URLs pass, so a rejected value never causes
            // a repository update.
            toolsRepository.updateUrls(baseUrls)
        }.getOrElse {
            // The validation exception is thrown inside runCatching, so it also goes through the
            // failure mapper. The caller receives whatever the mapper returns for it.
            throw failureMapper.map(it)
        }
    }
}
