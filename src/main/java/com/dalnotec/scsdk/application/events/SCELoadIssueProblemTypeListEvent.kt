/*
 * Event carrying a list of IssueProblemType models in its read-only data property.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.issue.IssueProblemType

class SCELoadIssueProblemTypeListEvent(val data: List<IssueProblemType>)
