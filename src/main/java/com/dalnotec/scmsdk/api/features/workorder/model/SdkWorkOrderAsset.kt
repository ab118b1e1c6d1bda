/*
 * Immutable record of an asset on a work order, holding its identifiers, make, model, validation
 * flags and integer status codes.
 */
package com.dalnotec.scmsdk.api.features.workorder.model

data class SdkWorkOrderAsset(
        val id: Int,
        val tagId: String,
        val assetTag: String,
        val serial: String,
        val model: String,
        val brand: String,
        val assetValidated: Boolean,
        val validationRequired: Boolean,
        val validationStatus: Int,
        val tagValidationStatus: Int)
