package com.dalnotec.scsdk.application.events.asset

import com.dalnotec.scsdk.domain.models.asset.Asset

/**
 * Pairs a List of Asset values with the String code; nothing here checks how the two relate.
 */
class SCELoadAssetOfCodeEvent(val data: List<Asset>, val code: String)
