package com.dalnotec.scsdk.application.events.asset

import com.dalnotec.scsdk.domain.models.asset.Brand

/**
 * Carries a List of Brand values, keeping the reference as it was passed in.
 */
class SCELoadAssetBrandEvent(val data: List<Brand>)
