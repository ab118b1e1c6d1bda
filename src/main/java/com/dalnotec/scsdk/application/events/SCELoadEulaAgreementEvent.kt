/*
 * Event carrying one non-null String as its read-only data payload.
 */
package com.dalnotec.scsdk.application.events

class SCELoadEulaAgreementEvent(val data: String)
