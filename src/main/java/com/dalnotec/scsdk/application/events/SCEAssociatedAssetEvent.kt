/*
 * Event carrying a single Asset as its read-only data payload.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.asset.Asset

class SCEAssociatedAssetEvent(val data: Asset)
