/*
 * Converts an issue DTO into the domain AssetIssue, replacing a null id with 0 and null text
 * fields with empty strings.
 */
package com.dalnotec.scsdk.data.mappers

import com.dalnotec.scsdk.data.dto.issue.AssetIssueDTO
import com.dalnotec.scsdk.domain.models.issue.AssetIssue
import javax.inject.Inject

class AssetIssueMapper @Inject constructor() : IMap<AssetIssueDTO, AssetIssue>{

    override fun map(what: AssetIssueDTO): AssetIssue {
        return AssetIssue().apply {
            this.id = what.id ?: 0
            this.area = what.area ?: ""
            this.problemType = what.problemType ?: ""
            this.assetType = what.assetType ?: ""
            // Empty problem codes are dropped, and a null list becomes an empty mutable list.
            this.problemCodeList = what.problemCodeList
                ?.filter { it.isNotEmpty() } ?: mutableListOf()
        }
    }


}
