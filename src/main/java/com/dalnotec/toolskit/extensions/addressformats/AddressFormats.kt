/*
 * Holds two fixed lists of two-letter country codes as separate groups.
 */
package com.dalnotec.toolskit.extensions.addressformats

val countryCodesType1 = listOf("US", "CA", "AU", "GB")
val countryCodesType2 = listOf("DE", "RO", "GR", "SI", "HR", "EE", "GL", "IS", "KW", "NL", "NO", "TR")
