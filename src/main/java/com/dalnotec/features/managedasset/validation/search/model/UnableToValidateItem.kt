package com.dalnotec.features.managedasset.validation.search.model

/**
 * The last row of the search results, offered once every page is loaded.
 */
class UnableToValidateItem : ValidationAssetItem
