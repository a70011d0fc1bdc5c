/*
 * Groups Android screen helpers (bar colours, sharing text, the clipboard) with lookup tables that
 * turn a mobile number into a carrier name. Lookups start in one of two public methods.
 * getSimNetworkName picks a per-country helper by country name and passes the national number
 * through unchanged. getNetworkProvider strips spaces, recognises the international prefix, checks
 * the total length and cuts out the national part before calling a helper. Each helper checks the
 * length and then matches leading digits in a when, sometimes narrowing to three, four or five
 * digits, and the first matching branch wins; no state is kept between calls.
 */
package com.lanlato.phonecallerid.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/**
 * Holds no fields, so each call depends only on its arguments and the Android objects passed in.
 * Callers reach the private lookup helpers through getSimNetworkName and getNetworkProvider.
 */
object AppUtils {
    /**
     * Both colour arguments are colour resource ids, not ARGB values. ContextCompat.getColor
     * resolves each id against the activity before it is written to the window, and an id that
     * does not exist throws Resources.NotFoundException.
     */
    fun setStatusBarColor(activity: AppCompatActivity, colorStatusBar: Int, colorNavBar: Int) {
        val window = activity.window
        window.statusBarColor = ContextCompat.getColor(activity, colorStatusBar)
        window.navigationBarColor = ContextCompat.getColor(activity, colorNavBar)
    }

    /**
     * Does the same as setStatusBarColor but accepts any FragmentActivity, so a Fragment can pass
     * requireActivity() without casting to AppCompatActivity.
     */
    fun setFragStatusBarColor(activity: FragmentActivity, colorStatusBar: Int, colorNavBar: Int) {
        val window = activity.window
        window.statusBarColor = ContextCompat.getColor(activity, colorStatusBar)
        window.navigationBarColor = ContextCompat.getColor(activity, colorNavBar)
    }

    fun setBarIconColor(activity: AppCompatActivity) {
        val decorView = activity.window.decorView
    }

