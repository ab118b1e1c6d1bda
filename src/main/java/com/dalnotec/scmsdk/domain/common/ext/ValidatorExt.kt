/*
 * Length checks with inclusive bounds: "abc" passes both max 3 and min 3.
 */
package com.dalnotec.scmsdk.domain.common.ext

fun String.maxRequestLengthApproved(length: Int) = this.length <= length

fun String.minRequestLengthApproved(length: Int) = this.length >= length
