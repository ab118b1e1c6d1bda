package com.dalnotec.scsdk.application.events.asset

import com.dalnotec.scsdk.domain.models.asset.Asset

/**
 * Carries a List of Asset values in one read-only property.
 */
class SCELoadAssetListEvent(val data: List<Asset>)
