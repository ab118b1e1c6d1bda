/*
 * Sets up the notification details list adapter with one view type provider per row kind: header,
 * sub-header, label and setting. Only the setting provider receives onSelectionChanged, so toggles
 * come solely from setting rows.
 */
package com.dalnotec.features.notifications.settingdetails.adapter

import com.dalnotec.features.notifications.settingdetails.model.NotificationDetailsUi
import com.dalnotec.features.notifications.settingdetails.model.NotificationSettingUi
import com.dalnotec.uikit.adapters.BaseRecyclerViewAdapterBinding

internal class NotificationDetailsAdapter(onSelectionChanged: (NotificationSettingUi, Boolean) -> Unit) : 

    BaseRecyclerViewAdapterBinding<NotificationDetailsUi>(
        listOf(
            NotificationHeaderViewTypeProvider(),
            NotificationSubHeaderViewTypeProvider(),
            NotificationLabelViewTypeProvider(),
            NotificationSettingViewTypeProvider(onSelectionChanged)
        )
    )
