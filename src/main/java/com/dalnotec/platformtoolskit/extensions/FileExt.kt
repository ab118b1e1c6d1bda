package com.dalnotec.platformtoolskit.extensions

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The name depends on the current second, so two photos taken within one second get the same name.
 */
fun generatePhotoFileName() = "img_${getFormattedTimeStamp()}.jpg"

fun generateVideoFileName() = "VID_${getFormattedTimeStamp()}.mp4"

/**
 * "HH" is the 24-hour clock, so morning and evening times give different stamps.
 */
@SuppressLint("SimpleDateFormat")
private fun getFormattedTimeStamp() =
    SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
