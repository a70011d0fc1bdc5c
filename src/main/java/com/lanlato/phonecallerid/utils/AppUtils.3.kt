package com.lanlato.phonecallerid.utils

// Private helpers that map the leading digits of a phone number to a carrier name for a given
// country, returning "invalid" when the number does not match that country's pattern.
class AppUtils {

    private fun getAzerbaijanCode(code: String): String {
        // The minimum length of 8 ensures the two-character substring below cannot go out of
        // bounds.
        if (code.length in 8..10) {
            when (code.substring(0, 2)) {
                "41" -> return "Catel"
                "50", "51" -> return "Azercell"
                "55", "99" -> return "Bakcell"
                "70", "77" -> return "Nar Mobile"
            }
        }
        // Reached both for wrong lengths and for prefixes not listed in the when block.
        return "invalid"
    }

    private fun getAustriaCode(code: String): String {
        if (code.length in 9..11) {
            // Unlike the two-digit lookups, Austria needs three digits to tell carriers apart,
            // e.g. 676 vs 677.
            return when (code.substring(0, 3)) {
                "650", "676" -> "T-Mobile Austria"
                "660", "699" -> "Hutchison 3G"
                "664", "680" -> "mobilkom Austria"
                "677" -> "HoT (T-Mobile)"
                "681" -> "YESSS! Telekommunikation"
                "688" -> "Tele2 Mobil"
                else -> "invalid"
            }
        }
        return "invalid"
    }

    private fun getArmeniaCode(code: String): String {
        if (code.length in 6..9) {
            when (code.substring(0, 2)) {
                "41", "44", "55", "95" -> return "Ucom"
                "43", "91", "99" -> return "Beeline Armenia"
                "77", "93", "94", "98" -> return "VivaCell-MTS"
                "97" -> return "Karabakh Telecom"
            }
        }
        return "invalid"
    }

    private fun getArgentinaCode(code: String): String {
        if (code.length in 8..10) {
            // Comparing as an integer means "09" also counts as 9, while a leading "9" gives two
            // digits (e.g. "91" is 91) and never matches 9. Non-digit input throws
            // NumberFormatException here instead of returning "invalid".
            when (Integer.parseInt(code.substring(0, 2))) {
                // Both prefixes give the same placeholder label, so a valid Argentine number is
                // never resolved to a carrier.
                9, 15 -> return "Unknown"
            }
        }
        return "invalid"
    }

    private fun getAlbaniaCode(code: String): String {
        if (code.length in 7..9) {
            when (code.substring(0, 2)) {
                "67" -> return "ALBtelecom"
                "68" -> return "One.al"
                "69" -> return "Vodafone"
            }
        }
        return "invalid"
    }

    private fun getAlgeriaCode(code: String): String {
        if (code.length == 9) {
            // Algeria is keyed on the first digit alone, so any nine-digit number starting with 5,
            // 6 or 7 gets a carrier.
            when (code.substring(0, 1)) {
                "5" -> return "Nedjma Telecom"
                "6" -> return "Mobilis-Algerie Telecom"
                "7" -> return "Orascom Telecom Algerie"
            }
        }
        return "invalid"
    }

    private fun getAfghanistanCode(code: String): String {
        if (code.length in 8..10) {
            when (code.substring(0, 2)) {
                "24", "77" -> return "MTN"
                "70", "71" -> return "AWCC"
                "72", "79" -> return "Roshan"
                "73", "78" -> return "Etisalat"
                "74" -> return "SALAAM"
                "75" -> return "Afghan Telecom"
            }
        }
        return "invalid"
    }

    private fun getPortugalCode(code: String): String {
        if (code.length == 9) {
            when (code.substring(0, 2)) {
                "91" -> return "Vodafone"
                "92" -> {
                    // Safe to cut three characters because the length check above guarantees nine.
                    // This also throws on non-digit input, unlike the string comparisons.
                    val prefix = Integer.parseInt(code.substring(0, 3))
                    if (prefix == 921) {
                        return "Vodafone"
                    }
                    if (prefix in 924..927) {
                        return "MEO"
                    }
                    // Only 9290..9294 within the 929 block belong to NOS
                    if (prefix == 929 && Integer.parseInt(code.substring(0, 4)) in 9290..9294) {
                        return "NOS"
                    }
                    // Any other 92x prefix (e.g. 922, 923, 928) is rejected here rather than
                    // falling through to the outer default.
                    return "invalid"
                }
                "93" -> return "NOS"
                "96" -> return "MEO"
            }
        }
        return "invalid"
    }

