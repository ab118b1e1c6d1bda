/*
 * Empty marker interface implemented by the header, sub-header and setting items.
 */
package com.dalnotec.features.notifications.settingdetails.model

interface NotificationDetailsUi
