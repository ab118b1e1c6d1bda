package com.dalnotec.scsdk.application.events.asset

/**
 * Holds one Int assetId; as a plain class, instances with equal ids are still unequal.
 */
class SCEUpdateAssetEvent(val assetId: Int)
