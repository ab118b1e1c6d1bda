/*
 * Wraps the settings object under the JSON key RefrigerantTSettings; the mutable field stays null
 * if that key is absent.
 */
package com.dalnotec.scsdk.data.dto.managedasset.refrigeration

import com.google.gson.annotations.SerializedName

data class RefrigerantSettingsRemote constructor(

    @SerializedName("RefrigerantTSettings")
    var refrigerantSettings: RefrigerantSettingsInfoRemote? = null
)
