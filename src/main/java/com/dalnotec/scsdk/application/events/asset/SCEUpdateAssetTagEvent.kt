package com.dalnotec.scsdk.application.events.asset

/**
 * Declares a type with no fields; every instance is distinct under identity equality.
 */
class SCEUpdateAssetTagEvent
