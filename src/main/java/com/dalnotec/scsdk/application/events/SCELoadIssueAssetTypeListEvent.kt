/*
 * Event carrying a list of IssueAssetType models in its read-only data property.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.issue.IssueAssetType

class SCELoadIssueAssetTypeListEvent(val data: List<IssueAssetType>)
