/*
 * Wraps a single String value in one read-only property for passing.
 */
package com.dalnotec.application.events

class PostWorkOrderAttachmentEvent(val data: String)
