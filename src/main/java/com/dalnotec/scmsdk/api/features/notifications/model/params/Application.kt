/*
 * Maps each application constant to its string form, held in type.
 */
package com.dalnotec.scmsdk.api.features.notifications.model.params

enum class Application(val type: String) {
    SC_MOBILE("ScMobile")
}
