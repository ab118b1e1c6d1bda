/*
 * Holds an amount, its currency and an array of medians, with equality and hashing written out so
 * arrays count by their contents.
 */
package com.dalnotec.features.invoices.details.fulldetails.model

data class GraphDataUi(
    val amount: Float,
    val currency: String,
    val medians: FloatArray
) {
    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and any object of another class before the cast below.
        if (javaClass != other?.javaClass) return false

        other as GraphDataUi

        if (amount != other.amount) return false
        if (currency != other.currency) return false
        // Two instances holding distinct arrays with the same values still compare equal here.
        if (!medians.contentEquals(other.medians)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + currency.hashCode()
        // Content hashing keeps equal instances hashing alike, matching the contentEquals check
        // above.
        result = 31 * result + medians.contentHashCode()
        return result
    }
}
