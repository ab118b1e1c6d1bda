/*
 * Sealed invoice-error hierarchy with search and list-loading branches, all under
 * FeatureException.
 */
package com.dalnotec.scmsdk.api.exceptions

sealed class InvoicesException : FeatureException() {
    sealed class SearchException : InvoicesException() {
        /**
         * Stateless singleton, matched by type alone.
         */
        object EmptySearchNumberException : SearchException()
    }

    sealed class LoadListException : InvoicesException() {
        object CantLoadNextPageException : SearchException()
    }
}
