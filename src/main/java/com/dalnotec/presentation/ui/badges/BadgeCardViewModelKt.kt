/*
 * Wraps each BadgeCard in a BadgeCardViewModel, all sharing the same optional context.
 */
@file:JvmName("BadgeCardViewModelKt")

package com.dalnotec.presentation.ui.badges

import android.content.Context
import com.dalnotec.scsdk.domain.models.badges.BadgeCard

fun List<BadgeCard>.toViewModels(context: Context?) = map { BadgeCardViewModel(it, context) }
