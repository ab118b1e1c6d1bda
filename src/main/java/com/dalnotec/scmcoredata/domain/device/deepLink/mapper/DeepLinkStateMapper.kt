/*
 * Turns an incoming Uri into a DeepLinkState by testing it against keys and path fragments read
 * from string resources. map checks one pattern after another and passes the URI to the first
 * matching parseTo helper. Those helpers pull typed values through getIntParamOrThrow and
 * getStringParamOrThrow. Every key and path string is a lazy property, so each resource is read on
 * first use and then reused for the mapper's lifetime. An unmatched link, or a missing or
 * malformed required param, ends in DeepLinkException.ParseException.
 */
package com.dalnotec.scmcoredata.domain.device.deepLink.mapper

import android.net.Uri
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmcoredata.api.device.deepLink.model.DeepLinkState
import com.dalnotec.scmcoredata.api.device.deepLink.model.DeepLinkState.AuthenticationCode
import com.dalnotec.scmcoredata.api.device.deepLink.model.DeepLinkState.Navigation
import com.dalnotec.scmcoredata.api.device.deepLink.model.DeepLinkState.SsoLogoutStatus
import com.dalnotec.scmcoredata.domain.device.deepLink.DeepLinkException
import com.dalnotec.toolskit.extensions.containsIgnoreCase
import com.dalnotec.toolskit.extensions.equalsIgnoreCase
import com.dalnotec.toolskit.mapper.Mapper
import javax.inject.Inject

/**
 * A missing param, or a value that toIntOrNull rejects, throws. For example "12" gives 12, while
 * "12a", "" and the out-of-range "3000000000" all throw.
 */
internal fun getIntParamOrThrow(uri: Uri, key: String): Int {

    return uri.getQueryParameter(key)
        ?.toIntOrNull()
        ?: throw DeepLinkException.ParseException("Wrong $key param")
}

/**
 * Missing or blank values such as "  " throw. Any other value is returned untrimmed, so " abc "
 * stays " abc ".
 */
internal fun getStringParamOrThrow(uri: Uri, key: String): String {

    return uri.getQueryParameter(key)
        ?.takeIf { it.isNotBlank() }
        ?: throw DeepLinkException.ParseException("Wrong $key param")
}

/**
 * resourceProvider is not kept as a field; only the lazy initializers capture it.
 */
