/*
 * Pairs a List of Note values with an Int maxCount; nothing here ties the list size to maxCount.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.Note

class SCELoadWoNoteListEvent(val noteList: List<Note>, val maxCount: Int)
