package com.dalnotec.scsdk.application.events.asset

import com.dalnotec.scsdk.domain.models.asset.AssetType

/**
 * Carries a List of AssetType values in a property that cannot be reassigned.
 */
class SCELoadAssetTypeListEvent(val data: List<AssetType>)
