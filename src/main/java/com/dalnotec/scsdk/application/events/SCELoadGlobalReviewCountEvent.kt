/*
 * Event carrying one Int value as its immutable data payload.
 */
package com.dalnotec.scsdk.application.events

class SCELoadGlobalReviewCountEvent(val data: Int)
