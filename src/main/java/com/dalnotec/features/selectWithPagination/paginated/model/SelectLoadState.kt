/*
 * States of a paginated select load: in progress, failed with a label to show, or finished.
 */
package com.dalnotec.features.selectWithPagination.paginated.model

sealed interface SelectLoadState {
    object Loading : SelectLoadState
    data class Error(val errorLabel: String) : SelectLoadState

    object Done : SelectLoadState
}
