/*
 * Builds an InvoiceActionButtonsUiMapper over the Robolectric application's resources and checks
 * map against hand-built action lists. It returns nothing when no action is available. Otherwise
 * it returns one button per action in a fixed order, whatever the input order, with each button
 * enabled from isAvailable and checked from the invoice status.
 */
package com.dalnotec.features.invoices

import org.robolectric.RuntimeEnvironment
import com.dalnotec.features.invoices.common.model.InvoiceActionType.ActionButton
import com.dalnotec.features.invoices.details.shortdetails.mapper.InvoiceActionButtonsUiMapper
import com.dalnotec.platformtoolskit.providers.ResourceProviderImpl
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceAvailableStatusAction
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.state.InvoiceStatus
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.state.InvoiceStatusAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The invoice action bar: no buttons while no action is available; otherwise every action in the
 * fixed order Approve, Reject, On hold, Return, the unavailable ones disabled and the one matching
 * the invoice's status checked.
 */
@RunWith(RobolectricTestRunner::class)
class InvoiceActionButtonsUiMapperTest {

    /**
     * A real ResourceProviderImpl over Robolectric's application, so button labels resolve from
     * the app's resources. This is why the test needs the Robolectric runner.
     */
    private val mapper = InvoiceActionButtonsUiMapper(ResourceProviderImpl(RuntimeEnvironment.getApplication()))

    @Test
    fun noAvailableActionGivesNoButtons() {
        // Every InvoiceStatusAction value is present, but none is available, so the empty result
        // comes from availability and not from missing entries.
        val actions = InvoiceStatusAction.values().map { InvoiceAvailableStatusAction(it, isAvailable = false) }

        assertTrue(mapper.map(actions, InvoiceStatus.OPEN).isEmpty())
    }

    @Test
    fun buttonsAreOrderedDisabledWhenUnavailableAndCheckedForTheCurrentStatus() {
        val actions = listOf(
            InvoiceAvailableStatusAction(InvoiceStatusAction.RETURN, isAvailable = false),
            InvoiceAvailableStatusAction(InvoiceStatusAction.ON_HOLD, isAvailable = true),
            InvoiceAvailableStatusAction(InvoiceStatusAction.APPROVE, isAvailable = true),
            InvoiceAvailableStatusAction(InvoiceStatusAction.REJECT, isAvailable = true),
        )

        val buttons = mapper.map(actions, InvoiceStatus.APPROVED)

        // The input order Return, OnHold, Approve, Reject comes out as Approve, Reject, OnHold,
        // Return. Only Return is unavailable, so only the last button is disabled. The APPROVED
        // status checks only Approve.
        assertEquals(
            listOf(ActionButton.Approve, ActionButton.Reject, ActionButton.OnHold, ActionButton.Return).map { it.actionId },
            buttons.map { it.id }
        )
        assertEquals(listOf(true, true, true, false), buttons.map { it.isEnabled })
        assertEquals(listOf(true, false, false, false), buttons.map { it.isChecked })
    }
}
