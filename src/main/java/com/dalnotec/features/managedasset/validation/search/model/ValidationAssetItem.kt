package com.dalnotec.features.managedasset.validation.search.model

/**
 * A row of the validation search list: a found asset, or the closing "unable to validate" row.
 */
sealed interface ValidationAssetItem
