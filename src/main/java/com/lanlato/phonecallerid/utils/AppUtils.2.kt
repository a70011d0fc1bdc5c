package com.lanlato.phonecallerid.utils

// Private helpers that map the leading digits of a phone number to a carrier name,
// one country each; "invalid" is returned when nothing matches.
class AppUtils {

    /**
     * Takes a digit string of exactly nine characters. The first two digits pick the carrier, and
     * some prefixes look at a third. Any other length or an unlisted prefix gives "invalid" rather
     * than null or an exception.
     */
    private fun getSouthAfricaCode(countryCode: String): String {
        // The length test runs before any substring call. Without it, substring(0, 2) or
        // substring(0, 3) would throw StringIndexOutOfBoundsException on short input.
        if (countryCode.length == 9) {
            when (countryCode.substring(0, 2)) {
                "73", "78", "83" -> {
                    return "MTN"
                }

                "82", "76", "79", "72" -> {
                    return "Vodacom"
                }

                "84" -> {
                    return "Cell C"
                }

                "81" -> {
                    // The third character must be a digit, because toInt() throws
                    // NumberFormatException otherwise. Only 811 to 814 are accepted; 810 and 815
                    // to 819 give "invalid".
                    val s = countryCode.substring(0, 3).toInt()
                    if (s in 811..814) {
                        return "Telkom (South Africa)"
                    }
                    return "invalid"
                }

                "74" -> {
                    // Compared as text, so no digit check is needed here. Only "741" maps to
                    // Virgin Mobile, and every other "74x" falls back to Cell C.
                    val s = countryCode.substring(0, 3)
                    if (s == "741") {
                        return "Virgin Mobile"
                    }
                    return "Cell C"
                }

                "71" -> {
                    // Splits the "71" block: 710 and 717 to 719 are MTN, and 711 to 716 are
                    // Vodacom. For "712345678", s is 712, giving Vodacom.
                    val s = countryCode.substring(0, 3).toInt()
                    if (s == 710 || s in 717..719) {
                        return "MTN"
                    } else if (s in 711..716) {
                        return "Vodacom"
                    }
                    return "invalid"
                }

                "60" -> {
                    return "MTN"
                }

                else -> {
                    return "invalid"
                }
            }

        }
        return "invalid"
    }

    private fun getSwitzerlandCode(countryCode: String): String {
        if (countryCode.length == 9) {
            when (countryCode.substring(0, 2)) {
                "75", "77", "79" -> {
                    return "Swisscom"
                }

                "76" -> {
                    return "Sunrise (TDC Switzerland)"
                }

                "78" -> {
                    return "Salt Mobile"
                }

                else -> {
                    return "invalid"
                }
            }

        }
        return "invalid"
    }

    private fun getTajikistanCode(countryCode: String): String {
        // Lengths 8 to 10 all share one table; the lower bound keeps both substring calls in
        // range.
        if (countryCode.length in 8..10) {
            when (countryCode.substring(0, 2)) {
                "98" -> {
                    return "Babilon-Mobile"
                }

                "97" -> {
                    return "Skytel CDMA"
                }

                "96" -> {
                    return "M.Teko CDMA"
                }

                "95" -> {
                    return "TK-Mobile CDMA"
                }

                "93" -> {
                    return "TCell-Tajikistan"
                }

                "92" -> {
                    return "TCell-Somoncom"
                }

                "91" -> {
                    // The third digit decides the "91" block: 918 is Babilon-Mobile, while 910 to
                    // 917 and 919 are Beeline-TJ. For "918123456", s is 918.
                    val s = countryCode.substring(0, 3).toInt()
                    return if (s in 910..917) {
                        "Beeline-TJ"
                    } else if (s == 918) {
                        "Babilon-Mobile"
                    } else if (s == 919) {
                        "Beeline-TJ"
                    } else {
                        "invalid"
                    }
                }

                "90" -> {
                    return "MLT GSM/3G"
                }

                else -> {
                    return "invalid"
                }
            }
        }
        return "invalid"
    }

