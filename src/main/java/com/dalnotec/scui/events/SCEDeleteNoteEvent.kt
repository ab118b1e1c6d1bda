/*
 * Carries no data, so only its type identifies it as an event.
 */
package com.dalnotec.scui.events

class SCEDeleteNoteEvent
