/*
 * Tests locale-dependent amount parsing and count formatting; each test sets the default locale,
 * and restoreLocale puts the saved one back so later tests are unaffected.
 */
package com.dalnotec.toolskit.extensions

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.Locale

class DecimalFormatExtTest {

    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    @Test
    fun typedAmountsParseWithEitherSeparatorUnderTheDeviceLocale() {
        Locale.setDefault(Locale.GERMANY)
        // The comma is Germany's decimal separator, yet the dot form also parses to 1.5.
        assertEquals(1.5f, "1.5".parseLocalizedFloat())
        assertEquals(1.5f, "1,5".parseLocalizedFloat())
        assertNull("   ".parseLocalizedFloat())
        assertNull("abc".parseLocalizedFloat())
        assertEquals(0f, "abc".parseLocalizedFloatOrZero())
    }

    @Test
    fun countsShowDecimalsOnlyWhenNotWhole() {
        Locale.setDefault(Locale.US)
        assertEquals("4", 4f.formatToCount())
        assertEquals("4.50", 4.5f.formatToCount())
    }
}