    fun setFargBarIconColor(activity: FragmentActivity) {
        val decorView = activity.window.decorView
        // Assigning systemUiVisibility replaces the whole flag set rather than adding to it. Any
        // flag set earlier on this decor view is cleared and only the light-status-bar flag
        // remains, which asks the system to draw dark status bar icons.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /**
     * Opens the system share flow with data as plain text. FLAG_ACTIVITY_NEW_DOCUMENT lets the
     * receiving activity open as its own entry in recents. startActivity throws
     * ActivityNotFoundException when no installed app accepts ACTION_SEND for text/plain.
     */
    fun shareApp(context: Context, data: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        intent.putExtra(Intent.EXTRA_TEXT, data)
        context.startActivity(intent)
    }

    /**
     * Builds and starts the same intent as shareApp, with the same type, flag and extra, so either
     * method gives identical behaviour.
     */
    fun shareAppnew(context: Context, data: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        intent.putExtra(Intent.EXTRA_TEXT, data)
        context.startActivity(intent)
    }

    fun copyData(context: Context, data: String) {
        val clip = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // setPrimaryClip replaces whatever the clipboard held before. The string "label" is only
        // the clip's description and is not part of the copied text.
        clip.setPrimaryClip(ClipData.newPlainText("label", data))
    }

    // Names the carrier behind a phone code for the given country name.
    fun getSimNetworkName(cName: String, code: String): String {
        // cName is compared exactly and case-sensitively, so "india", or "India" with a trailing
        // space, matches nothing and gets the final "Unknown". code is passed on unchanged, so it
        // must already be the national number without the country code; each helper checks its own
        // length. For example ("Kenya", "712345678") goes to getKenyaCode, whose "71" branch gives
        // "Safaricom".
        when (cName) {
            "India" -> return getIndianNetwork(code)
            "United States" -> return getAmericanNetwork(code)
            "Canada" -> {
            }
            "Pakistan" -> return getPakNetwork(code)
            "Brazil" -> return getBrazilNetwork(code)
            "Kenya" -> return getKenyaCode(code)
            "Australia" -> return getAusNetwork(code)
            "China" -> return getChinaNetwork(code)
            "Indonesia" -> return getIndonesiaNetwork(code)
            "Italy" -> return getItalyNetwork(code)
            "Ireland" -> return getIrelandNetwork(code)
            "Germany" -> return getGermanyNetwork(code)
            "Israel" -> return getIsraelNetwork(code)
            "Iran" -> return getIranNetwork(code)
            "Iraq" -> return getIraqNetwork(code)
            "Jordan" -> return getJordanNetwork(code)
            "United Arab Emirates" -> return getUAECode(code)
            "Turkey" -> return getTurkeyCode(code)
            "Kuwait" -> return getKuwaitCode(code)
            "Kazakhstan" -> return getKazakhstanCode(code)
            "Saudi Arabia" -> return getSaudiArabiaCode(code)
            "Bahrain" -> return getBahrainCode(code)
            "Bangladesh" -> return getBangladeshCode(code)
            "Oman" -> return getOmanCode(code)
            "Qatar" -> return getQatarCode(code)
            "Mongolia" -> return getMongoliaCode(code)
            "Nepal" -> return getNepalCode(code)
            "Palestinian Settlements" -> return getPalestineCode(code)
            "Myanmar" -> return getMyanmarCode(code)
            "Malaysia" -> return getMalaysiaCode(code)
            "Thailand" -> return getThailandCode(code)
            "Afghanistan" -> return getAfghanistanCode(code)
            "Albania" -> return getAlbaniaCode(code)
            "Algeria" -> return getAlgeriaCode(code)
            "Argentina" -> return getArgentinaCode(code)
            "Armenia" -> return getArmeniaCode(code)
            "Austria" -> return getAustriaCode(code)
            "Azerbaijan" -> return getAzerbaijanCode(code)
            "Malta" -> return getMaltaCode(code)
            "Maldives" -> return getMaldivesCode(code)
            "New Zealand" -> return getNewZealandCode(code)
            "Nigeria" -> return getNigeriaCode(code)
            "Paraguay" -> return getParaguayCode(code)
            "Philippines" -> return getPhilippinesCode(code)
            "Portugal" -> return getPortugalCode(code)
            "Romania" -> return getRomaniaCode(code)
            "Russia" -> return getRussiaCode(code)
            "South Africa" -> return getSouthAfricaCode(code)
            "Switzerland" -> return getSwitzerlandCode(code)
            "Tajikistan" -> return getTajikistanCode(code)
            "Tanzania" -> return getTanzaniaCode(code)
            "Turkmenistan" -> return getTurkmenistanCode(code)
            "Uganda" -> return getUgandaCode(code)
            "Ukraine" -> return getUkraineCode(code)
            "Uruguay" -> return getUruguayCode(code)
            "Uzbekistan" -> return getUzbekistanCode(code)
            "Venezuela" -> return getVenezuelaCode(code)
            "Yemen" -> return getYemenCode(code)
            "Zimbabwe" -> return getZimbabweCode(code)
        }
        // Reached for any country name not listed above. Helpers report failure in different ways:
        // most return "invalid", some return "Unknown", and some return a prompt such as "Please
        // enter a correct number". A caller that needs to tell a real carrier from a failure must
        // check for all of these strings.
        return "Unknown"
    }

    /**
     * Checks only the shape of the number and never names a carrier. A nine-digit code whose first
     * digit is 6, 8 or 9 returns "Unknown" and anything else returns "invalid", so "812345678"
     * gives "Unknown" and "212345678" gives "invalid".
     */
    private fun getThailandCode(code: String): String {
        return if (code.length == 9) {
            val ind = code.substring(0, 1)
            if (ind == "6" || ind == "8" || ind == "9") {
                "Unknown"
            } else {
                "invalid"
            }
        } else {
            "invalid"
        }
    }

    private fun getMongoliaCode(code: String): String {
        // Accepts 8 to 10 digits and looks only at the first two. "70" is the one recognised
        // prefix outside the 88 to 99 run. For example "99123456" gives "Mobicom Corporation".
        return if (code.length in 8..10) {
            val ind = code.substring(0, 2)
            when (ind) {
                "91", "96" -> {
                    "Skytel"
                }
                "94", "95", "99" -> {
                    "Mobicom Corporation"
                }
                "88", "89" -> {
                    "Unitel Corporation"
                }
                "93", "98" -> {
                    "G-Mobile"
                }
                "70" -> {
                    "Mongolian Telecom Company"
                }
                else -> {
                    "invalid"
                }
            }
        } else {
            "invalid"
        }
    }

    private fun getMyanmarCode(code: String): String {
        // Narrows by the first two digits and, inside the "97" and "99" blocks, by the first
        // three. A code outside 8 to 10 digits, or a prefix not listed, gives "invalid". For
        // example "977123456" passes the length check, takes the "97" branch, fails the 973 test
        // and returns "Telenor Myanmar".
        if (code.length in 8..10) {
            val c = code.substring(0, 2)
            when (c) {
                "92", "95" -> {
                    return "MPT"
                }
                "94" -> {
                    return "MPT"
                }
                "96" -> {
                    return "MPT"
                }
                "93" -> {
                    return "MEC"
                }
                "97" -> {
                    // o1 to o4 all hold the same first three digits and are compared with 973,
                    // 977, 978 and 979 in turn. Each test returns at once, so their order does not
                    // change the result. Any other 97x value, such as 970 or 975, reaches
                    // "invalid".
                    val o1: String = code.substring(0, 3)
                    if (o1 == "973") {
                        return "MPT"
                    }
                    val o2: String = code.substring(0, 3)
                    if (o2 == "977") return "Telenor Myanmar"
                    val o3: String = code.substring(0, 3)
                    if (o3 == "978") return "Telenor Myanmar"
                    val o4: String = code.substring(0, 3)
                    if (o4 == "979") return "Telenor Myanmar"
                    return "invalid"
                }
                "99" -> {
                    // Within the "99" block only 991 maps to MPT, and 996 or 997 map to Ooredoo
                    // Myanmar. Every other 99x value, for example 990 or 998, gives "invalid".
                    val o1: String = code.substring(0, 3)
                    if (o1 == "991") {
                        return "MPT"
                    }
                    val o3: String = code.substring(0, 3)
                    if (o3 == "996" || o3 == "997") return "Ooredoo Myanmar"
                    return "invalid"
                }
                else -> return "invalid"
            }
        } else {
            return "invalid"
        }
    }

    private fun getNepalCode(code: String): String {
        // Nine or ten digits starting with "98" give the combined name "Nepal Telecom / Ncell", so
        // the code does not separate those two carriers. The inner return leaves the function
        // directly, and the if expression itself only ever supplies "invalid".
        return if (code.length in 9..10) {
            val searchedText = code.substring(0, 2)
            when (searchedText) {
                "98" -> return "Nepal Telecom / Ncell"
                else -> "invalid"
            }
        } else {
            "invalid"
        }
    }

    private fun getQatarCode(code: String): String {
        // Accepts only 8 or 9 digits. "33", "55" and "66" give "Qtel" and "77" gives "Vodafone",
        // so "55123456" yields "Qtel".
        return if (code.length in 8..9) {
            val ind = code.substring(0, 2)
            when (ind) {
                "33", "55", "66" -> {
                    "Qtel"
                }
                "77" -> {
                    "Vodafone"
                }
                else -> {
                    "invalid"
                }
            }
        } else {
            "invalid"
        }
    }

    private fun getRomaniaCode(code: String): String {
        // Accepts 8 to 10 digits. In the "71" block only a third digit of 1 is accepted, so
        // "711234567" gives "Telekom Romania" while "712345678" gives "invalid". Every other
        // prefix is decided by its first two digits alone.
        return if (code.length in 8..10) {
            val ind = code.substring(0, 2)
            when (ind) {
                "71" -> {
                    val o1 = code.substring(0, 3)
                    if (o1 == "711") {
                        "Telekom Romania"
                    } else {
                        "invalid"
                    }
                }
                "76", "78" -> {
                    "Telekom Romania"
                }
                "74", "75" -> {
                    "Orange Romania"
                }
                "72", "73" -> {
                    "Vodafone Romania"
                }
                "77" -> {
                    "Zapp Mobile"
                }
                else -> {
                    "invalid"
                }
            }
        } else {
            "invalid"
        }
    }

    private fun getRussiaCode(code: String): String {
        // Requires exactly ten digits and turns the first three into an Int, so a non-digit among
        // them makes toInt throw NumberFormatException instead of returning "invalid". Branches
        // are tested top to bottom and the first matching set or range wins: 905 is in the second
        // set and returns "Beeline", and 916 falls into 910..919 for "MTS". A value in no branch,
        // such as 940, leaves the when and reaches "invalid". Only getSimNetworkName uses this
        // table; the "+7" path of getNetworkProvider uses getRussianNetwork instead.
        if (code.length == 10) {
            val num = code.substring(0, 3).toInt()
            when (num) {
                in setOf(902, 904, 908, 950, 952, 953) -> {
                    return "Tele2 (Russia)"
                }
                in setOf(903, 909, 980, 983, 905, 906, 986) -> {
                    return "Beeline"
                }
                in setOf(901) -> {
                    return "Skylink (Russia)"
                }
                in 920..929 -> {
                    return "Megafon"
                }
                in 930..939 -> {
                    return "Megafon"
                }
                in 910..919 -> {
                    return "MTS"
                }
                in 960..969 -> {
                    return "Beeline"
                }
            }
        }
        return "invalid"
    }

    private fun getSaudiArabiaCode(code: String): String {
        // Nine digits with a two-digit prefix. "52" is not listed, so "521234567" gives "invalid".
        // Only getSimNetworkName uses this table; the "+966" path of getNetworkProvider uses
        // getSaudiArabiaNetwork, which gives different names for the same prefixes.
        return if (code.length == 9) {
            val ind = code.substring(0, 2)
            when (ind) {
                "50", "53", "55" -> {
                    "STC"
                }
                "58", "59" -> {
                    "Zain"
                }
                "51", "57" -> {
                    "Bravo"
                }
                "56", "54" -> {
                    "mobily"
                }
                else -> {
                    "invalid"
                }
            }
        } else {
            "invalid"
        }
    }

    // Private helpers that map the leading digits of a phone number to a carrier name,
    // one country each; "invalid" is returned when nothing matches.

    private fun getSouthAfricaCode(countryCode: String): String {
        // countryCode holds the national number, not a dialling code, and must have exactly nine
        // digits. Most prefixes resolve on two digits, while "81", "74" and "71" look at a third.
        // For example "712345678" gives s = 712, which lies in 711..716, so the result is
        // "Vodacom".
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
                    // Only 811 to 814 belong to Telkom, so 810 and 815 to 819 return "invalid". A
                    // non-digit third character makes toInt throw NumberFormatException.
                    val s = countryCode.substring(0, 3).toInt()
                    if (s in 811..814) {
                        return "Telkom (South Africa)"
                    }
                    return "invalid"
                }

                "74" -> {
                    // 741 is singled out for Virgin Mobile. Every other 74x value, including 740
                    // and 749, returns "Cell C" rather than "invalid".
                    val s = countryCode.substring(0, 3)
                    if (s == "741") {
                        return "Virgin Mobile"
                    }
                    return "Cell C"
                }

                "71" -> {
                    // Splits the 71 block three ways: 710 and 717..719 give "MTN", and 711..716
                    // give "Vodacom". For example "718123456" gives 718 and "MTN".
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
        // Exactly nine digits with a two-digit prefix. Three prefixes share Swisscom, while "76"
        // maps to Sunrise and "78" to Salt Mobile, so "781234567" gives "Salt Mobile".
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
        // Accepts 8 to 10 digits. Only the "91" block is split on the third digit. "98" also gives
        // "Babilon-Mobile", so that name comes from two separate prefixes, for example "98123456"
        // and "91812345".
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
                    // Once the block is "91", the three-digit value lies between 910 and 919.
                    // 910..917 and 919 give "Beeline-TJ" and 918 gives "Babilon-Mobile", so every
                    // numeric third digit gets a name. A non-digit third character makes toInt
                    // throw.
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
        // Accepts anything from 6 to 10 digits, a wider window than most helpers here, so the
        // six-digit "781234" already gives "Airtel Tanzania". "74", "75" and "76" all give
        // "Vodacom Tanzania", and "65", "67" and "71" all give "TiGo".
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
        // Accepts 8 to 10 digits. "66" and "67" both give "BCTI (MTS)" and "65" gives "TMCELL";
        // every other prefix is "invalid".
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
        // Takes 10 or 11 digits, so a nine-digit code gives "invalid" even when its prefix is
        // valid. "50" and "55" both give "Türk Telekom", so "5551234567" yields that name.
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
            // Parses the first three digits as a number and tests the ranges in order. For example
            // "772123456" gives 772, which lies in 770..789, so the result is "MTN Uganda
            // Limited". Values such as 745..749, 765..769 and 795..799 fall in no range and return
            // "invalid". A non-digit among the first three characters makes toInt throw.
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
        // Exactly nine digits. "50", "66", "95" and "99" give Vodafone, six prefixes give
        // Lifecell, and "91", "92" and "94" each have their own carrier. For example "631234567"
        // gives "Lifecell (Astelit)".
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
        // Expects a seven-digit code and matches three digits, so "4141234" gives "Movistar". A
        // longer string such as "4141234567" fails the length check and returns "invalid" before
        // any prefix is read.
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
        // Exactly nine digits with a two-digit prefix. For example "771234567" gives "Yemen
        // Mobile", and an unlisted prefix such as "72" gives "invalid".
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
        // Accepts 8 to 10 digits, and only "71", "73" and "77" are recognised. For example
        // "77123456" gives "Econet Zimbabwe".
        if (countryCode.length in 8..10) {
            when (countryCode.substring(0, 2)) {
                "71" -> {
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
        // Accepts 8 to 10 digits. "33" is the only recognised prefix outside the 90s and gives
        // "Humans.uz". "90" and "91" share one name, as do "93" and "94".
        if (countryCode.length in 8..10) {
            when (countryCode.substring(0, 2)) {
                "97" -> {
                    return "UMS"
                }

                "90", "91" -> {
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
        // Accepts 8 to 10 digits. Each carrier owns a run of prefixes: "91", "98" and "99" give
        // Ancel, 93 to 95 give Movistar, and 96 and 97 give Claro. "92" is not listed and gives
        // "invalid".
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
        // Nine digits. The two carriers alternate across prefixes: 50, 54 and 56 are Etisalat, and
        // 52, 55 and 58 are Du, so "551234567" gives "Du".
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
        // Accepts 9 or 10 digits. Both "17" and "13" give GrameenPhone, so "1712345678" yields
        // that name. In the "14" block only 140 is Banglalink.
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
        // Exactly eight digits. "31", "33", "36" and "39" are decided on two digits. The other
        // listed blocks need a specific third digit, and an unlisted third digit gives "invalid".
        // For example "36123456" gives "Zain" and "32112345" gives "invalid".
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
                    // The subject is a three-character string, so in "343".."345" is a
                    // lexicographic string range. Among three-digit strings it holds exactly 343,
                    // 344 and 345. With 340 and 341 also listed, 342 and 346 to 349 return
                    // "invalid".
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
                    // Only 353 and 355 in the "35" block are Viva. Viva is also reached through
                    // the "33" block and parts of the "34" block.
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
                    // The "66" block sits apart from the 3x blocks. 663, 666 and 669 give "Zain",
                    // so "66612345" yields "Zain" and "66112345" yields "invalid".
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


    // Private helpers that map the leading digits of a phone number to a carrier name for a given
    // country, returning "invalid" when the number does not match that country's pattern.

    private fun getAzerbaijanCode(code: String): String {
        // Accepts 8 to 10 digits. The when has no else, so an unlisted prefix leaves it without
        // returning and reaches the final "invalid". For example "501234567" gives "Azercell".
        if (code.length in 8..10) {
            when (code.substring(0, 2)) {
                "41" -> return "Catel"
                "50", "51" -> return "Azercell"
                "55", "99" -> return "Bakcell"
                "70", "77" -> return "Nar Mobile"
            }
        }
        return "invalid"
    }

    private fun getAustriaCode(code: String): String {
        // Accepts 9 to 11 digits, matched on the first three. 650 and 676 give T-Mobile, while 677
        // has its own HoT entry. For example "6641234567" yields "mobilkom Austria".
        if (code.length in 9..11) {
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
        // Accepts 6 to 9 digits, so even the six-digit "911234" gives "Beeline Armenia". Ucom,
        // Beeline and VivaCell each own several two-digit prefixes.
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
            // Integer.parseInt drops a leading zero, so "09" is read as 9. Only codes beginning
            // "09" or "15" match, and both return "Unknown" rather than a carrier. A non-digit in
            // the first two places throws NumberFormatException.
            when (Integer.parseInt(code.substring(0, 2))) {
                9, 15 -> return "Unknown"
            }
        }
        return "invalid"
    }

    private fun getAlbaniaCode(code: String): String {
        // Accepts 7 to 9 digits. Only 67, 68 and 69 are recognised, so "681234567" gives "One.al".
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
        // Nine digits, decided by the first digit alone. For example "661234567" gives
        // "Mobilis-Algerie Telecom", and a leading 4 gives "invalid".
        if (code.length == 9) {
            when (code.substring(0, 1)) {
                "5" -> return "Nedjma Telecom"
                "6" -> return "Mobilis-Algerie Telecom"
                "7" -> return "Orascom Telecom Algerie"
            }
        }
        return "invalid"
    }

    private fun getAfghanistanCode(code: String): String {
        // Accepts 8 to 10 digits. Each carrier except SALAAM and Afghan Telecom owns two prefixes,
        // so "24" and "77" both give "MTN".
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
        // Nine digits. "91", "93" and "96" are decided on two digits, while "92" is split further
        // by three digits and, for 929, by four. For example "921234567" gives 921 and "Vodafone",
        // while "922123456" matches no test and returns "invalid".
        if (code.length == 9) {
            when (code.substring(0, 2)) {
                "91" -> return "Vodafone"
                "92" -> {
                    // parseInt reads the first three digits. 924..927 become MEO, so "925123456"
                    // yields "MEO".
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
                    return "invalid"
                }
                "93" -> return "NOS"
                "96" -> return "MEO"
            }
        }
        return "invalid"
    }

    private fun getPhilippinesCode(code: String): String {
        // Exactly ten digits with a three-digit prefix. Several names list all the brands that
        // share a block. For example "9171234567" gives "Globe Telecom", while "9051234567" gives
        // "Globe Telecom, Touch Mobile".
        if (code.length == 10) {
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
        // Accepts 9 or 10 digits. Each carrier has prefixes inside one 9x hundred, but not every
        // value in that hundred is listed: 974 and 994, for example, give "invalid".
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
        // Nine digits. Only "56" (Wataniya) and "59" (Jawwal) are recognised.
        if (code.length == 9) {
            when (code.substring(0, 2)) {
                "56" -> return "Wataniya"
                "59" -> return "Jawwal"
            }
        }
        return "invalid"
    }

    private fun getOmanCode(code: String): String {
        // Accepts 8 to 10 digits. 93 through 97 all give Nawras, so "95123456" yields "Nawras".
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
        // Expects eight digits and matches the first three, so "80312345" gives "MTN". A ten-digit
        // number such as "8031234567" fails the length test and returns "invalid".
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
        // Accepts 8 to 10 digits. In the "28" block, 280 and 283 have their own names and every
        // other numeric third digit gives "CallPlus". For example "28512345" yields "CallPlus".
        if (code.length in 8..10) {
            when (code.substring(0, 2)) {
                "20" -> return "Orcon"
                "21" -> return "Vodafone"
                "22" -> return "2degrees"
                "27" -> return "Spark New Zealand"
                "28" -> {
                    // parseInt reads the first three characters, so a non-digit third character
                    // throws NumberFormatException here.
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
        // Accepts 8, 9 or 10 digits. Only 77, 79, 98 and 99 are recognised, so "99123456" gives
        // "Epic Malta".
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
        // Seven digits, decided by the first digit: "7" gives "Dhiraagu" and "9" gives "Ooredoo".
        if (code.length == 7) {
            when (code.substring(0, 1)) {
                "7" -> return "Dhiraagu"
                "9" -> return "Ooredoo"
            }
        }
        return "invalid"
    }

    private fun getMalaysiaCode(code: String): String {
        // Accepts 7 or 8 digits. 10, 14 and 16 are DiGi, and 11, 12 and 17 are Maxis, so
        // "12345678" yields "Maxis".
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
        // Accepts 9 or 10 digits. "10" and "11" are recognised alongside the 7x blocks. In the
        // "76" block only 763 is Equitel, so 760..762 and 764..769 return "invalid".
        if (code.length == 9 || code.length == 10) {
            when (code.substring(0, 2)) {
                "10", "73", "78" -> return "Airtel"
                "11", "70", "71", "72" -> return "Safaricom"
                "74" -> return "Jamii"
                "75" -> return "Yu"
                "76" -> {
                    // parseInt reads three digits, so "763123456" gives 763 and "Equitel".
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

    // Maps the leading digits of a phone number to a network operator name for several countries.

    fun getNetworkProvider(phNo:String):String{

        // networkProviderName is replaced only inside a matching branch. A number whose prefix
        // matches no branch, for example one without a leading "+", returns the initial value
        // rather than "invalid".
        var networkProviderName : String = ""
        // Only space characters are removed. Dashes and brackets stay and change the length, so
        // "+92-300-1234567" has 15 characters and fails the 13-character check.
        var phoneNumber = phNo.replace(" ","" )
        // Conditions are tested in the order written and the first true one wins. None of the
        // listed codes is a prefix of another except "+7" and "+77", which the extra condition on
        // the first "+7" branch separates.
        when {
            phoneNumber.startsWith("+92") -> {
                // 13 characters means "+92" followed by ten digits, and substring(3,13) keeps
                // those digits. For example "+923001234567" becomes "3001234567", whose second
                // digit "0" gives "Jazz - pk".
                if( phoneNumber.length == 13 )
                {
                    phoneNumber = phoneNumber.substring(3,13);
                    networkProviderName = getPakNetwork(phoneNumber)

                }else{
                    networkProviderName = "invalid";
                }
            }
            phoneNumber.startsWith("+1") -> {
                // Twelve characters means "+1" followed by ten digits. Those ten digits always
                // pass getAmericanNetwork's length test, so a +1 number of that length always
                // yields "Unknown".
                if ( phoneNumber.length == 12 ) {
                    phoneNumber = phoneNumber.substring(2,12);
                    networkProviderName = getAmericanNetwork( phoneNumber )
                }
                else
                    networkProviderName = "invalid"
            }
            phoneNumber.startsWith("+91") -> {
                // Both 13 and 14 characters are accepted, but substring(3,13) always keeps ten
                // characters, so the last digit of a 14-character input is not passed on. For
                // example "+919876543210" becomes "9876543210".
                if ( ( phoneNumber.length == 13 ) || (phoneNumber.length == 14) )  {
                    phoneNumber = phoneNumber.substring(3,13);
                    networkProviderName = getIndianNetwork( phoneNumber )
                }
                else
                    networkProviderName = "invalid"
            }
            phoneNumber.startsWith("+44") -> {
                // The national number after "+44" is passed on; getUnitedKindom checks its length.
                networkProviderName = getUnitedKindom(phoneNumber.substring(3))
            }
            phoneNumber.startsWith("+49") -> {
                // What follows "+49" is 10 or 11 digits, but getGermanyNetwork accepts only 11, so
                // a 13-character number passes here and comes back "invalid". For example
                // "+4915112345678" gives "15112345678" and "T-Mobile (GSM/UMTS)".
                if ( (phoneNumber.length == 13) or (phoneNumber.length == 14) )    {
                    phoneNumber = phoneNumber.substring(3,phoneNumber.length);
                    networkProviderName = getGermanyNetwork(phoneNumber)
                }else{
                    networkProviderName = "invalid"
                }
            }
            phoneNumber.startsWith("+55") -> {
                // "+55" followed by eleven digits. For example "+5511987654321" yields
                // "11987654321", whose third digit 9 lies in 6..9.
                if ( (phoneNumber.length == 14) )  {
                    phoneNumber = phoneNumber.substring(3,14);
                    networkProviderName = getBrazilNetwork(phoneNumber);
                }
                else
                    networkProviderName = "invalid";
            }
            phoneNumber.startsWith("+353") -> {
                // "+353" is four characters, so 13 characters leave nine digits for
                // getIrelandNetwork. For example "+353871234567" gives "871234567" and "Vodafone".
                if ( (phoneNumber.length == 13) ) {
                    phoneNumber = phoneNumber.substring(4, 13);
                    networkProviderName = getIrelandNetwork(phoneNumber);
                }
                else
                    networkProviderName = "invalid";
            }
            phoneNumber.startsWith("+972") -> {
                // substring(4,13) always yields nine characters, so the last digit of a
                // 14-character input is not passed on. For example "+972501234567" gives
                // "501234567", which matches the "50" entry.
                if ( (phoneNumber.length == 13) or (phoneNumber.length == 14) )  {
                    phoneNumber = phoneNumber.substring( 4, 13);
                    networkProviderName = getIsraelNetwork(phoneNumber);
                }
                else
                    networkProviderName = "invalid";
            }
            phoneNumber.startsWith("+964") -> {
                // "+964" followed by ten digits. For example "+9647712345678" gives "7712345678"
                // and "AsiaCell".
                if ( (phoneNumber.length == 14) ) {
                    phoneNumber = phoneNumber.substring(4, 14);
                    networkProviderName = getIraqNetwork(phoneNumber);
                }
                else
                    networkProviderName = "invalid";
            }
            phoneNumber.startsWith("+98") -> {
                // "+98" followed by ten digits. For example "+989121234567" gives "9121234567",
                // prefix 912, and "Hamrah Aval".
                if ( (phoneNumber.length == 13) ) {
                    phoneNumber = phoneNumber.substring(3,13);
                    networkProviderName = getIranNetwork(phoneNumber);
                }
                else
                    networkProviderName = "invalid";
            }
            phoneNumber.startsWith("+39") -> {
                // 12 or 13 characters leave 9 or 10 digits, which is what getItalyNetwork checks
                // for. For example "+393331234567" gives "3331234567" and "TIM".
                if ( (phoneNumber.length == 12) || (phoneNumber.length == 13) ) {
                    phoneNumber = phoneNumber.substring(3,phoneNumber.length );
                    networkProviderName = getItalyNetwork(phoneNumber);
                }
                else
                    networkProviderName = "invalid";
            }
            phoneNumber.startsWith("+966") -> {
                // "+966" with nine digits goes to getSaudiArabiaNetwork, not getSaudiArabiaCode.
                // For example "+966501234567" gives "501234567" and "Etihad Etisalat (Mobily)".
                if ( (phoneNumber.length == 13) ) {
                    phoneNumber = phoneNumber.substring(4,13);
                    networkProviderName = getSaudiArabiaNetwork(phoneNumber);
                }
                else
                    networkProviderName = "invalid";
            }
            phoneNumber.startsWith("+962") -> {
                // "+962" followed by nine digits. For example "+962791234567" gives "791234567"
                // and "Zain Jordan".
                if ( (phoneNumber.length == 13) ) {
                    phoneNumber = phoneNumber.substring(4,13);
                    networkProviderName = getJordanNetwork(phoneNumber);
                }
                else
                    networkProviderName = "invalid";
            }
            // Russia and Kazakhstan share +7; Kazakh numbers go on with 7.
            phoneNumber.startsWith("+7") && !phoneNumber.startsWith("+77") -> {
                // Twelve characters means "+7" followed by ten digits. For example "+79161234567"
                // becomes "9161234567", and getRussianNetwork gives "MTS" for 916.
                if ( (phoneNumber.length == 12) ) {
                    phoneNumber = phoneNumber.substring(2,12);
                    networkProviderName = getRussianNetwork(phoneNumber);
                }
                else
                    networkProviderName = "invalid";
            }
            phoneNumber.startsWith("+7") -> {
                // Only numbers beginning "+77" reach this branch, so the ten digits passed on
                // start with 7, matching the 7xx keys of getKazakhstanCode. For example
                // "+77011234567" gives "7011234567" and "Kcell GSM".
                if ( (phoneNumber.length == 12) ) {
                    phoneNumber = phoneNumber.substring(2,12);
                    networkProviderName = getKazakhstanCode(phoneNumber);
                }
                else
                    networkProviderName = "invalid";
            }
            phoneNumber.startsWith("+965") -> {
                // "+965" followed by eight digits. For example "+96566123456" gives "66123456" and
                // "Ooredoo Kuwait".
                if ( (phoneNumber.length == 12) ) {
                    phoneNumber = phoneNumber.substring(4,12);
                    networkProviderName = getKuwaitCode(phoneNumber);
                }
                else
                    networkProviderName = "invalid";
            }

        }
        return networkProviderName
    }
    private fun getKuwaitCode(code:String):String {
        // Eight digits, decided by the first digit. 5, 6 and 9 are the only leading digits that
        // map to a carrier.
        if( code.length == 8 ) {
            when (code.substring(0, 1)) {
                "5" -> return "Viva"
                "6" -> return "Ooredoo Kuwait"
                "9" -> return "Zain Kuwait"
            }
        }
        return "invalid";
    }
    /**
     * Expects 10 digits and matches on the first three; any other length or prefix gives "invalid".
     */
    private fun getKazakhstanCode(code:String):String {
        if( code.length == 10) {
            when (code.substring(0, 3)) {
                "700" -> return "Altel"
                "701" -> return "Kcell GSM"
                "702" -> return "Kcell GSM"
                "705" -> return "Beeline GSM"
                "707" -> return "Tele2 GSM"
                "747" -> return "Tele2 GSM"
                "771" -> return "Beeline GSM"
                "775" -> return "Kcell GSM"
                "776" -> return "Beeline GSM"
                "777" -> return "Beeline GSM"
                "708" -> return "Altel"
                "778" -> return "Kcell GSM"
            }
        }
        return "invalid";
    }

    private fun getJordanNetwork(code:String):String
    {
        // Nine digits. 77, 78 and 79 each map to one carrier, so "781234567" yields "Umniah".
        if( code.length == 9) {
            when (code.substring(0,2)) {
                "77" -> return "Orange"
                "79" -> return "Zain Jordan"
                "78" -> return "Umniah"
            }
        }
        return "invalid";
    }
    private fun getItalyNetwork(code:String):String
    {
        // Accepts 9 or 10 digits, matched on three. The 311 block narrows to five digits:
        // "3110012345" gives "Telespazio", "3110512345" gives "Spal Telecommunications", and any
        // other 311xx returns "invalid".
        if ( ( code.length == 9) || ( code.length == 10) ) {
            when (code.substring(0, 3)) {
                "310" -> return "Elsacom"
                "311" -> return if (code.substring(0, 5) == ("31100") || (code.substring(0, 5) == ("31101")))
                    "Telespazio"
                else {
                    if (code.substring(0, 5) == ("31105")) "Spal Telecommunications" else "invalid"
                }
                "313" -> return "RFI Rete Ferroviaria Italiana"
                "319" -> return "Intermatica"
                "320" -> return "WIND"
                "324" -> return "WIND"
                "327" -> return "WIND"
                "328" -> return "WIND"
                "329" -> return "WIND"
                "330" -> return "TIM"
                "331" -> return "TIM"
                "333" -> return "TIM"
                "334" -> return "TIM"
                "335" -> return "TIM"
                "336" -> return "TIM"
                "337" -> return "TIM"
                "338" -> return "TIM"
                "339" -> return "TIM"
                "340" -> return "Vodafone"
                "342" -> return "Vodafone"
                "344" -> return "Vodafone"
                "345" -> return "Vodafone"
                "346" -> return "Vodafone"
                "347" -> return "Vodafone"
                "348" -> return "Vodafone"
                "349" -> return "Vodafone"
                "360" -> return "TIM"
                "366" -> return "TIM"
                "368" -> return "TIM"
                "370" -> return "Operated by TIM"
                "371" ->  return if (code.substring(0, 4) == ("3710")) "BT Mobile" else if (code.substring(0,4) == ("3710")) "PosteMobile " else "invalid"
                "373" -> return "H3G (Tre)"
                "377" -> return "Operated by Vodafone"
                "380" -> return "WIND"
                "385" -> return "Telecom Italia S.p.A."
                "388" -> return "WIND"
                "389" -> return "WIND"
                "392" -> return "H3G (Tre)"
                "393" -> return "H3G (Tre)"
            }
        }
        return "invalid"
    }
    private fun getSaudiArabiaNetwork( code:String ):String
    {
        // Nine digits with a two-digit prefix. Only 50, 53, 55, 56 and 57 are listed, so 51, 52,
        // 54, 58 and 59 give "invalid".
        if ( code.length == 9 )
        {
            when( code.substring( 0, 2 ) )
            {
                "50" -> return "Etihad Etisalat (Mobily)"
                "53" -> return "Zain Saudi Arabia"
                "55" -> return "Virgin Mobile Saudi Arabia"
                "56" -> return "Etihad Atheeb Telecommunication (Mobily)"
                "57" -> return "Virgin Mobile Saudi Arabia"
            }
        }
        return "invalid";
    }
    /**
     * Never inspects the digits. Any string of 10 or 11 characters gives "Unknown" and any other
     * length gives "invalid".
     */
    private fun getAmericanNetwork( code:String  ):String {
        if ( code.length == 10) {
            return "Unknown";
        }else if ( code.length == 11) {
            return "Unknown";
        }else {
            return "invalid";
        }
    }
    private fun getBrazilNetwork( code:String ):String {
        // Eleven digits whose third digit is 6 to 9 return a confirmation text rather than a
        // carrier. The third character goes through toInt, so a non-digit there throws
        // NumberFormatException.
        if ( ( code.length == 11 )  ) {
            if ( ( ( code.substring( 2, 3 ) ).toInt() ) in 6..9 )
                return "Entered Number is correct";
        }
        return "invalid";
    }

    private fun getIrelandNetwork( code:String ):String {
        // Nine digits. 83 and 86 both give Three, so "861234567" yields "Three (Formerly O2)".
        if ( code.length == 9) {
            when ( code.substring( 0, 2 ) ) {
                "87" -> return "Vodafone"
                "83" -> return "Three (Formerly O2)"
                "86" -> return "Three (Formerly O2)"
                "89" -> return "Tesco(MVNO)"
                "85" -> return "eir (Formerly Meteor)"
            }
        }
        return "invalid"
    }
    private fun getIsraelNetwork( code:String ):String {
        // Nine digits. The "55" block is tested first on four digits, 5522/5523 and 5570/5571, and
        // then on three digits, 556, 558 and 559. A 55 number matching none of these, such as
        // "551234567", leaves the when without returning and ends at "invalid".
        if ( code.length == 9) {
            when (code.substring(0,2)) {
                "50" -> return "Pelephone "
                "52" -> return "Cellcom / MVoice"
                "53" -> return "Hot Mobile"
                "54" -> return "Partner / 012 Mobile"
                "55" -> if ( ( code.substring(0,4) == ("5522") ) || ( code.substring(0,4) == ("5523")  ) ) return "Home Cellular" else  if ( ( code.substring(0,4) == ("5570") ) || ( code.substring(0,4) == ("5571") ) ) return "Cellact" else  if ( code.substring(0,3) == ("556") ) return "Rami Levy Hashikma Marketing" else  if ( code.substring(0,3) == ("558") ) return "Pelephone" else  if ( code.substring(0,3) == ("559") ) return "019 Telecom"
                "58" -> return "Golan Telecom"
            }
        }
        return "invalid"
    }

    private fun getRussianNetwork( code:String ):String {
        // getNetworkProvider uses this table for "+7" numbers that do not start "+77". It is
        // separate from getRussiaCode and names several prefixes differently (903 is MTS here and
        // Beeline there), so each table must be changed on its own.
        if ( code.length == 10) {
            when ( code.substring( 0, 3 ) ) {
                "924" -> return "Beeline"
                "927" -> return "Beeline"
                "928" -> return "Beeline"
                "942" -> return "Beeline"
                "948" -> return "Beeline"
                "957" -> return "Beeline"
                "959" -> return "Beeline"
                "960" -> return "Beeline"
                "961" -> return "Beeline"
                "962" -> return "Beeline"
                "963" -> return "Beeline"
                "964" -> return "Beeline"
                "965" -> return "Beeline"
                "966" -> return "Beeline"
                "967" -> return "Beeline"
                "968" -> return "Beeline"
                "969" -> return "Beeline"
                "903" -> return "MTS"
                "905" -> return "MTS"
                "906" -> return "MTS"
                "908" -> return "MTS"
                "909" -> return "MTS"
                "910" -> return "MTS"
                "911" -> return "MTS"
                "912" -> return "MTS"
                "913" -> return "MTS"
                "914" -> return "MTS"
                "915" -> return "MTS"
                "916" -> return "MTS"
                "917" -> return "MTS"
                "918" -> return "MTS"
                "919" -> return "MTS"
                "920" -> return "MTS"
                "921" -> return "MTS"
                "922" -> return "MTS"
                "923" -> return "MTS"
                "925" -> return "MTS"
                "926" -> return "MTS"
                "929" -> return "MTS"
                "930" -> return "MTS"
                "931" -> return "MTS"
                "932" -> return "MTS"
                "933" -> return "MTS"
                "934" -> return "MTS"
                "936" -> return "MTS"
                "937" -> return "MTS"
                "938" -> return "MTS"
                "939" -> return "MTS"
                "941" -> return "MTS"
                "951" -> return "MTS"
                "953" -> return "MTS"
                "955" -> return "MTS"
                "956" -> return "MTS"
                "958" -> return "MTS"
                "977" -> return "MTS"
                "978" -> return "MTS"
                "980" -> return "MTS"
                "981" -> return "MTS"
                "982" -> return "MTS"
                "983" -> return "MTS"
                "984" -> return "MTS"
                "985" -> return "MTS"
                "986" -> return "MTS"
                "987" -> return "MTS"
                "988" -> return "MTS"
                "995" -> return "MTS"
                "999" -> return "MTS"
                "991" -> return "Gemini"
                "952" -> return "Scartel"
                "904" -> return "Motiv "
                "961" -> return "Mobile Tele Systems"
                "902" -> return "Yota"
            }
        }
        return "invalid"
    }

    private fun getIranNetwork(code:String):String {
        // Ten digits matched on three. In the 999 block only 9999 is SamanTel, so "9991234567"
        // gives "invalid".
        if( code.length == 10 ) {
            when (code.substring(0, 3)) {
                "990" -> return "Hamrah Aval"
                "910" -> return "Hamrah Aval"
                "911" -> return "Hamrah Aval"
                "912" -> return "Hamrah Aval"
                "913" -> return "Hamrah Aval"
                "914" -> return "Hamrah Aval"
                "915" -> return "Hamrah Aval"
                "916" -> return "Hamrah Aval"
                "917" -> return "Hamrah Aval"
                "918" -> return "Hamrah Aval"
                "919" -> return "Hamrah Aval"
                "933" -> return "MTN Irancell"
                "930" -> return "MTN Irancell"
                "901" -> return "MTN Irancell"
                "902" -> return "MTN Irancell"
                "903" -> return "MTN Irancell"
                "937" -> return "MTN Irancell"
                "934" -> return "Kish-TCI"
                "931" -> return "MTCE"
                "932" -> return "Taliya"
                "999" -> return if(code.substring(0, 4) == "9999" ) "SamanTel" else "invalid"
                "920" -> return "RighTel"
                "921" -> return "RighTel"
                "922" -> return "RighTel"
            }
        }
        return "invalid"
    }
    private fun getIraqNetwork(code:String ):String {
        // Ten digits with a two-digit prefix. Every block from 73 to 79 has a name, so
        // "7712345678" yields "AsiaCell".
        if( code.length == 10 ) {
            when ( code.substring( 0, 2 ) ) {
                "73" -> return "Korek Telecom (formerly SanaTel)"
                "74" -> return "Itisaluna and Kalemat"
                "75" -> return "Korek Telecom"
                "76" -> return "Mobitel"
                "77" -> return "AsiaCell"
                "78" -> return "Zain Iraq (formerly MTC Atheer)"
                "79" -> return "Zain Iraq, (formerly Iraqna)"
            }
        }
        return "invalid"
    }
    private fun getUnitedKindom( code:String ):String
    {
        // operatorName starts as "invalid" and is reassigned only for ten digits starting "7". For
        // example "7412345678" gives "EE", while "2012345678" stays "invalid".
        var operatorName = "invalid";
        if( code.length == 10 ) {
            when ( code.substring( 0, 1 ) ) {
                "7" ->      when ( code.substring( 0, 2 ) ) {
                    "70" -> operatorName = "BT Group plc"
                    "71" -> operatorName = "Unknown (Not Allocated)"
                    "72" -> operatorName = "Orange"
                    "73" -> operatorName = "O2 & Vodafone"
                    "74" -> operatorName = "EE"
                    "75" -> operatorName =   "Vodafone"
                    "76" -> operatorName =   "EE"
                    "77" -> operatorName =   "Various Paging Companies"
                    "78" -> operatorName =   "O2 & Vodafone"
                    "79" -> operatorName =   "EE"
                    else -> "MVNO's "
                }
            }
        }
        return operatorName;
    }
    private fun getGermanyNetwork( code:String ):String {
        // Expects eleven digits. Within "15", "16" and "17" the third digit picks the carrier and
        // an unlisted third digit gives "Unknown"; codes outside these blocks give "invalid". For
        // example "15212345678" gives 152 and "Vodafone D2 (GSM/UMTS)".
        if ( ( code.length == 11 ) || ( code.length == 11 )  ) {
            when ( code.substring( 0, 2 ) ) {
                "15" ->     when  {
                    code.substring( 0, 3 ).toInt() == 151  -> return "T-Mobile (GSM/UMTS)"
                    code.substring( 0, 3 ).toInt() == 152  -> return "Vodafone D2 (GSM/UMTS)"
                    ( ( code.substring( 0, 3 ).toInt() == 155  ) || ( code.substring( 0, 3 ).toInt() == 157  ) ) -> return "E-Plus (GSM/UMTS)"
                    code.substring( 0, 3 ).toInt() == 159  -> return "O2 Germany (GSM/UMTS)"
                    else -> return "Unknown"
                }
                "16" ->     when  {
                    code.substring( 0, 3 ).toInt() == 160  -> return "T-Mobile (GSM/UMTS)"
                    code.substring( 0, 3 ).toInt() == 160  -> return "T-Mobile (GSM/UMTS)"
                    code.substring( 0, 3 ).toInt() == 162  -> return "Vodafone D2 (GSM/UMTS)"
                    code.substring( 0, 3 ).toInt() == 160  -> return "T-Mobile (GSM/UMTS)"
                    code.substring( 0, 3 ).toInt() == 163  -> return "E-Plus (GSM/UMTS)"
                    code.substring( 0, 3 ).toInt() in 171.. 174 -> return "Vodafone D2 (GSM/UMTS)"
                    else -> return "Unknown"
                }
                "17" ->     when  {
                    // In the "17" block, 177 and 178 are E-Plus and 176 and 179 are O2. The
                    // 171..174 test is reached for those values because none of the earlier tests
                    // match them.
                    code.substring( 0, 3 ).toInt() == 175  -> return "T-Mobile (GSM/UMTS)"
                    code.substring( 0, 3 ).toInt() == 176  -> return "O2 Germany (GSM/UMTS)"
                    code.substring( 0, 3 ).toInt() in 177..178  -> return "E-Plus (GSM/UMTS)"
                    code.substring( 0, 3 ).toInt() in 171.. 174 -> return "Vodafone D2 (GSM/UMTS)"
                    code.substring( 0, 3 ).toInt() == 179  -> return "O2 Germany (GSM/UMTS)"
                    else -> return "Unknown"
                }
            }
        }
        return "invalid"
    }
    private fun getIndonesian(code:String):String
    {
        if( code.length == 10 )
        {
            when( code.substring(0,3) )
            {
                "811" -> return "Telkomsel"
                "812" -> return "Telkomsel"
                "813" -> return "Telkomsel"
                "821" -> return "Telkomsel"
                "822" -> return "Telkomsel"
                "823" -> return "Telkomsel"
                "853" -> return "Telkomsel"
                "852" -> return "Telkomsel"
                "814" -> return "Indosat Ooredoo"
                "815" -> return "Indosat Ooredoo"
                "816" -> return "Indosat Ooredoo"
                "855" -> return "Indosat Ooredoo"
                "856" -> return "Indosat Ooredoo"
                "857" -> return "Indosat Ooredoo"
                "858" -> return "Indosat Ooredoo"
                "817" -> return "XL Axiata"
                "818" -> return "XL Axiata"
                "819" -> return "XL Axiata"
                "859" -> return "XL Axiata"
                "877" -> return "XL Axiata"
                "878" -> return "XL Axiata"
                "838" -> return "Axis (XL Axiata)"
                "831" -> return "Axis (XL Axiata)"
                "832" -> return "Axis (XL Axiata)"
                "833" -> return "Axis (XL Axiata)"
                "895" -> return "Tri (H3G Indonesia)"
                "897" -> return "Tri (H3G Indonesia)"
                "898" -> return "Tri (H3G Indonesia)"
                "899" -> return "Tri (H3G Indonesia)"
                "881" -> return "Smartfren "
                "882" -> return "Smartfren"
                "883" -> return "Smartfren"
                "884" -> return "Smartfren"
                "885" -> return "Smartfren"
                "886" -> return "Smartfren"
                "887" -> return "Smartfren"
                "888" -> return "Smartfren"
                "889" -> return "Smartfren"


            }
            if( code.substring(0,4) == "8192" )
                return "Flexi (Telkom Indonesia)"
            else
            {
                when( code.substring( 0,5 ) ) {
                    "83818" -> return "Esia (Bakrie Telecom)"
                    "83819" -> return "Esia (Bakrie Telecom)"
                    "89811" -> return "Esia (Bakrie Telecom)"
                }
            }
        }
        return "invalid";
    }



    // Maps the first two digits and the following three-digit block of a ten-digit Indian number
    // to a network and city.
    private fun getIndianNetwork(number: String) : String {
        // Only ten-digit numbers are read; any other length gives "invalid". The first two digits
        // select a block, and firstNumber, the next three digits read as an Int, selects a range
        // inside it. Within a block the first matching branch wins. A block with no entry, such as
        // "92", gives "Unknown".
        if (number.length == 10) {
            // Parsed only once a known prefix needs it
            val firstNumber : Int by lazy { number.substring(2,5).toInt() }
            when(number.substring(0, 2)){
                "70" -> {
                    when (firstNumber) {
                        in 110 until 120 -> { // Series 110-119
                            return "Reliance Communications - DELHI"
                        }
                        else -> return "Unknown"
                    }
                }
                "72" -> {
                    // Ranges below 100 stand for digits with a leading zero. "7208012345" has
                    // firstNumber "080", read as 80, so it lands in 80 until 90 for Tata
                    // Teleservices - MUMBAI. until excludes its end, so 898 until 901 covers 898,
                    // 899 and 900.
                    when (firstNumber) {
                        in 80 until 90 -> {
                            return "Tata Teleservices - MUMBAI"
                        }
                        in 898 until 901 -> {
                            return "Vodafone Essar - DELHI"
                        }
                        in 908 until 911 -> {
                            return "Vodafone Essar - DELHI"
                        }
                        in 918 until 921 -> {
                            return "Vodafone Essar - DELHI"
                        }
                        890 -> {
                            return "Vodafone Essar - DELHI"
                        }
                        else -> return "Unknown"
                    }
                }
                "73" -> {
                    // 30 until 40 and 40 until 50 cover the series 030 to 049. For example
                    // "7304512345" gives 45 and "Airtel - MUMBAI".
                    when (firstNumber) {
                        in 40 until 50 -> {
                            return "Airtel - MUMBAI"
                        }
                        in 30 until 40 -> {
                            return "Airtel - DELHI"
                        }
                        else -> return "Unknown"
                    }
                }
                "74" -> {
                    when (firstNumber) {
                        in 390 until 400 -> {
                            return "Reliance Communications - KOLKATA"
                        }
                        in 280 until 290 -> {
                            return "Airtel - DELHI"
                        }
                        else -> return "Unknown"
                    }
                }
                "75" -> {
                    // The three-wide windows 308..310, 318..320 and 328..330, plus 299, all give
                    // "Aircel - Delhi". Values such as 301 to 307 give "Unknown".
                    when (firstNumber) {
                        in 328 until 331 -> {
                            return "Aircel - Delhi"
                        }
                        in 318 until 321 -> {
                            return "Aircel - Delhi"
                        }
                        in 308 until 311 -> {
                            return "Aircel - Delhi"
                        }
                        299 -> {
                            return "Aircel - Delhi"
                        }
                        else -> return "Unknown"
                    }
                }
                "76" -> {
                    // 780 is tested first as a single value. For example "7666012345" gives 660
                    // and "Reliance Communications - MUMBAI".
                    when (firstNumber) {
                        780 -> {
                            return "Airtel - MUMBAI"
                        }
                        in 660 until 670  -> {
                            return "Reliance Communications - MUMBAI"
                        }
                        in 690 until 700 -> {
                            return "Vodafone Essar - DELHI"
                        }
                        else -> return "Unknown"
                    }
                }
                "77" -> {
                    when (firstNumber) {
                        in 380 until 390 -> {
                            return "Airtel - MUMBAI"
                        }
                        in 188 until 190 -> {
                            return "Airtel - MUMBAI"
                        }
                        in 158 until 160 -> {
                            return "Airtel - MUMBAI"
                        }
                        in 108 until 110 -> {
                            return "Airtel - MUMBAI"
                        }
                        in 108 until 110, 100, 180 -> {
                            return "Airtel - MUMBAI"
                        }
                        150 -> {
                            return "Airtel - MUMBAI"
                        }
                        else -> return "Unknown"
                    }
                }
                "78" -> {
                    // A branch can mix ranges and single values separated by commas, and a value
                    // matches if it fits any of them. 239 until 241 covers 239 and 240, so
                    // "7824012345" gives "Vodafone Essar - CHENNAI".
                    when (firstNumber) {
                        in 598 until 600 -> {
                            return "Reliance Communications - Delhi"
                        }
                        in 618 until 621 -> {
                            return "Reliance Communications - Delhi"
                        }
                        in 628 until 631 -> {
                            return "Reliance Communications - Delhi"
                        }
                        610 , 638 -> {
                            return "Reliance Communications - Delhi"
                        }
                        in 270 until 280 -> {
                            return "Reliance Jio Infocomm - DELHI"
                        }
                        in 239 until 241, 248, 258, 269 -> {
                            return "Vodafone Essar - CHENNAI"
                        }
                        else -> return "Unknown"
                    }
                }
                "79" -> {
                    when (firstNumber) {
                        in 820 until 830 -> {
                            return "Reliance Jio Infocomm- DELHI"
                        }
                        else -> return "Unknown"
                    }
                }
                "80" -> {
                    // For example "8010512345" gives 105, which lies in 100 until 110, so the
                    // result is Reliance Communications - DELHI. Gaps such as 810 to 819 give
                    // "Unknown".
                    when (firstNumber) {
                        in 820 until 830 -> { // Series 820-829
                            return "BPL Mobile - MUMBAI"
                        }
                        in 970 until 980 -> { // Series 970-979
                            return "Tata Teleservices - MUMBAI"
                        }
                        in 800 until 810 -> { // Series 800-809
                            return "Reliance Communications - MUMBAI"
                        }
                        in 100 until 110 -> { // Series 100-109
                            return "Reliance Communications - DELHI"
                        }
                        else -> return "Unknown"
                    }
                }
                "81" -> {
                    // 80 until 90 is the series 080 to 089 and 40 until 50 is 040 to 049, so
                    // "8104512345" gives "Reliance Jio Infocomm - MUMBAI".
                    when (firstNumber) {
                        in 80 until 90 -> { // Series 80-89
                            return "IDEA - MUMBAI"
                        }
                        in 40 until 50 -> {
                            return "Reliance Jio Infocomm - MUMBAI"
                        }
                        in 780 until 790 -> { // Series 780-789
                            return "Reliance Jio Infocomm - DELHI"
                        }
                        else -> return "Unknown"
                    }
                }
                "82" -> {
                    // The single values 820, 729 and 740 sit between ranges. No two entries in
                    // this block overlap, so each value can match only one branch.
                    when (firstNumber) {
                        in 860 until 870 -> { // Series 860-869
                            return "Aircel - MUMBAI"
                        }
                        in 400 until 410 -> { // Series 400-409
                            return "Reliance Jio Infocomm - KOLKATA"
                        }
                        in 828 until 830 -> { // Series 828-829
                            return "Reliance Telecom - MUMBAI"
                        }
                        in 328 until 330 -> { // Series 328-329
                            return "Reliance Telecom - KOLKATA"
                        }
                        820 -> { // Series 820
                            return "Reliance Telecom - KOLKATA"
                        }729 -> { // Series 729
                            return "Reliance Telecom - KOLKATA"
                        }740 -> { // Series 740
                            return "Reliance Telecom - KOLKATA"
                        }
                        in 318 until 321 -> { // Series 318-320
                            return "Reliance Telecom - KOLKATA"
                        }
                        in 308 until 311 -> { // Series 308-310
                            return "Reliance Telecom - KOLKATA"
                        }
                        in 299 until 301 -> { // Series 299-300
                            return "Reliance Telecom - KOLKATA"
                        }
                        in 748 until 750 -> { // Series 748-749
                            return "Reliance Telecom - KOLKATA"
                        }
                        in 768 until 770 -> { // Series 768-769
                            return "Reliance Telecom - KOLKATA"
                        }
                        in 850 until 860 -> { // Series 850-859
                            return "Aircel - DELHI"
                        }
                        in 870 until 880 -> { // Series 870-879
                            return "Reliance Jio Infocomm - DELHI"
                        }
                        else -> return "Unknown"
                    }
                }
                "83" -> {
                    when (firstNumber) {
                        in 689 until 690, in 838 until 841, 830 -> {
                            return "Reliance Jio Infocomm - DELHI"
                        }
                        in 768 until 771, in 758 until 761, 778, 779, 750, 739 -> {
                            return "Vodafone Essar - DELHI"
                        }
                        in 368 until 371, in 358 until 361, in 348 until 351, 340 -> {
                            return "Vodafone Essar - KOLKATA"
                        }
                        in 558 until 561, in 368 until 370 -> {
                            return "Reliance Jio Infocomm - MUMBAI"
                        }
                        else -> return "Unknown"
                    }
                }
                "84" -> {
                    // Most entries here are explicit value lists, and 335 until 340 covers 335 to
                    // 339. For example "8450912345" gives 509 and "Airtel - MUMBAI".
                    when (firstNumber) {
                        509,510,518,519,520,528,529,540,548,549, in 335 until 340 -> {
                            return "Airtel - MUMBAI"
                        }
                        119 -> {
                            return "IDEA - MUMBAI"
                        }
                        220,228,229 -> {
                            return "IDEA - MUMBAI"
                        }
                        240,248,249,250 -> {
                            return "IDEA - MUMBAI"
                        }
                        258,259 -> {
                            return "IDEA - MUMBAI"
                        }
                        780,788,789,790,798,799,810,818,819,820 -> {
                            return "IDEA - KOLKATA"
                        }
                        428,429,430,438,439,440,448,449,500,508 -> {
                            return "Reliance Telecom - KOLKATA"
                        }
                        in 480 until 490  -> {
                            return "Airtel - DElHI"
                        }
                        670,678,680,688,689,700,708,709,710 -> {
                            return "Reliance Communications - DELHI"
                        }
                        else -> return "Unknown"
                    }
                }
                "85" -> {
                    // 58 until 61 and 68 until 70 cover 058 to 060 and 068 to 069. For example
                    // "8505912345" gives 59 and "IDEA - DELHI".
                    when (firstNumber) {
                        in 270 until 280 -> {
                            return "Airtel - DELHI"
                        }
                        in 58 until 61, in 68 until 70, 100,108,109,120,128 -> {
                            return "IDEA - DELHI"
                        }
                        in 950 until 960 -> { // Series 950-959
                            return "Reliance Communications - DELHI"
                        }
                        in 950 until 960 -> { // Series 950-959
                            return "Reliance Communications - DELHI"
                        }
                        else -> return "Unknown"
                    }
                }
                "86" -> {
                    when (firstNumber) {
                        in 520 until 530 -> { // Series 520-529
                            return "IDEA - MUMBAI"
                        }
                        in 928 until 931 -> { // Series 928-930
                            return "IDEA - MUMBAI"
                        }
                        in 918 until 921 -> { // Series 918-920
                            return "IDEA - MUMBAI"
                        }
                        in 898 until 900 -> { // Series 898-899
                            return "IDEA - MUMBAI"
                        }
                        910 -> { // Series 910
                            return "IDEA - MUMBAI"
                        }938 -> { // Series 938
                            return "IDEA - MUMBAI"
                        }
                        in 550 until 560 -> {
                            return "Tata Teleservices - MUMBAI"
                        }
                        in 970 until 980 -> { // Series 970-979
                            return "Vodafone Essar - KOLKATA"
                        }
                        in 468 until 471, in 478 until 481, in 488 until 491, 498 -> { // Series 468-470,478-480,488-490,498
                            return "Shyam Telelink - KOLKATA"
                        }
                        172,177 -> { // Series 172,177
                            return "Reliance Jio Infocomm - KOLKATA"
                        }
                        else -> return "Unknown"
                    }
                }
                "87" -> {
                    // 772 until 779 stops at 778 and 770 is listed on its own, so 771 and 779 give
                    // "Unknown".
                    when (firstNumber) {
                        in 772 until 779, 770 -> {
                            return "Reliance Jio Infocomm - KOLKATA"
                        }
                        in 670 until 680 -> {
                            return "Reliance Communications - MUMBAI"
                        }
                        in 500 until 510, in 448 until 451, 458, 459, 438, 439, 429,430 -> {
                            return "IDEA - DELHI"
                        }
                        else -> return "Unknown"
                    }
                }
                "88" -> {
                    // 0 until 10 covers 000 to 009, so "8800512345" gives "Airtel - DELHI". The
                    // 600 until 610 entry returns a name without a city.
                    when (firstNumber) {
                        in 980 until 990 -> {
                            return "Aircel - MUMBAI"
                        }
                        in 280 until 285 -> {
                            return "Airtel - MUMBAI"
                        }
                        in 500 until 510 -> {
                            return "Reliance Jio - MUMBAI"
                        }
                        in 830 until 840 -> {
                            return "Reliance Telecom - KOLKATA"
                        }
                        in 200  until 210 -> {
                            return "Reliance Telecom - KOLKATA"
                        }
                        in 600  until 610 -> {
                            return "Vodafone Essar"
                        }
                        in 0 until 10 -> {
                            return "Airtel - DELHI"
                        }
                        in 260 until 270 -> {
                            return "Airtel - DELHI"
                        }
                        in 820 until 830 -> {
                            return "Reliance Communications - DELHI"
                        }
                        in 510 until 520 -> {
                            return "Reliance Jio - DELHI"
                        }
                        in 820 until 830 -> {
                            return "Reliance Jio - DELHI"
                        }
                        in 510 until 520 -> {
                            return "Reliance Jio - DELHI"
                        }
                        else -> return "Unknown"
                    }
                }
                "89" -> {
                    // 20 until 30 covers 020 to 029. For example "8902512345" gives "BSNL -
                    // KOLKATA".
                    when (firstNumber) {
                        in 390  until 400 -> {
                            return "Vodafone Essar - CHENNAI"
                        }
                        in 200  until 210 -> {
                            return "Reliance Jio Infocomm - DELHI"
                        }
                        in 810 until 820, in 610 until 620 -> {
                            return "Tata Teleservices - KOLKATA"
                        }
                        in 20  until 30 -> {
                            return "BSNL - KOLKATA"
                        }
                        in 760  until 770 -> { // Series 760-769
                            return "Tata Teleservices- MUMBAI"
                        }
                        else -> return "Unknown"
                    }
                }
                "90" -> {
                    // Thirteen ranges that do not overlap are spread over Mumbai, Kolkata and
                    // Delhi entries. For example "9004512345" gives 45 and "Airtel - MUMBAI".
                    when (firstNumber) {
                        in 40 until 50 -> {
                            return "Airtel - MUMBAI"
                        }
                        in 760 until 770 -> { // Series 760-769
                            return "Datacom Solutions - MUMBAI"
                        }
                        in 220  until 230 -> {
                            return "Reliance Communications - MUMBAI"
                        }
                        in 290  until 300 -> {
                            return "Tata Teleservices - MUMBAI"
                        }
                        in 510   until 520 -> {
                            return "Vodafone Essar - KOLKATA"
                        }
                        in 70 until 80 -> { // Series 70-79
                            return "Airtel - KOLKATA"
                        }
                        in 730 until 740 -> { // Series 730-739
                            return "Datacom Solutions - KOLKATA"
                        }
                        in 880 until 890 -> {
                            return "Airtel - KOLKATA"
                        }
                        in 380 until 390 -> {
                            return "Tata Teleservices - KOLKATA"
                        }
                        in 620 until 630 -> {
                            return "Unitech Wireless - KOLKATA"
                        }
                        in 840 until 850 -> { // Series 840-849
                            return "Unitech Wireless - DELHI"
                        }
                        in 660 until 670 -> {
                            return "Datacom Solutions - DELHI"
                        }
                        in 150 until 160 -> {
                            return "Reliance Communications - DELHI"
                        }
                        else -> return "Unknown"
                    }
                }
                "91" -> {
                    // 30 until 40 covers 030 to 039 for Loop - DELHI. 236 until 240 plus 230 and
                    // 233 leave 231, 232, 234 and 235 as "Unknown".
                    when (firstNumber) {
                        in 460 until 470 -> {
                            return "Shyam Telelink - MUMBAI"
                        }
                        in 720 until 730 -> {
                            return "Vodafone Essar - Mumbai"
                        }
                        in 908  until 911 -> {
                            return "VUnitech Wireless - Mumbai"
                        }
                        in 100  until 110 -> {
                            return "Loop - KOLKATA"
                        }
                        in 236 until 240, 230, 233 -> {
                            return "Reliance Jio Infocomm - KOLKATA"
                        }
                        in 430 until 440 -> {
                            return "Shyam Telelink - KOLKATA"
                        }
                        in 360 until 370 -> {
                            return "Shyam Telelink - DELHI"
                        }
                        in 350  until 360 -> {
                            return "Spice - DELHI"
                        }
                        in 30   until 40 -> {
                            return "Loop - DELHI"
                        }

                        else -> return "Unknown"
                    }
                }
                "93" -> {
                    when (firstNumber) {
                        in 720 until 730 -> {
                            return "Reliance Jio Infocomm- MUMBAI"
                        }
                        in 240 until 250 -> {
                            return "Reliance Jio Infocomm- MUMBAI"
                        }
                        in 210 until 220 -> {
                            return "Reliance Jio Infocomm- MUMBAI"
                        }
                        in 300 until 310 -> {
                            return "Reliance Jio Infocomm - KOLKATA"
                        }
                        in 410 until 420 -> {
                            return "IDEA - DELHI"
                        }
                        in 540 until 550 -> {
                            return "IDEA - Reliance Jio Infocomm"
                        }
                        in 100 until 110 -> {
                            return "IDEA - Reliance Jio Infocomm"
                        }
                        else -> return "Unknown"
                    }
                }
                "94" -> {
                    // 320 until 328 stops at 327, so 328 and 329 give "Unknown", while 330 to 339
                    // give "BSNL- KOLKATA".
                    when (firstNumber) {
                        in 330 until 340,in 320 until 328 -> {
                            return "BSNL- KOLKATA"
                        }
                        in 770 until 780 -> {
                            return "BSNL- KOLKATA"
                        }
                        in 410 until 420 -> {
                            return "IDEA - DELHI"
                        }
                        in 440 until 460 -> {
                            return "BSNL - CHENNAI"
                        }
                        else -> return "Unknown"
                    }
                }
                "95" -> {
                    // 990 until 1000 reaches 999, the highest three-digit value, so "9599912345"
                    // gives "Etisalat - DELHI".
                    when (firstNumber) {
                        in 820 until 830 -> {
                            return "Vodafone Essar - DELHI"
                        }
                        in 600 until 610 -> {
                            return "Airtel - DELHI"
                        }
                        in 990 until 1000 -> {
                            return "Etisalat - DELHI"
                        }
                        else -> return "Unknown"
                    }
                }
                "96" -> {
                    // 531 until 537 covers 531 to 536, so 530 and 537 give "Unknown".
                    when (firstNumber) {
                        in 640 until 650 -> {
                            return "BPL Mobile - MUMBAI"
                        }
                        in 531 until 537 -> {
                            return "Reliance Jio Infocomm - MUMBAI"
                        }
                        in 190 until 200 -> {
                            return "Vodafone Essar - MUMBAI"
                        }
                        in 740 until 750 -> {
                            return "Vodafone Essar - KOLKATA"
                        }
                        in 810 until 820 -> {
                            return "Reliance Telecom - KOLKATA"
                        }
                        in 540 until 550 -> {
                            return "Vodafone Essar - DELHI"
                        }
                        in 500 until 510 -> {
                            return "Airtel - DELHI"
                        }
                        else -> return "Unknown"
                    }
                }
                "97" -> {
                    // 570 until 575 covers only 570 to 574. 20 until 30 covers 020 to 029 for IDEA
                    // - MUMBAI.
                    when (firstNumber) {
                        in 680 until 690 -> {
                            return "Aircel - MUMBAI"
                        }
                        in 20 until 30 -> {
                            return "IDEA - MUMBAI"
                        }
                        in 730 until 740 -> {
                            return "BPL Mobile - MUMBAI"
                        }
                        in 570 until 575 -> {
                            return "MTNL - MUMBAI"
                        }
                        in 160 until 170 -> {
                            return "Aircel - DELHI"
                        }
                        in 100 until 110 -> {
                            return "Aircel - Chennai"
                        }
                        else -> return "Unknown"
                    }
                }
                "98" -> {
                    when (firstNumber) {
                        in 670 until 680 -> {
                            return "Airtel - MUMBAI"
                        }
                        in 920 until 930 -> {
                            return "Airtel - MUMBAI"
                        }
                        in 210 until 220 -> {
                            return "BPL Mobile - MUMBAI"
                        }
                        in 700 until 710 -> {
                            return "BPL - MUMBAI"
                        }
                        in 690 until 700 -> {
                            return "MTNL - DELHI"
                        }
                        in 330 until 340 -> {
                            return "Vodafone Essar - MUMBAI"
                        }
                        in 190 until 210 -> {
                            return "Vodafone Essar - MUMBAI"
                        }
                        in 360 until 370 -> {
                            return "Vodafone Essar - Kolkata"
                        }
                        in 740 until 750 -> {
                            return "Vodafone Essar - Kolkata"
                        }
                        in 300 until 309 -> {
                            return "Vodafone Essar - Kolkata"
                        }
                        in 40 until 50 , in 540 until 542-> {
                            return "Aircel - Kolkata"
                        }
                        in 100 until 110 -> {
                            return "Airtel - DELHI"
                        }
                        in 180 until 190 -> {
                            return "Airtel - DELHI"
                        }
                        in 710 until 720 -> {
                            return "Airtel - DELHI"
                        }
                        in 210 until 220 -> {
                            return "Airtel - DELHI"
                        }
                        in 701 until 706 -> {
                            return "Airtel - DELHI"
                        }
                        in 410 until 420 -> {
                            return "Aircel - CHENNAI"
                        }
                        in 840 until 850 -> {
                            return "Vodafone Essar - CHENNAI"
                        }
                        in 830 until 840 -> {
                            return "Reliance Telecom - Kolkata"
                        }
                        in 730 until 740 -> {
                            return "Vodafone Essar - DELHI"
                        }
                        in 990 until 1000 -> {
                            return "Vodafone Essar - DELHI"
                        }
                        in 110 until 120 -> {
                            return "Vodafone Essar - DELHI"
                        }
                        else -> return "Unknown"
                    }
                }
                "99" -> {
                    // 870 until 879 ends at 878. 110 until 115 starts right after 100 until 110,
                    // so the two ranges do not overlap.
                    when (firstNumber) {
                        in 670 until 675 -> {
                            return "Airtel - MUMBAI"
                        }
                        in 870 until 879 -> {
                            return "Airtel - MUMBAI"
                        }
                        in 690 until 700 -> {
                            return "MTNL - MUMBAI"
                        }
                        in 30 until 40 -> {
                            return "Airtel - KOLKATA"
                        }
                        in 100 until 110 -> {
                            return "Airtel - DELHI"
                        }
                        in 110 until 115 -> {
                            return "IDEA - DELHI"
                        }
                        in 680 until 690 -> {
                            return "MTNL - DELHI"
                        }
                        in 410 until 415 -> {
                            return "Aircel - CHENNAI"
                        }
                        else -> return "Unknown"
                    }
                }
            }
            // Reached only for two-digit blocks with no entry, such as "71" or "92".
            return "Unknown"
        } else {
            return "invalid"
        }
    }

    // Maps a phone number's leading digits to a mobile network name for Indonesia,
    // China and Pakistan.
	
	private fun getIndonesiaNetwork(number: String): String {
		// displays the network that uses the mobile number
		if (number.length != 9 && number.length != 10 && number.length != 11) {
			// Accepts 9, 10 or 11 digits; any other length stops here.
			return "invalid"
		}
		
		// The first two digits pick a block and the third digit, read as an Int, picks the
		// carrier. For example "8521234567" gives 2, which lies in 2..3, so "Telkomsel". In the
		// "83" and "87" blocks only a third digit of 8 is recognised. A non-digit third character
		// makes toInt throw.
		return when (number.substring(0, 2)) {
			"85" -> {
				when (number.substring(2, 3).toInt()) {
					in 2..3 -> {
						"Telkomsel"
					}
					in 5..6 -> {
						"Indosat"
					}
					8 -> {
						"Indosat"
					}
					else -> {
						"invalid"
					}
				}
			}
			"83" -> {
				when (number.substring(2, 3).toInt()) {
					8 -> {
						"AXIS"
					}
					else -> {
						"invalid"
					}
				}
			}
			"87" -> {
				when (number.substring(2, 3).toInt()) {
					8 -> {
						"XL"
					}
					else -> {
						"invalid"
					}
				}
			}
			"89" -> {
				when (number.substring(2, 3).toInt()) {
					in 6..9 -> {
						"3 or Three"
					}
					else -> {
						"invalid"
					}
				}
			}
			"81" -> {
				when (number.substring(2, 3).toInt()) {
					in 1..3 -> {
						"Telkomsel"
					}
					in 4..6 -> {
						"Indosat"
					}
					in 7..9 -> {
						"XL"
					}
					else -> {
						"invalid"
					}
				}
			}
			else -> {
				"invalid"
			}
		}
	}
	
	private fun getChinaNetwork(number: String): String {
		// displays the network that uses the mobile number
		if (number.length != 10 && number.length != 11) {
			// Accepts 10 or 11 digits.
			return "invalid"
		}
		
		// Narrows from two digits to three, and sometimes four or five. Unlisted two-digit blocks
		// give "Unknown", while some unlisted values inside "17", "18" and "19" give "Please enter
		// a correct number", so callers see two different failure texts. For example "13912345678"
		// gives 139 and "China Mobile".
		return when (number.substring(0, 2)) {
			"13" -> {
				// 130..132 is China Unicom and 133 is China Telecom. Within 134..139 the
				// four-digit value 1349 is tested first, so "13412345678" gives "China Mobile"
				// while "13491234567" gets the satellite text.
				if (number.substring(0, 3).toInt() in 130..132) {
					"China Unicom"
				} else if (number.substring(0, 3).toInt() == 133) {
					"China Telecom"
				} else if (number.substring(0, 3).toInt() in 134..139) {
					if (number.substring(0, 4).toInt() == 1349) { // if the number is a satellite line, which 1349 is for
						"1349 is for satellite phones"
					} else {
						"China Mobile"
					}
				} else {
					"Unknown"
				}
			}
			"14" -> {
				when {
					number.substring(0, 3).toInt() == 145 -> {
						"China Unicom"
					}
					number.substring(0, 3).toInt() == 147 -> {
						"China Mobile"
					}
					number.substring(0, 3).toInt() == 149 -> {
						"China Telecom"
					}
					else -> {
						"Unknown"
					}
				}
			}
			"15" -> {
				if (number.substring(0, 3).toInt() in 155..156) {
					"China Unicom"
				} else if (number.substring(0, 3).toInt() in 150..152 || number.substring(
						0,
						3
					).toInt() in 157..159
				) {
					"China Mobile"
				} else if (number.substring(0, 3).toInt() == 153) {
					"China Telecom"
				} else {
					"Unknown"
				}
			}
			"16" -> {
				when {
					number.substring(0, 3).toInt() in 166..167 -> {
						"China Unicom"
					}
					number.substring(0, 3).toInt() == 165 -> {
						"China Mobile"
					}
					number.substring(0, 3).toInt() == 162 -> {
						"China Telecom"
					}
					else -> {
						"Unknown"
					}
				}
			}
			"17" -> {
				when {
					number.substring(0, 3).toInt() == 170 -> {
						// The 170 block splits on the fourth digit. 1700..1702 are China Telecom,
						// 1704 and 1707..1709 are China Unicom, and 1703, 1705 and 1706 give the
						// prompt text.
						if (number.substring(0, 4).toInt() == 1704 || number.substring(0, 4)
								.toInt() in 1707..1709
						) {
							"China Unicom"
						} else if (number.substring(0, 4).toInt() in 1700..1702) {
							"China Telecom"
						} else {
							"Please enter a correct number"
						}
					}
					number.substring(0, 3).toInt() == 171 -> {
						"China Unicom"
					}
					number.substring(0, 3).toInt() in 175..176 -> {
						"China Unicom"
					}
					number.substring(0, 3).toInt() == 173 -> {
						"China Telecom"
					}
					number.substring(0, 3).toInt() == 177 -> {
						"China Telecom"
					}
					number.substring(0, 3).toInt() == 174 -> {
						// For 174 the fourth and fifth digits are read together. "17400123456"
						// gives 00, read as 0, so "China Telecom"; 06 or above gives the prompt
						// text.
						if (number.substring(3, 5).toInt() in 0..5) {
							"China Telecom"
						} else {
							"Please enter a correct number"
						}
					}
					number.substring(0, 3).toInt() == 172 || number.substring(0, 3).toInt() == 178 -> {
						"China Mobile"
					}
					else -> {
						"Unknown"
					}
				}
			}
			"18" -> {
				when (number.substring(0, 3).toInt()) {
					in 185..186 -> {
						"China Unicom"
					}
					in 180..181 -> {
						"China Telecom"
					}
					in 182..184 -> {
						"China Mobile"
					}
					in 187..188 -> {
						"China Mobile"
					}
					189 -> {
						"China Telecom"
					}
					else -> {
						"Please enter a correct number"
					}
				}
			}
			"19" -> {
				// Every 19x value except 194 has a carrier, so 194 gives the prompt text.
				when (number.substring(0, 3).toInt()) {
					in 190..191 -> {
						"China Telecom"
					}
					196 -> {
						"China Unicom"
					}
					192 -> {
						"China Broadcast Network"
					}
					193 -> {
						"China Telecom"
					}
					199 -> {
						"China Telecom"
					}
					195, 197, 198 -> {
						"China Mobile"
					}
					else -> {
						"Please enter a correct number"
					}
				}
			}
			else -> {
				"Unknown"
			}
		}
	}
	
	private fun getPakNetwork(number: String): String {
		// displays the network that uses the mobile number
		if (number.length != 10) {
			// Exactly ten digits.
			return "invalid"
		}
		
		// Only the second digit is read and the first is ignored. For example "3451234567" gives
		// "4" and "Telenor - Mobile". Second digits 6 to 9 give the prompt text rather than
		// "invalid".
		return when (number.substring(1, 2)) {
			"0" -> {
				"Jazz - pk"
			}
			"1" -> {
				"Zong - Mobile"
			}
			"2" -> {
				"Warid - Tel"
			}
			"3" -> {
				"Ufone - pk"
			}
			"4" -> {
				"Telenor - Mobile"
			}
			"5" -> {
				"SCOM - pk"
			}
			else -> {
				"Please enter a correct number"
			}
		}
		
	}
	

    // Private helpers that map the digits of a phone code to the name of the
    // network that owns it.
    // Network lookup for Australian numbers
    private fun getAusNetwork(code: String): String {
        // Nine digits, matched on the first three. The sub-range checks read substring(4,7),
        // characters five to seven, so the fourth digit plays no part. For example "420012345"
        // gives 123, which lies in 120..199, so "Spare". A prefix not in the table leaves the when
        // and returns the prompt text, and a wrong length returns "invalid".
        if (code.length == 9) {
            when (code.substring(0, 3)) {
                "420" -> {
                    // For 420 the ranges are tested in order and together cover 0 to 199, so 200
                    // to 999 give "Unknown".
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
                    // For 489 the ranges cover 0 to 99 and 800 to 999, so 100 to 799 give
                    // "Unknown".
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
                    // For 491 only 500 to 599 is listed, split into four bands; any other value
                    // gives "Unknown".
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
        return "Please enter a correct number"
    }

    // Network lookup for Danish numbers
    private fun getDenmarkNetwork(code: String): String {
        return "Unknown";
    }
}
