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
 * "hh" is the 12-hour clock with no AM/PM marker, so morning and evening times give the same
 * stamp.
 */
@SuppressLint("SimpleDateFormat")
private fun getFormattedTimeStamp() =
    SimpleDateFormat("yyyyMMdd_hhmmss", Locale.getDefault()).format(Date())
