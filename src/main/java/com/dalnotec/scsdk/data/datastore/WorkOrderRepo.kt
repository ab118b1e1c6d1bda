package com.dalnotec.scsdk.data.datastore

/**
 * OData expand clause that selects the listed Location fields.
 */
const val LOCATION_DEFAULT_EXPAND = "Location(\$select=Id, StoreId, Name, Address1, Address2, City, " +
        "Country, State, Status, Zip, Phone, SubscriberId, Notes)"
