package com.dalnotec.platformtoolskit.extensions

/**
 * HTTP header values must be ASCII: every character outside printable ASCII is written as a
 * \uXXXX escape, so "yyyy年" becomes "yyyy\u5e74".
 */
fun String.getUtf8ToUnicode(): String = buildString {
    for (char in this@getUtf8ToUnicode) {
        if (char.code in 0x20..0x7e) append(char) else append(String.format("\\u%04x", char.code))
    }
}
