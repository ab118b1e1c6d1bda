/*
 * Event carrying a non-null list of IssueArea models as its data.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.issue.IssueArea

class SCELoadIssueAreaListEvent(val data: List<IssueArea>)
