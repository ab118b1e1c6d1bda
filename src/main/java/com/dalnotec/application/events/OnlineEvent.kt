/*
 * Event holding one Boolean flag, named data, with no default value.
 */
package com.dalnotec.application.events

class OnlineEvent(
    val data: Boolean
)
