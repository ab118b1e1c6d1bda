package com.dalnotec.scsdk.data.dto.proposal.legacy

/**
 * The legacy proposal payload carries the same recommendation block as the current one.
 */
typealias RecommendationInfoDTO = com.dalnotec.scsdk.data.dto.proposal.RecommendationInfoDTO