    private fun getTanzaniaCode(countryCode: String): String {
        // Accepts 6 to 10 characters, a wider range than any other country here, and only the
        // first two digits are read.
        if (countryCode.length in 6..10) {
            when (countryCode.substring(0, 2)) {
                "78" -> {
                    return "Airtel Tanzania"
                }

                "77" -> {
                    return "ZanTel"
                }

                "76" -> {
                    return "Vodacom Tanzania"
                }

                "75" -> {
                    return "Vodacom Tanzania"
                }

                "74" -> {
                    return "Vodacom Tanzania"
                }

                "73" -> {
                    return "TTCL"
                }

                "71" -> {
                    return "TiGo"
                }

                "69" -> {
                    return "Airtel Tanzania"
                }

                "68" -> {
                    return "Airtel Tanzania"
                }

                "67" -> {
                    return "TiGo"
                }

                "66" -> {
                    return "Smile"
                }

                "65" -> {
                    return "TiGo"
                }

                "62" -> {
                    return "Halotel"
                }

                else -> {
                    return "invalid"
                }
            }

        }
        return "invalid"
    }

    private fun getTurkmenistanCode(countryCode: String): String {
        if (countryCode.length in 8..10) {
            when (countryCode.substring(0, 2)) {
                "67", "66" -> {
                    return "BCTI (MTS)"
                }

                "65" -> {
                    return "TMCELL"
                }

                else -> {
                    return "invalid"
                }
            }
        }
        return "invalid"
    }

    private fun getTurkeyCode(countryCode: String): String {
        if (countryCode.length in 10..11) {
            when (countryCode.substring(0, 2)) {
                "50", "55" -> {
                    return "Türk Telekom"
                }

                "53" -> {
                    return "Turkcell"
                }

                "54" -> {
                    return "Vodafone Turkey"
                }

                else -> {
                    return "invalid"
                }
            }

        }
        return "invalid"
    }

    private fun getUgandaCode(countryCode: String): String {
        if (countryCode.length in 8..10) {
            // Uganda is matched on three digits with ranges instead of a two-digit switch, so the
            // first three characters must be digits or toInt() throws. For "772123456", s is 772,
            // which falls in 770..789 and gives MTN Uganda Limited; 700 matches no range and gives
            // "invalid".
            val s = countryCode.substring(0, 3).toInt()
            return if (s in 750..759) {
                "Airtel Uganda Limited"
            } else if (s in 760..764) {
                "iTel Limited"
            } else if (s in 740..744) {
                "Sure Telcom Uganda Limited"
            } else if (s in 770..789) {
                "MTN Uganda Limited"
            } else if (s in 790..794) {
                "Orange Uganda Limited"
            } else if (s == 730) {
                "K2 Telecom"
            } else if (s == 720) {
                "Smile Communications (U) Limited"
            } else {
                "invalid"
            }
        }
        return "invalid"
    }

    private fun getUkraineCode(countryCode: String): String {
        if (countryCode.length == 9) {
            when (countryCode.substring(0, 2)) {
                "50", "66", "95", "99" -> {
                    return "Vodafone Ukraine"
                }

                "63", "67", "73", "93", "96", "97" -> {
                    return "Lifecell (Astelit)"
                }

                "91" -> {
                    return "UTEL"
                }

                "92" -> {
                    return "PEOPLEnet"
                }

                "94" -> {
                    return "Intertelecom"
                }

                else -> {
                    return "invalid"
                }
            }

        }
        return "invalid"
    }

    private fun getVenezuelaCode(countryCode: String): String {
        // Only a seven-character string is accepted, and the carrier comes from a three-digit
        // prefix; "4141234" gives Movistar.
        if (countryCode.length == 7) {
            when (countryCode.substring(0, 3)) {
                "414", "424" -> {
                    return "Movistar"
                }

                "416", "426" -> {
                    return "Movilnet"
                }

                "412" -> {
                    return "Digitel GSM"
                }

                else -> {
                    return "invalid"
                }
            }

        }
        return "invalid"
    }

    private fun getYemenCode(countryCode: String): String {
        if (countryCode.length == 9) {
            when (countryCode.substring(0, 2)) {
                "70" -> {
                    return "Y (Yemen)"
                }

                "71" -> {
                    return "Sabafon"
                }

                "73" -> {
                    return "MTN"
                }

                "77" -> {
                    return "Yemen Mobile"
                }

                else -> {
                    return "invalid"
                }
            }
        }
        return "invalid"
    }

    private fun getZimbabweCode(countryCode: String): String {
        if (countryCode.length in 8..10) {
            when (countryCode.substring(0, 2)) {
                "71" -> {
                    // The trailing space is part of the returned name, so an exact string
                    // comparison against it must include the space.
                    return "Net One "
                }

                "73" -> {
                    return "Telecel Zimbabwe"
                }

                "77" -> {
                    return "Econet Zimbabwe"
                }

                else -> {
                    return "invalid"
                }
            }
        }
        return "invalid"
    }

