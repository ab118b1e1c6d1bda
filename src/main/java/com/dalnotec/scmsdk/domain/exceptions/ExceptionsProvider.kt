/*
 * Declares a connection-error test and a message lookup for throwables.
 */
package com.dalnotec.scmsdk.domain.exceptions

interface ExceptionsProvider {

   fun isNetworkConnectionError(throwable: Throwable): Boolean
   fun getErrorMessage(throwable: Throwable): String
}
