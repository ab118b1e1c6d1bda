/*
 * One page of district names, with its page number and total page count.
 */
package com.dalnotec.scmsdk.data.model.locations

data class DistrictsPageData(
    val page: Int,
    val totalPage:Int,
    val districts: List<String>
    )
