package com.dalnotec.scsdk.application.events

/**
 * Progress text while an audit is posted.
 */
class SCEPostAuditProgressEvent(val message: String)
