/*
 * Event carrying one Boolean result as its read-only data property.
 */
package com.dalnotec.scsdk.application.events

class SCELoadProposalValidateEvent(val data: Boolean)
