/*
 * Flattens lists into comma-separated text, e.g. [a, b] becomes "a,b" or "a, b", and strips stars
 * from titles.
 */
package com.dalnotec.extensions

private const val STAR = "*"

fun <T> List<T>.listToCommaStringWithoutSpace() = this.toString()
    .replace(" ", "")
    .replace("[", "")
    .replace("]", "")

fun <T> List<T>.listToCommaString() = this.toString()
    .replace("[", "")
    .replace("]", "")

fun String.cleanAttributeTitle() = replace(STAR, "")
