package com.dalnotec.scsdk.application.events.asset

/**
 * Declares a type with no fields, so only its type conveys meaning.
 */
class SCEPostAssetAttachmentEvent
