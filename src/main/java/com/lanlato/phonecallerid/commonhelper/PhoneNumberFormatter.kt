package com.lanlato.phonecallerid.commonhelper

import com.google.i18n.phonenumbers.PhoneNumberUtil

class PhoneNumberFormatter {
    private val phoneNumberUtil = PhoneNumberUtil.getInstance()
    /**
     * This is empty until setCountryCode is called. Until then, parse succeeds only for input
     * starting with + and a country calling code.
     */
    private var countryCode: String = ""

    fun setCountryCode(countryCode: String) {
        // Ensure countryCode is always in upper case
        this.countryCode = countryCode.uppercase()
    }

    /**
     * This never throws. Any parse failure returns the input unchanged, so the result may be
     * unformatted.
     */
    fun formatPhoneNumber(input: String): String {
        return try {
            // Parse the input number with the correct country code
            val phoneNumber = phoneNumberUtil.parse(input, countryCode)
            // Format the number in national format
            phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
        } catch (e: Exception) {
            // Handle invalid input
            e.printStackTrace()
            input // Return the input as-is if invalid
        }
    }

    // Method to get the example phone number format as hint
    fun getFormattedHint(): String {
        // An unknown or empty region makes libphonenumber return no example number.
        val exampleNumber =
            phoneNumberUtil.getExampleNumberForType(countryCode, PhoneNumberUtil.PhoneNumberType.MOBILE)
        return if (exampleNumber != null) {
            phoneNumberUtil.format(exampleNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
        } else {
            ""
        }
    }
}
