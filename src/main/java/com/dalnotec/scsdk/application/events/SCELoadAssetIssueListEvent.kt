/*
 * Carries a read-only list of AssetIssue values as one payload object.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.issue.AssetIssue

class SCELoadAssetIssueListEvent(val data: List<AssetIssue>)
