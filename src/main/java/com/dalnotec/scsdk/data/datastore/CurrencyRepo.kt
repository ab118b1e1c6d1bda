/*
 * Synchronous wrapper over the SDK database's currency DAO that inserts, lists, looks up by id and
 * clears currencies on the calling thread. It makes no network calls and posts no events.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.data.database.SdkDatabase
import com.dalnotec.scsdk.data.datastore.base.BaseRepo
import com.dalnotec.scsdk.domain.models.Currency
import javax.inject.Inject

class CurrencyRepo @Inject constructor(): BaseRepo() {

    private val database: SdkDatabase = SCSDK.getDatabase()

    fun insert(currency: Currency) {
        database.currencyDao().insert(currency)
    }

    fun getCurrencyList(): List<Currency> = database.currencyDao().load()

    fun getCurrencyById(id: Int) = database.currencyDao().getItem(id)

    fun clear() {
        database.currencyDao().clear()
    }
}
