/*
 * Invoice list loading status: in progress, finished, or failed with an error message to show.
 */
package com.dalnotec.features.invoices.list.model

sealed interface LoadState {

    data class Error(val errorLabel: String) : LoadState
    object Done : LoadState
    object Loading : LoadState
}
