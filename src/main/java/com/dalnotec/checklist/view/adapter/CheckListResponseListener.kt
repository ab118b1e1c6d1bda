package com.dalnotec.checklist.view.adapter

import com.dalnotec.scsdk.data.dto.checklist.CheckListResponse

/**
 * Click handler bound to a checklist response row.
 */
class CheckListResponseListener(val clickListener: (CheckListResponse) -> Unit) {
    fun onClick(response: CheckListResponse) = clickListener(response)
}
