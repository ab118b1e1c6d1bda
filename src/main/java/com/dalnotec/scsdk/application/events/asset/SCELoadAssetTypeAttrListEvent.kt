package com.dalnotec.scsdk.application.events.asset

import com.dalnotec.scsdk.domain.models.asset.AssetTypeAttr

/**
 * Holds a List of AssetTypeAttr values exactly as given at construction.
 */
class SCELoadAssetTypeAttrListEvent(val data: List<AssetTypeAttr>)
