package com.dalnotec.platformtoolskit.providers

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PhoneNumberFormatterImplTest {

    private val formatter = PhoneNumberFormatterImpl(RuntimeEnvironment.getApplication())

    @Test
    fun numbersAreFormattedByTheOwnersAndTheDevicesCountryOnlyWhileTheFeatureIsOn() {
        assertEquals("201 555 0123", formatter.formatPhoneNumber("201 555 0123", "US", "US"))
        formatter.setFeature(true)
        // same focus country: national form; another device country: international E.164
        assertEquals("(201) 555-0123", formatter.formatPhoneNumber("201 555 0123", "US", "US"))
        assertEquals("+12015550123", formatter.formatPhoneNumber("201 555 0123", "US", "DE"))
        // what cannot be parsed as a phone number is shown as given
        assertEquals("call the desk", formatter.formatPhoneNumber("call the desk", "US", "US"))
    }

    @Test
    fun aCanadianNumberWrittenWithPlusOneIsShownNationallyToACanadianOwnerInCanada() {
        formatter.setFeature(true)
        // +1 is shared by the US and Canada: the number's own region (Toronto's 416) decides.
        assertEquals("(416) 555-0199", formatter.formatPhoneNumber("+1 416 555 0199", "CA", "CA"))
    }
}
