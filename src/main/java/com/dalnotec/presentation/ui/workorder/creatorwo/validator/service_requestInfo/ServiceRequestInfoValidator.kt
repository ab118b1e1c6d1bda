/*
 * Decides whether a work order can be created from a ServiceRequestInfo and wraps the outcome as a
 * ServiceRequestInfoViewState inside a ValidatorResult. A blank trade or an empty real provider
 * list produces a failure state carrying a message built from localized strings, while Success
 * passes both inputs through unchanged.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.validator.service_requestInfo

import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.common.validator.Validator
import com.dalnotec.presentation.ui.common.validator.ValidatorResult
import com.dalnotec.scsdk.domain.models.issue.IssueList
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo

import javax.inject.Inject

class ServiceRequestInfoValidator @Inject constructor(private val resourceProvider: ResourceProvider) :
    Validator<ServiceRequestInfoValidator.Params, ServiceRequestInfoViewState> {

    override fun validate(params: Params): ValidatorResult<ServiceRequestInfoViewState> {
        val issueList = params.issueList
        val serviceRequestInfo = params.serviceRequestInfo

        return when {
            // A non-empty trade with a non-empty provider list yields Success straight away.
            serviceRequestInfo.issueChoice.trade.isNotEmpty() && serviceRequestInfo.realProviderList.isNotEmpty() -> {
                val state = ServiceRequestInfoViewState.Success(issueList, serviceRequestInfo)
                ValidatorResult(state = state)
            }

            // Checked before the provider list, so when both trade and providers are empty the
            // result is EmptyTrade.
            serviceRequestInfo.issueChoice.trade.isEmpty() -> {
                // The issue choice's own comments are shown when present, and an empty value falls
                // back to the contact-admin string.
                val comments = serviceRequestInfo.issueChoice.comments.ifEmpty {
                    resourceProvider.getString(R.string.contact_admin_message)
                }
                // The message is the localized description, a blank line, then the comments, and
                // it becomes the state's comments field.
                val details =
                    resourceProvider.getString(R.string.cant_create_wo_description1) + "\n\n" + comments
                val state = ServiceRequestInfoViewState.EmptyTrade(details, issueList)

                ValidatorResult(state = state)
            }

            // Only reached with a non-empty trade; a non-empty providersNotFoundMessage is
            // preferred over the localized fallback.
            serviceRequestInfo.realProviderList.isEmpty() -> {
                val comments = serviceRequestInfo.providersNotFoundMessage.ifEmpty {
                    resourceProvider.getString(R.string.providers_not_found_msg)
                }
                val details =
                    resourceProvider.getString(R.string.cant_create_wo_description1) + "\n\n" + comments
                val state = ServiceRequestInfoViewState.ProviderListEmpty(details, issueList)

                ValidatorResult(state = state)
            }

            else -> {
                val state = ServiceRequestInfoViewState.Success(issueList, serviceRequestInfo)

                ValidatorResult(state = state)
            }
        }
    }

    data class Params(val issueList: IssueList, val serviceRequestInfo: ServiceRequestInfo)
}
