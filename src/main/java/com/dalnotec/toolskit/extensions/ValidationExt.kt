package com.dalnotec.toolskit.extensions

// The same patterns as android.util.Patterns.EMAIL_ADDRESS and PHONE, kept here so this module
// stays plain Kotlin.
private val EMAIL_ADDRESS = Regex(
    "[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"
)
private val PHONE = Regex("(\\+[0-9]+[\\- .]*)?(\\([0-9]+\\)[\\- .]*)?([0-9][0-9\\- .]+[0-9])")

fun String.isValidEmail(): Boolean = EMAIL_ADDRESS.matches(this)

fun String.isPhone(): Boolean = PHONE.matches(this)
