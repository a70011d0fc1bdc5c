package com.lanlato.phonecallerid.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

object AppUtils {
    fun setStatusBarColor(activity: AppCompatActivity, colorStatusBar: Int, colorNavBar: Int) {
        val window = activity.window
        // Both colour arguments are colour resource IDs resolved through the activity, not ARGB
        // values.
        window.statusBarColor = ContextCompat.getColor(activity, colorStatusBar)
        window.navigationBarColor = ContextCompat.getColor(activity, colorNavBar)
    }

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
        // The assignment replaces every other system UI flag on the decor view. Only the light
        // status bar flag remains set.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    fun shareApp(context: Context, data: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        // FLAG_ACTIVITY_NEW_DOCUMENT makes the share target open as its own document in the
        // recents list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        intent.putExtra(Intent.EXTRA_TEXT, data)
        context.startActivity(intent)
    }

    fun shareAppnew(context: Context, data: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        intent.putExtra(Intent.EXTRA_TEXT, data)
        context.startActivity(intent)
    }

    fun copyData(context: Context, data: String) {
        val clip = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "label" is only the clip's description. The copied text is data.
        clip.setPrimaryClip(ClipData.newPlainText("label", data))
    }

    // Names the carrier behind a phone code for the given country name.
    fun getSimNetworkName(cName: String, code: String): String {
        // cName must match one of these labels exactly, including case and spelling. Any other
        // name falls through to the "Unknown" return below.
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
            "Switzerland" -> return getTanzaniaCode(code)
            "Tajikistan" -> return getTajikistanCode(code)
            "Tanzania" -> return getSwitzerlandCode(code)
            "Turkmenistan" -> return getTurkmenistanCode(code)
            "Uganda" -> return getUgandaCode(code)
            "Ukraine" -> return getUkraineCode(code)
            "Uruguay" -> return getUruguayCode(code)
            "Uzbekistan" -> return getUzbekistanCode(code)
            "Venezuela" -> return getVenezuelaCode(code)
            "Yemen" -> return getYemenCode(code)
            "Zimbabwe" -> return getZimbabweCode(code)
        }
        // "Unknown" means the country has no lookup here. The per-country helpers return "invalid"
        // when they reject the code itself.
        return "Unknown"
    }

    private fun getThailandCode(code: String): String {
        // Any length other than 9 gives "invalid" before the prefix is read.
        return if (code.length == 9) {
            val ind = code.substring(0, 2)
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
        // Lengths 8 to 10 are accepted, and the carrier comes from the first two digits. Example:
        // "99112233" gives "Mobicom Corporation".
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
        // Lengths 8 to 10 are the only ones accepted, so the three-character substrings taken
        // below never run past the end.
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
                    // Under "97" the third digit decides. "973" is MPT and "977" to "979" are
                    // Telenor Myanmar. Example: "9771234567" gives "Telenor Myanmar", while
                    // "9741234567" gives "invalid".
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
                    // Under "99", "991" is MPT and "996" or "997" is Ooredoo Myanmar. Every other
                    // third digit gives "invalid".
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
        // The "98" branch returns from the function directly. The else branch supplies the value
        // of the when expression.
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
        // Only 8- or 9-character codes are checked. Example: "77123456" gives "Vodafone".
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
        return if (code.length in 8..10) {
            val ind = code.substring(0, 2)
            when (ind) {
                "71" -> {
                    // A "71" prefix is accepted only as "711". Example: "711234567" gives "Telekom
                    // Romania", while "712345678" gives "invalid".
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
        if (code.length == 10) {
            // Only a 10-character code gets here. If the first three characters are not digits,
            // toInt throws NumberFormatException instead of returning "invalid". Example:
            // "9161234567" gives 916, which is "MTS".
            val num = code.substring(0, 3).toInt()
            // The first matching branch wins. A prefix outside every set and range drops out of
            // the when and reaches the "invalid" return.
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
        // Exactly 9 characters are required, and the carrier comes from the first two digits.
        // Example: "501234567" gives "STC".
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
}
