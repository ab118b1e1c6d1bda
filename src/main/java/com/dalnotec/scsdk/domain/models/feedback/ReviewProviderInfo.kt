/*
 * Mutable holder of a provider id, counts per star level and a float score, all zero by default.
 */
package com.dalnotec.scsdk.domain.models.feedback

class ReviewProviderInfo {
    var providerId: Int = 0
    var starGroups: StarGroups = StarGroups()
    var score: Float = 0f

    class StarGroups {
        var start1: Int = 0
        var start2: Int = 0
        var start3: Int = 0
        var start4: Int = 0
        var start5: Int = 0
    }
}
