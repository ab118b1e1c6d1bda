/*
 * Feedback ratings, each paired with the lowercase string held in type.
 */
package com.dalnotec.scsdk.domain.models.feedback

enum class EFeedbackType(val type: String) {
    Satisfactory("satisfactory"),
    Unsatisfactory("unsatisfactory")
}
