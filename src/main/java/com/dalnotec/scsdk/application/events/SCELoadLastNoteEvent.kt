/*
 * Event whose Note payload is nullable, so data may be absent.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.Note

class SCELoadLastNoteEvent(val data: Note?)
