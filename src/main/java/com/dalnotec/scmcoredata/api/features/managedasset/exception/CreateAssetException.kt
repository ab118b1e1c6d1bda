/*
 * Exception carrying the new asset id, its CreateAssetStates value and the underlying error.
 */
package com.dalnotec.scmcoredata.api.features.managedasset.exception

import com.dalnotec.scmcoredata.api.features.managedasset.types.CreateAssetStates

class CreateAssetException(
    val newAssetId: Int,
    val state: CreateAssetStates,
    val error: Throwable,
) : Exception()
