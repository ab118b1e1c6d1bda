/*
 * Carries a list of FilterableCheckable items together with an isAll flag.
 */
package com.dalnotec.application.events

import com.dalnotec.scsdk.domain.FilterableCheckable

class UpdateFilterEvent(val data: List<FilterableCheckable>, val isAll: Boolean)
