/*
 * Event class with no payload, so listeners can tell it apart only by its type.
 */
package com.dalnotec.scsdk.application.events

class SCEAcceptEulaAgreementEvent
