/*
 * Turns map entries into unselected TextSelectItem values with an empty description and hint;
 * mapReverse reads a String-keyed entry, so the entry's value becomes the id and its key the name.
 */
package com.dalnotec.scmcoredata.domain.logic.select.mapper.managedassets

import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelectItem

import javax.inject.Inject

class PairTextSelectItemMapper @Inject constructor() {

    fun map(model: Map.Entry<Int, String>): TextSelectItem {
        return TextSelectItem(model.key, model.value, false, "", "")
    }

    fun mapReverse(model: Map.Entry<String, Int>): TextSelectItem {
        return TextSelectItem(model.value, model.key, false, "", "")
    }

}
