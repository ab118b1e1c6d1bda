/*
 * Event carrying a non-null list of IssueProblemCode models as its data.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.issue.IssueProblemCode

class SCELoadIssueProblemCodeListEvent(val data: List<IssueProblemCode>)
