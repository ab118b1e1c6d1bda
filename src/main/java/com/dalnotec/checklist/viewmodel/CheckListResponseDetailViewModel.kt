/*
 * Wraps one check-list response DTO in a ViewModel that holds it unchanged.
 */
package com.dalnotec.checklist.viewmodel

import androidx.lifecycle.ViewModel

import com.dalnotec.scsdk.data.dto.checklist.CheckListResponseDto

class CheckListResponseDetailViewModel(
    val response: CheckListResponseDto
) : ViewModel()
