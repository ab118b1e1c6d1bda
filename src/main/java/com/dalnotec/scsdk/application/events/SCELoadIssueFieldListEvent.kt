/*
 * Event carrying a list of IssueField models in its data property.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.issue.IssueField

class SCELoadIssueFieldListEvent(val data: List<IssueField>)
