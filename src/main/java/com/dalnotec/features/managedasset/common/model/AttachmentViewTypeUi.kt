/*
 * Tags the two attachment list row kinds with integer view-type values.
 */
package com.dalnotec.features.managedasset.common.model

enum class AttachmentViewTypeUi(val value: Int) {
    Title(20),
    Attachment(21);
}