class DeepLinkStateMapper @Inject constructor(
    resourceProvider: ResourceProvider
) : Mapper<Uri, DeepLinkState> {

    /**
     * Path fragments are matched as case-insensitive substrings of the path, not as whole
     * segments. Closure-class and inline-lambda initializers behave the same.
     */
    private val pathScanBadge by lazy(DeepLinkStateMapperPathScanBadgeClosure2(resourceProvider))
    private val pathCheckIn by lazy(DeepLinkStateMapperPathCheckInClosure2(resourceProvider))

    /**
     * Selects a work order branch on its own, and is also read as an optional second param by
     * scan-badge and check-in links.
     */
    private val keyWorkOrderId by lazy(DeepLinkStateMapperKeyWorkOrderIdClosure2(resourceProvider))
    /**
     * Required by both ScanBadge and CheckIn.
     */
    private val keyLocationId by lazy { resourceProvider.getString(R.string.applink_key_location_id) }

    /**
     * The wopo param selects the search branch. Its value must equal keyWopoTrackingNumber,
     * ignoring case, and keySearchBy carries the search text.
     */
    private val keyWopo by lazy(DeepLinkStateMapperKeyWopoClosure2(resourceProvider))
    private val keyWopoTrackingNumber by lazy(DeepLinkStateMapperKeyWopoTrackingNumberClosure2(resourceProvider))
    private val keySearchBy by lazy(DeepLinkStateMapperKeySearchByClosure2(resourceProvider))

    private val keyWorkOrder by lazy(DeepLinkStateMapperKeyWorkOrderClosure2(resourceProvider))
    /**
     * These fragments don't choose a branch; they only set flags inside a WorkOrder result.
     */
    private val pathWorkOrderNotes by lazy(DeepLinkStateMapperPathWorkOrderNotesClosure2(resourceProvider))
    private val pathWorkOrderAttachment by lazy(DeepLinkStateMapperPathWorkOrderAttachmentClosure2(resourceProvider))

    /**
     * Read only when the path contains pathWorkOrderAttachment.
     */
    private val keyAttachments by lazy { resourceProvider.getString(R.string.applink_key_attachments) }

    /**
     * map tests these keys in the order first, third, second, so a link carrying both the first
     * and third keys yields a proposal from the first.
     */
    private val keyProposalFirst by lazy { resourceProvider.getString(R.string.applink_key_proposal_1) }
    private val keyProposalSecond by lazy { resourceProvider.getString(R.string.applink_key_proposal_2) }
    private val keyProposalThree by lazy { resourceProvider.getString(R.string.applink_key_proposal_3) }

    private val keyAuthenticationCode by lazy { resourceProvider.getString(R.string.applink_key_authentication_code) }

    private val keyTrackingNumberFeedback by lazy(DeepLinkStateMapperKeyTrackingNumberFeedbackClosure2(resourceProvider))
    private val keyScoreFeedback by lazy(DeepLinkStateMapperKeyScoreFeedbackClosure2(resourceProvider))

    /**
     * The feedback key names the param, and the three value keys are the only words that
     * parseResolutionToInt maps to distinct scores.
     */
    private val keyResolutionFeedback by lazy { resourceProvider.getString(R.string.applink_key_resolution_feedback) }
    private val keyResolutionExcellent by lazy { resourceProvider.getString(R.string.applink_key_resolution_excellent) }
    private val keyResolutionSatisfactory by lazy(DeepLinkStateMapperKeyResolutionSatisfactoryClosure2(resourceProvider))
    private val keyResolutionUnsatisfactory by lazy(DeepLinkStateMapperKeyResolutionUnsatisfactoryClosure2(resourceProvider))

    private val keySsoLogoutStatus by lazy(DeepLinkStateMapperKeySsoLogoutStatusClosure2(resourceProvider))

    /**
     * Matched anywhere in the full URI string, including host and query values.
     */
    private val brasario by lazy { resourceProvider.getString(R.string.applink_key_brasario) }

    override fun map(data: Uri): DeepLinkState {

        // data.path can be null. orEmpty turns that into "", so the path checks simply fail
        // instead of throwing.
        val path = data.path.orEmpty()
        // Query key lookups below are case-sensitive, while the path and brasario checks ignore
        // case. On Android, queryParameterNames throws for non-hierarchical URIs.
        val paramNames = data.queryParameterNames

        // Branch order decides the result, because the first match wins. The brasario check runs
        // on the whole URI string, so it takes priority over every path and query key. Path checks
        // come before query keys: a scan-badge link that also carries a work order id is still
        // treated as ScanBadge.
        return if (data.toString().containsIgnoreCase(brasario)) {

            // No params are read for this state.
            DeepLinkState.BrasarioProductMapper
        } else if (path.containsIgnoreCase(pathScanBadge)) {

            parseToScanBadge(data)
        } else if (path.containsIgnoreCase(pathCheckIn)) {

            parseToCheckIn(data)
        } else if (paramNames.contains(keyWopo)) {

            // The search branch takes priority over both work order keys when they appear
            // together.
            parseToWorkOrderSearch(data)
        } else if (paramNames.contains(keyWorkOrder)) {

            // keyWorkOrder is checked before keyWorkOrderId. If both are present, only the
            // keyWorkOrder value is used, and a non-numeric value throws rather than falling back
            // to the other key.
            parseToWorkOrder(data, path, keyWorkOrder)
        } else if (paramNames.contains(keyWorkOrderId)) {

            parseToWorkOrder(data, path, keyWorkOrderId)
        } else if (paramNames.contains(keyProposalFirst)) {

            parseToProposal(data, keyProposalFirst)
        } else if (paramNames.contains(keyProposalThree)) {

            parseToProposal(data, keyProposalThree)
        } else if (paramNames.contains(keyProposalSecond)) {

            parseToProposal(data, keyProposalSecond)
        } else if (paramNames.contains(keyAuthenticationCode)) {

            parseToAuthenticationCode(data)
        } else if (paramNames.contains(keyTrackingNumberFeedback) && paramNames.contains(keyScoreFeedback)) {

            // If the tracking key appears with both score and resolution params, this score branch
            // wins.
            parseToFeedback(data)
        } else if (paramNames.contains(keyTrackingNumberFeedback) && paramNames.contains(keyResolutionFeedback)) {

            parseToResolutionFeedback(data)
        } else  if (paramNames.contains(keySsoLogoutStatus)) {

            // Reached only when none of the earlier keys is present.
            parseToSsoLogoutStatus(data)
        } else throw DeepLinkException.ParseException("Not supported link format")
    }

    /**
     * The location id is required. A work order id that is absent or non-numeric becomes null
     * instead of throwing.
     */
    private fun parseToScanBadge(uri: Uri): Navigation.ScanBadge {

        return Navigation.ScanBadge(
            getIntParamOrThrow(uri, keyLocationId),
            uri.getQueryParameter(keyWorkOrderId)?.toIntOrNull()
        )
    }

    private fun parseToCheckIn(uri: Uri): Navigation.CheckIn {

        return Navigation.CheckIn(
            getIntParamOrThrow(uri, keyLocationId),
            uri.getQueryParameter(keyWorkOrderId)?.toIntOrNull()
        )
    }

    private fun parseToWorkOrderSearch(uri: Uri): Navigation.WorkOrderSearch {

        // A wrong or missing wopo value throws before the search text is read.
        val wopoParam = uri.getQueryParameter(keyWopo)
        if (!keyWopoTrackingNumber.equalsIgnoreCase(wopoParam)) {
            throw DeepLinkException.ParseException("Not supported $keyWopo param")
        }

        return Navigation.WorkOrderSearch(getStringParamOrThrow(uri, keySearchBy))
    }

    /**
     * key says which param holds the id. A path containing both the notes and attachment fragments
     * sets both fields. For example, attachments=7 gives attachmentId 7 under the attachment
     * fragment, but null without it, because takeIf drops the URI.
     */
    private fun parseToWorkOrder(uri: Uri, path: String, key: String): Navigation.WorkOrder {

        return Navigation.WorkOrder(
            workOrderId = getIntParamOrThrow(uri, key),
            isOpenNotes = path.containsIgnoreCase(pathWorkOrderNotes),
            attachmentId = uri.takeIf { path.containsIgnoreCase(pathWorkOrderAttachment) }
                ?.getQueryParameter(keyAttachments)?.toIntOrNull()
        )
    }

    private fun parseToProposal(uri: Uri, key: String): Navigation.Proposal {

        // The proposal id comes from whichever proposal key map matched.
        return Navigation.Proposal(getIntParamOrThrow(uri, key))
    }

    private fun parseToAuthenticationCode(uri: Uri): AuthenticationCode {

        // The code must be a non-blank string, kept untrimmed.
        return AuthenticationCode(getStringParamOrThrow(uri, keyAuthenticationCode))
    }

    private fun parseToSsoLogoutStatus(uri: Uri): SsoLogoutStatus {

        // The status value must be non-blank.
        return SsoLogoutStatus(getStringParamOrThrow(uri, keySsoLogoutStatus))
    }

    /**
     * Both params must be integers. The tracking-number value is stored as workOrderId.
     */
    private fun parseToFeedback(uri: Uri): Navigation.Feedback {

        return Navigation.Feedback(
            workOrderId = getIntParamOrThrow(uri, keyTrackingNumberFeedback),
            feedbackScore = getIntParamOrThrow(uri, keyScoreFeedback)
        )
    }

    private fun parseToResolutionFeedback(uri: Uri): Navigation.Feedback {

        // Same shape as parseToFeedback, but the score comes from a resolution word instead of a
        // number.
        return Navigation.Feedback(
            workOrderId = getIntParamOrThrow(uri, keyTrackingNumberFeedback),
            feedbackScore = parseResolutionToInt(getStringParamOrThrow(uri, keyResolutionFeedback))
        )
    }

    /**
     * Compares the word exactly and case-sensitively with the three resolution keys, and falls
     * back to EXCELLENT (5) for anything else. The satisfactory key gives 4, while the
     * unsatisfactory key written in other letter case gives 5. The map is rebuilt on every call.
     */
    private fun parseResolutionToInt(resolution: String): Int {

        val resolutionMapper = mapOf(
            keyResolutionExcellent to ResolutionStars.EXCELLENT.value,
            keyResolutionSatisfactory to ResolutionStars.SATISFACTORY.value,
            keyResolutionUnsatisfactory to ResolutionStars.UNSATISFACTORY.value
        )
        return resolutionMapper.getOrDefault(resolution, ResolutionStars.EXCELLENT.value)
    }

    /**
     * The only star values are 5, 4 and 2, so this path never produces 3 or 1.
     */
    enum class ResolutionStars(val value: Int) {

        EXCELLENT(5),
        SATISFACTORY(4),
        UNSATISFACTORY(2)
    }
}
