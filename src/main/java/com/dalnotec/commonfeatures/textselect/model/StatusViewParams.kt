package com.dalnotec.commonfeatures.textselect.model

import com.dalnotec.uikit.view.StatusView

/**
 * Parameters of status view
 */
data class StatusViewParams(val statusViewUi: StatusView.StatusViewUi,
                            val isStatusTitleVisible: Boolean = true,
                            val isStatusLabelVisible: Boolean = false,
                            val isRetryActionVisible: Boolean = false)
