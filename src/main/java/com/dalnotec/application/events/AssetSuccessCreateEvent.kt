package com.dalnotec.application.events

import com.dalnotec.scsdk.domain.models.asset.Asset

/**
 * Posted sticky when an asset was created, carrying the new asset.
 */
class AssetSuccessCreateEvent(val asset: Asset)
