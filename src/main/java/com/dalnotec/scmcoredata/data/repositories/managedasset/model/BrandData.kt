/*
 * Data-layer brand record that pairs an integer id with a name.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.model

data class BrandData(
    val id: Int,
    val name: String
)
