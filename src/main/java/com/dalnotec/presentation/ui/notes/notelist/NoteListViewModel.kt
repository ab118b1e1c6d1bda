package com.dalnotec.presentation.ui.notes.notelist

/**
 * Delay in milliseconds, 250 ms.
 */
private const val NOTE_LIST_DELAY = 250L
