/*
 * Holds two Int counts, count and allCount; nothing checks that count stays within allCount or
 * that either is nonnegative.
 */
package com.dalnotec.scsdk.application.events

class SCEPostAttachmentProgressEvent(val count: Int, val allCount: Int)
