/*
 * Declares a type with no fields; separate instances never compare equal.
 */
package com.dalnotec.scsdk.application.events

class SCEPostWoNoteAttachmentListEvent
