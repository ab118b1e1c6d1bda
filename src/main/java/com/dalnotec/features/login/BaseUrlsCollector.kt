/*
 * Applies each emitted BaseUrls to the view model's app settings, setting up the authorization
 * token first and then the URLs.
 */
package com.dalnotec.features.login

import com.dalnotec.scsdk.domain.models.environments.BaseUrls
import kotlinx.coroutines.flow.FlowCollector

internal class BaseUrlsCollector(
    private val viewModel: LoginViewModel
) : FlowCollector<BaseUrls> {
    override suspend fun emit(value: BaseUrls) {
        with(viewModel.appSettings) {
            setupAuthorizationToken(value)
            setupUrls(value)
        }
    }
}
