/*
 * Declares a type with no fields, so the type alone is the whole payload; every instance is
 * distinct under identity equality.
 */
package com.dalnotec.scsdk.application.events

class SCEPostAuditEvent
