package com.lanlato.phonecallerid.utils

// Private helpers that map the digits of a phone code to the name of the
// network that owns it.
class AppUtils {
    // Network lookup for Australian numbers
    private fun getAusNetwork(code: String): String {
        // Only 9-character codes are looked up. Any other length returns "invalid" without parsing
        // anything.
        if (code.length == 9) {
            when (code.substring(0, 4)) {
                "420" -> {
                    // Characters at indices 4 to 6 are parsed as a number, so "123456789" gives
                    // 567 and leading zeros drop ("007" is 7). toInt throws NumberFormatException
                    // if any of them is not a digit.
                    if ((code.substring(4, 7).toInt()) in (0..19)) {
                        return "RailCorp"
                    } else if ((code.substring(4, 7).toInt()) in (20..29)) {
                        return "Dialogue Communications"
                    } else if ((code.substring(4, 7).toInt()) in (30..39)) {
                        return "Symbio Network"
                    } else if ((code.substring(4, 7).toInt()) in (40..89)) {
                        return "Spare"
                    } else if ((code.substring(4, 7).toInt()) in (90..99)) {
                        return "CLX"
                    } else if ((code.substring(4, 7).toInt()) in (100..109)) {
                        return "Pivotel Satellite"
                    } else if ((code.substring(4, 7).toInt()) in (110..119)) {
                        return "COMPATEL Limited"
                    } else if ((code.substring(4, 7).toInt()) in (120..199)) {
                        return "Spare"
                    } else {
                        // The ranges do not overlap, so the order of the checks does not change
                        // the result.
                        return "Unknown"
                    }
                }
                "444" -> {
                    if ((code.substring(4, 7).toInt()) in (500..599)) {
                        return "MBLOX"
                    } else {
                        return "Unknown"
                    }
                }
                "488" -> {
                    if ((code.substring(4, 7).toInt()) in (800..899)) {
                        return "Pivotel Satellite Pty Ltd"
                    } else {
                        return "Unknown"
                    }
                }

                "489" -> {
                    // Values from 100 to 799 fall through to "Unknown".
                    if ((code.substring(4, 7).toInt()) in (0..99)) {
                        return "Novatel Telephony"
                    } else if ((code.substring(4, 7).toInt()) in (800..839)) {
                        return "Spare"
                    } else if ((code.substring(4, 7).toInt()) in (840..849)) {
                        return "VicTrack"
                    } else if ((code.substring(4, 7).toInt()) in (850..899)) {
                        return "Spare"
                    } else if ((code.substring(4, 7).toInt()) in (900..999)) {
                        return "Pivotel Satellite"
                    } else {
                        return "Unknown"
                    }
                }

                "491" -> {
                    if ((code.substring(4, 7).toInt()) in (500..519)) {
                        return "Messagebird"
                    } else if ((code.substring(4, 7).toInt()) in (520..569)) {
                        return "Spare"
                    } else if ((code.substring(4, 7).toInt()) in (570..579)) {
                        return "Australian Communications & Media Authority"
                    } else if ((code.substring(4, 7).toInt()) in (580..599)) {
                        return "Spare"
                    } else {
                        return "Unknown"
                    }
                }

            }
        } else {
            return "invalid"
        }
        // This is reached when the length is 9 but no prefix case returns.
        return "Please enter a correct number"
    }

    // Network lookup for Danish numbers
    private fun getDenmarkNetwork(code: String): String {
        // Returns "Unknown" for every code.
        return "Unknown";
    }
}
