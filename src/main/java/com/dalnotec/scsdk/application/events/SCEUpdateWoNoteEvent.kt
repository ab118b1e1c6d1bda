/*
 * Declares an empty class with no fields, so only its type carries meaning.
 */
package com.dalnotec.scsdk.application.events

class SCEUpdateWoNoteEvent
