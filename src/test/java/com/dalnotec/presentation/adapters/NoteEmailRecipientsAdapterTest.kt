package com.dalnotec.presentation.adapters

import com.dalnotec.scsdk.domain.models.Recipient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The note recipients list: chosen recipients stay on top (then by name, ignoring case), only the
 * chosen ones are mailed, and the fast-scroll index is built from the names below them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NoteEmailRecipientsAdapterTest {

    private val adapter = NoteEmailRecipientsAdapter(RuntimeEnvironment.getApplication())

    @Test
    fun selectedRecipientsComeFirstAndAreTheOnlyOnesMailed() {
        adapter.updateList(
            mutableListOf(
                Recipient(name = "carl", email = "c@x"),
                Recipient(name = "Bob", email = "b@x", selected = true),
                Recipient(name = "alice", email = "a@x"),
                Recipient(name = "Dora", email = "d@x", selected = true)
            )
        )

        assertEquals(listOf("Bob", "Dora", "alice", "carl"), adapter.items.map { it.name })
        assertEquals(listOf("b@x", "d@x"), adapter.recipientEmails)
        assertEquals(2, adapter.passedCount)
        // sections come from the unselected names only: A, C
        assertEquals(listOf("A", "C"), adapter.sections.toList())
        assertEquals(3, adapter.getPositionForSection(1))
    }
}