    private fun getPhilippinesCode(code: String): String {
        if (code.length == 10) {
            // "917" and "918" are kept apart from the shared groups because each maps to a single
            // carrier.
            return when (code.substring(0, 3)) {
                "905", "906", "915", "916", "926", "927", "935", "936", "937", "977", "996" -> "Globe Telecom, Touch Mobile"
                "907", "908", "909", "910", "911", "912", "919", "921", "928", "929", "947", "948", "949" -> "Smart Communications, Talk 'N Text"
                "917" -> "Globe Telecom"
                "918" -> "Smart Communications"
                "920" -> "Smart Communications, Talk 'N Text, Addict Mobile"
                "922", "923", "932", "933", "942", "943" -> "Sun Cellular"
                "930", "938", "939" -> "Smart Communications, Talk 'N Text, Red Mobile"
                "973", "974" -> "Express Telecom"
                "979" -> "Next Mobile"
                "999" -> "Smart Communications, Red Mobile"
                else -> "invalid"
            }
        }
        return "invalid"
    }

    private fun getParaguayCode(code: String): String {
        if (code.length == 9 || code.length == 10) {
            return when (code.substring(0, 3)) {
                "961", "963" -> "VOX"
                "971", "972", "973", "975" -> "Personal"
                "981", "982", "983", "984", "985" -> "Tigo"
                "991", "992", "993", "995" -> "Claro"
                else -> "invalid"
            }
        }
        return "invalid"
    }

    private fun getPalestineCode(code: String): String {
        if (code.length == 9) {
            when (code.substring(0, 2)) {
                "56" -> return "Wataniya"
                "59" -> return "Jawwal"
            }
        }
        return "invalid"
    }

    private fun getOmanCode(code: String): String {
        if (code.length in 8..10) {
            return when (code.substring(0, 2)) {
                "91", "92", "99" -> "Oman Mobile"
                "93", "94", "95", "96", "97" -> "Nawras"
                "98" -> "Friendy"
                else -> "invalid"
            }
        }
        return "invalid"
    }

    private fun getNigeriaCode(code: String): String {
        if (code.length == 8) {
            when (code.substring(0, 3)) {
                "802" -> return "Airtel"
                "803" -> return "MTN"
                "804" -> return "Ntel"
                "805" -> return "Glo"
                "809" -> return "Etisalat"
            }
        }
        return "invalid"
    }

    private fun getNewZealandCode(code: String): String {
        if (code.length in 8..10) {
            when (code.substring(0, 2)) {
                "20" -> return "Orcon"
                "21" -> return "Vodafone"
                "22" -> return "2degrees"
                "27" -> return "Spark New Zealand"
                "28" -> {
                    // Throws NumberFormatException if the third character is not a digit.
                    return when (Integer.parseInt(code.substring(0, 3))) {
                        280 -> "Compass Communications"
                        283 -> "Teletraders"
                        else -> "CallPlus"
                    }
                }
                "29" -> return "TelstraClear"
            }
        }
        return "invalid"
    }

    private fun getMaltaCode(code: String): String {
        if (code.length == 8 || code.length == 9 || code.length == 10) {
            when (code.substring(0, 2)) {
                "77" -> return "Melita Mobile Ltd"
                "79" -> return "Go Mobile Ltd & MTV Mobile"
                "98" -> return "Red Touch Phone"
                "99" -> return "Epic Malta"
            }
        }
        return "invalid"
    }

    private fun getMaldivesCode(code: String): String {
        if (code.length == 7) {
            // The Maldives uses only the first digit and requires exactly seven digits.
            when (code.substring(0, 1)) {
                "7" -> return "Dhiraagu"
                "9" -> return "Ooredoo"
            }
        }
        return "invalid"
    }

    private fun getMalaysiaCode(code: String): String {
        if (code.length == 7 || code.length == 8) {
            return when (code.substring(0, 2)) {
                "10", "14", "16" -> "DiGi"
                "11", "12", "17" -> "Maxis"
                "13", "19" -> "Celcom"
                "18" -> "U Mobile"
                else -> "invalid"
            }
        }
        return "invalid"
    }

    private fun getKenyaCode(code: String): String {
        if (code.length == 9 || code.length == 10) {
            when (code.substring(0, 2)) {
                "10", "73", "78" -> return "Airtel"
                "11", "70", "71", "72" -> return "Safaricom"
                "74" -> return "Jamii"
                "75" -> return "Yu"
                "76" -> {
                    // Only 763 is accepted inside the 76 block, so "760..." or "769..." returns
                    // "invalid".
                    if (Integer.parseInt(code.substring(0, 3)) == 763) {
                        return "Equitel"
                    }
                    return "invalid"
                }
                "77" -> return "Orange"
            }
        }
        return "invalid"
    }
}
