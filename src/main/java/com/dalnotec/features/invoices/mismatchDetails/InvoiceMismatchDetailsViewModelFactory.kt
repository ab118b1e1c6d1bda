/*
 * Builds the mismatch-details ViewModel from three values supplied at runtime plus an injected
 * ResourceProvider, using Dagger assisted injection.
 */
package com.dalnotec.features.invoices.mismatchDetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalnotec.features.invoices.details.charges.model.ChargeDataUi
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class InvoiceMismatchDetailsViewModelFactory @AssistedInject constructor(
    @Assisted private val charges: List<ChargeDataUi>,
    @Assisted("amount") private val amount: String,
    @Assisted("currencyCode") private val currencyCode: String,
    private val resourceProvider: ResourceProvider
) : ViewModelProvider.Factory {

    /**
     * Ignores modelClass and always builds an InvoiceMismatchDetailsViewModel, cast to the
     * requested type.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        InvoiceMismatchDetailsViewModel(charges, amount, currencyCode, resourceProvider) as T

    /**
     * Dagger generates this factory. The "amount" and "currencyCode" qualifiers tell the two
     * String parameters apart, since assisted parameters of the same type would otherwise clash.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            charges: List<ChargeDataUi>,
            @Assisted("amount") amount: String,
            @Assisted("currencyCode") currencyCode: String
        ): InvoiceMismatchDetailsViewModelFactory
    }
}
