package com.dalnotec.commonfeatures.scan.nfc

/**
 * Max symbol for tags
 */
private const val MAX_TAG_CHARACTERS = 299

/**
 * Dynamic field in nfc tag
 */
private const val NFC_DYNAMIC_FIELD_REGEX = "&tac=[0-9A-F]{40}"
