/*
 * Carries no data, so its type alone distinguishes it.
 */
package com.dalnotec.application.events

class AssetSuccessAssociateEvent
