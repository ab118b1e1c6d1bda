/*
 * Extends AppProvider so the same provider also hands out the StoreLocationInteractor.
 */
package com.dalnotec.scmcoredata.di

import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor
import com.dalnotec.scsdk.application.di.AppProvider

interface CoreProvider : AppProvider {

    fun provideStoreLocationInteractor(): StoreLocationInteractor
}
