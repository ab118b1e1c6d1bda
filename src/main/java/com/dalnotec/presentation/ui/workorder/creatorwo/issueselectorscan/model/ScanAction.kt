/*
 * Declares an empty sealed marker for scan actions that counts as a ScreenState.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.model

import com.dalnotec.presentation.ui.common.validator.ScreenState

sealed interface ScanAction : ScreenState {

}