    private fun getUzbekistanCode(countryCode: String): String {
        if (countryCode.length in 8..10) {
            when (countryCode.substring(0, 2)) {
                "97" -> {
                    return "UMS"
                }

                "90", "91" -> {
                    // "Beeline " also ends with a space that callers receive as-is.
                    return "Beeline "
                }

                "93", "94" -> {
                    return "UCell"
                }

                "33" -> {
                    return "Humans.uz"
                }

                else -> {
                    return "invalid"
                }
            }
        }
        return "invalid"
    }

    private fun getUruguayCode(countryCode: String): String {
        if (countryCode.length in 8..10) {
            when (countryCode.substring(0, 2)) {
                "91", "98", "99" -> {
                    return "Ancel"
                }

                "93", "94", "95" -> {
                    return "Movistar"
                }

                "96", "97" -> {
                    return "Claro"
                }

                else -> {
                    return "invalid"
                }
            }
        }
        return "invalid"
    }

    private fun getUAECode(countryCode: String): String {
        if (countryCode.length == 9) {
            when (countryCode.substring(0, 2)) {
                "50", "54", "56" -> {
                    return "Etisalat"
                }

                "52", "55", "58" -> {
                    return "Du"
                }

                else -> {
                    return "invalid"
                }
            }
        }
        return "invalid"
    }

    private fun getBangladeshCode(countryCode: String): String {
        if (countryCode.length in 9..10) {
            when (countryCode.substring(0, 2)) {
                "16" -> {
                    return "Airtel"
                }

                "18" -> {
                    return "Robi"
                }

                "19" -> {
                    return "Banglalink"
                }

                "17", "13" -> {
                    return "GrameenPhone"
                }

                "15" -> {
                    return "Teletalk"
                }

                "14" -> {
                    // Of the "14" prefixes only "140" is assigned; "141" and the rest give
                    // "invalid".
                    return if (countryCode.substring(0, 3) == "140") {
                        "Banglalink"
                    } else {
                        "invalid"
                    }
                }

                else -> {
                    return "invalid"
                }
            }
        }
        return "invalid"
    }

    private fun getBahrainCode(countryCode: String): String {
        // Bahrain needs exactly eight characters. Several two-digit prefixes below need a third
        // digit before they map to a carrier.
        if (countryCode.length == 8) {
            when (countryCode.substring(0, 2)) {
                "31" -> {
                    return "Royal Court"
                }

                "33" -> {
                    return "Viva"
                }

                "36" -> {
                    return "Zain"
                }

                "39" -> {
                    return "Batelco"
                }

                "32" -> {
                    return if (countryCode.substring(0, 3) == "322") {
                        "Batelco"
                    } else {
                        "invalid"
                    }
                }

                "34" -> {
                    // The range "343".."345" compares strings, not numbers. The value is exactly
                    // three characters starting "34", so it matches only when the third character
                    // is '3', '4' or '5'. That makes "340", "341", "343", "344" and "345" Viva,
                    // while "342" gives "invalid".
                    return when (countryCode.substring(0, 3)) {
                        "340", in "343".."345", "341" -> {
                            "Viva"
                        }

                        else -> {
                            "invalid"
                        }
                    }
                }

                "35" -> {
                    return when (countryCode.substring(0, 3)) {
                        "353", "355" -> {
                            "Viva"
                        }

                        else -> {
                            "invalid"
                        }
                    }
                }

                "37" -> {
                    return when (countryCode.substring(0, 3)) {
                        "377" -> {
                            "Zain"
                        }

                        else -> {
                            "invalid"
                        }
                    }
                }

                "38" -> {
                    return when (countryCode.substring(0, 3)) {
                        "383", "384", "388" -> {
                            "Batelco"
                        }

                        else -> {
                            "invalid"
                        }
                    }
                }

                "66" -> {
                    // "66" is the only prefix outside the 3x block, and only 663, 666 and 669
                    // within it map to Zain.
                    return when (countryCode.substring(0, 3)) {
                        "663", "666", "669" -> {
                            "Zain"
                        }

                        else -> {
                            "invalid"
                        }
                    }
                }

                else -> {
                    return "invalid"
                }
            }
        }
        return "invalid"
    }

}
