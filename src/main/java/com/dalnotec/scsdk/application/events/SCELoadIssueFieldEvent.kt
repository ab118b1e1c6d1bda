/*
 * Event holding one IssueField; the list form has its own event class.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.issue.IssueField

class SCELoadIssueFieldEvent(val data: IssueField)
