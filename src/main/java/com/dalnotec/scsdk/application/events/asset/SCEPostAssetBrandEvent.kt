package com.dalnotec.scsdk.application.events.asset

/**
 * Holds one Int brandId, fixed at construction, with no range check.
 */
class SCEPostAssetBrandEvent(val brandId: Int)
