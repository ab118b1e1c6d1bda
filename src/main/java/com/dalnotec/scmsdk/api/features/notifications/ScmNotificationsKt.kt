/*
 * Fixes the JVM class name that holds two HTTP status constants shared by the notifications
 * package.
 */
@file:JvmName("ScmNotificationsKt")

package com.dalnotec.scmsdk.api.features.notifications

const val ALREADY_DELETED_HTTP_CODE = 502
const val ALREADY_EXIST_HTTP_CODE = 503
