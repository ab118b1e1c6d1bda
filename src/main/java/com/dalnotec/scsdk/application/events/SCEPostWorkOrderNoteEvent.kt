package com.dalnotec.scsdk.application.events

/**
 * Pairs two Int ids, workOrderId and noteId, that are fixed when the object is built.
 */
class SCEPostWorkOrderNoteEvent(val workOrderId: Int, val noteId: Int)
