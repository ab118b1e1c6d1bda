/*
 * Callbacks for an audit check item's actions: adding comments, attachments, work orders or
 * quantities, picking a rating, and finishing, resetting or cancelling.
 */
package com.dalnotec.siteplanning.view.listener

interface AuditCheckItemListener {
    fun onAddCommentsClicked()
    fun onAddAttachmentClicked()
    fun onAddWorkOrderClicked()
    fun onAddQuantityClicked()
    fun onGreatClicked()
    fun onGoodClicked()
    fun onNaClicked()
    fun onFailClicked()
    fun onRatingNumberClicked()
    fun onRatingPercentageClicked()
    fun onDoneButtonClicked()
    fun onResetClicked()
    fun onCancelButtonClicked()
}
