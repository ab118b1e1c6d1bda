package com.dalnotec.scsdk.application.events.asset

import com.dalnotec.scsdk.domain.models.asset.AssetChangeLog

/**
 * Pairs a List of AssetChangeLog entries with the Int assetId; nothing here checks that the
 * entries match that id.
 */
class SCELoadAssetChangeLogEvent(val data: List<AssetChangeLog>, val assetId: Int)
