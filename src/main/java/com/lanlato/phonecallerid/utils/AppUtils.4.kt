package com.lanlato.phonecallerid.utils

// Maps the leading digits of a phone number to a network operator name for several countries.
class AppUtils {

    fun getNetworkProvider(phNo:String):String{

        var networkProviderName : String = ""
        // Only spaces are stripped. Dashes, brackets or a leading "00" stay in place, so such
        // input matches no "+" prefix and yields the empty string.
        var phoneNumber = phNo.replace(" ","" )
        // Branches are tried top to bottom and the first whose prefix matches wins. A number with
        // no listed country prefix matches nothing and the result stays the empty string, not
        // "invalid".
        when {
            phoneNumber.startsWith("+92") -> {
                if( phoneNumber.length == 13 )
                {
                    // "+92" plus ten digits is 13 characters, e.g. "+923011234567" ->
                    // "3011234567". The length check keeps substring in bounds.
                    phoneNumber = phoneNumber.substring(3,13);
                    networkProviderName = getPakNetwork(phoneNumber)

                }else{
                    networkProviderName = "invalid";
                }
            }
            phoneNumber.startsWith("+1") -> {
                if ( phoneNumber.length == 12 ) {
                    // "+1" plus ten digits, e.g. "+12125550123" -> "2125550123".
                    phoneNumber = phoneNumber.substring(2,12);
                    networkProviderName = getAmericanNetwork( phoneNumber )
                }
                else
                    networkProviderName = "invalid"
            }
            phoneNumber.startsWith("+91") -> {
                // A 14-character input is accepted too, but substring(3,13) still keeps only ten
                // digits, e.g. "+9198765432101" -> "9876543210".
                if ( ( phoneNumber.length == 13 ) || (phoneNumber.length == 14) )  {
                    phoneNumber = phoneNumber.substring(3,13);
                    networkProviderName = getIndianNetwork( phoneNumber )
                }
                else
                    networkProviderName = "invalid"
            }
            phoneNumber.startsWith("+44") -> {
                // The full string, "+44" included, is passed on with no length test here;
                // getUnitedKindom applies its own length check to whatever it receives.
                networkProviderName = getUnitedKindom(phoneNumber)
            }
            phoneNumber.startsWith("+49") -> {
                if ( (phoneNumber.length == 13) or (phoneNumber.length == 14) )    {
                    // A 14-character input such as "+4915112345678" gives "15112345678", the 11
                    // digits getGermanyNetwork expects.
                    phoneNumber = phoneNumber.substring(3,14);
                    networkProviderName = getGermanyNetwork(phoneNumber)
                }else{
                    networkProviderName = "invalid"
                }
            }
            phoneNumber.startsWith("+55") -> {
                if ( (phoneNumber.length == 14) )  {
                    // "+55" plus eleven digits, e.g. "+5511987654321" -> "11987654321".
                    phoneNumber = phoneNumber.substring(3,14);
                    networkProviderName = getBrazilNetwork(phoneNumber);
                }
                else
                    networkProviderName = "invalid";
            }
            phoneNumber.startsWith("+353") -> {
                if ( (phoneNumber.length == 13) ) {
                    // "+353" plus nine digits, e.g. "+353871234567" -> "871234567".
                    phoneNumber = phoneNumber.substring(4, 13);
                    networkProviderName = getIrelandNetwork(phoneNumber);
                }
                else
                    networkProviderName = "invalid";
            }
            phoneNumber.startsWith("+972") -> {
                if ( (phoneNumber.length == 13) or (phoneNumber.length == 14) )  {
                    // Keeps the nine digits after "+972", e.g. "+972501234567" -> "501234567".
                    phoneNumber = phoneNumber.substring( 4, 13);
                    networkProviderName = getIsraelNetwork(phoneNumber);
                }
                else
                    networkProviderName = "invalid";
            }
            phoneNumber.startsWith("+964") -> {
                if ( (phoneNumber.length == 14) ) {
                    // "+964" plus ten digits, e.g. "+9647701234567" -> "7701234567".
                    phoneNumber = phoneNumber.substring(4, 14);
                    networkProviderName = getIraqNetwork(phoneNumber);
                }
                else
                    networkProviderName = "invalid";
            }
            phoneNumber.startsWith("+98") -> {
                if ( (phoneNumber.length == 13) ) {
                    // "+98" plus ten digits, e.g. "+989121234567" -> "9121234567".
                    phoneNumber = phoneNumber.substring(3,13);
                    networkProviderName = getIranNetwork(phoneNumber);
                }
                else
                    networkProviderName = "invalid";
            }
            phoneNumber.startsWith("+39") -> {
                if ( (phoneNumber.length == 12) || (phoneNumber.length == 13) ) {
                    // Keeps everything after "+39", leaving 9 or 10 digits, the two lengths
                    // getItalyNetwork accepts.
                    phoneNumber = phoneNumber.substring(3,phoneNumber.length );
                    networkProviderName = getItalyNetwork(phoneNumber);
                }
                else
                    networkProviderName = "invalid";
            }
            phoneNumber.startsWith("+966") -> {
                if ( (phoneNumber.length == 13) ) {
                    // "+966" plus nine digits, e.g. "+966501234567" -> "501234567".
                    phoneNumber = phoneNumber.substring(4,13);
                    networkProviderName = getSaudiArabiaNetwork(phoneNumber);
                }
                else
                    networkProviderName = "invalid";
            }
            phoneNumber.startsWith("+962") -> {
                if ( (phoneNumber.length == 13) ) {
                    // "+962" plus nine digits, e.g. "+962791234567" -> "791234567".
                    phoneNumber = phoneNumber.substring(4,13);
                    networkProviderName = getJordanNetwork(phoneNumber);
                }
                else
                    networkProviderName = "invalid";
            }
            phoneNumber.startsWith("+7") -> {
                if ( (phoneNumber.length == 12) ) {
                    // "+7" plus ten digits, e.g. "+79161234567" -> "9161234567".
                    phoneNumber = phoneNumber.substring(2,12);
                    networkProviderName = getRussianNetwork(phoneNumber);
                }
                else
                    networkProviderName = "invalid";
            }
            phoneNumber.startsWith("+7") -> {
                if ( (phoneNumber.length == 12) ) {
                    phoneNumber = phoneNumber.substring(2,12);
                    networkProviderName = getKazakhstanCode(phoneNumber);
                }
                else
                    networkProviderName = "invalid";
            }
            phoneNumber.startsWith("+965") -> {
                if ( (phoneNumber.length == 11) ) {
                    phoneNumber = phoneNumber.substring(4,11);
                    networkProviderName = getKuwaitCode(phoneNumber);
                }
                else
                    networkProviderName = "invalid";
            }

        }
        // Callers can tell the outcomes apart: an empty string means no supported country code was
        // found, and "invalid" means a code matched but the length or leading digits did not.
        return networkProviderName
    }
    /**
     * Expects an 8-digit national number; the single leading digit selects the operator.
     */
    private fun getKuwaitCode(code:String):String {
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
     * Expects 9 digits and matches on the first three; any other length or prefix gives "invalid".
     */
    private fun getKazakhstanCode(code:String):String {
        if( code.length == 9) {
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

    /**
     * Expects 9 digits and matches on the first two.
     */
    private fun getJordanNetwork(code:String):String
    {
        if( code.length == 9) {
            when (code.substring(0,2)) {
                "77" -> return "Orange"
                "79" -> return "Zain Jordan"
                "78" -> return "Umniah"
            }
        }
        return "invalid";
    }
    /**
     * Takes 9 or 10 digits, so the 4- and 5-character substrings below cannot run past the end. A
     * few three-digit blocks are split further by their longer prefix.
     */
    private fun getItalyNetwork(code:String):String
    {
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
    /**
     * Expects 9 digits and matches on the first two; an unlisted pair gives "invalid".
     */
    private fun getSaudiArabiaNetwork( code:String ):String
    {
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
     * Takes 10 or 11 digits. The first digit picks a group and the first two digits pick the
     * operator. A first digit outside 6–9 or an unlisted pair falls through to "invalid". Several
     * names carry a trailing space, so trim before comparing.
     */
    private fun getIndianNetwork( code:String ):String {
        if((code.length == 10)|| (code.length == 11)) {
            // A Kotlin when takes the first matching branch, so a key listed twice, such as "95",
            // always resolves to its first entry ("SPICE Mobile").
            when (code.substring(0, 1)) {

                "7" -> when (code.substring(0, 2)) {
                    "70" -> return "JIO Mobile "
                    "77" -> return "Airtel "
                }
                "8" -> when (code.substring(0, 2)) {
                    "80" -> return "BSNL Mobile"
                    "81" -> return  "JIO Mobile "
                    "82" -> return "Airtel "
                    "83" -> return "Idea Cellular"
                    "84" -> return "Vodafone"
                    "85" -> return "Airtel"
                }
                "6" -> when (code.substring(0, 2)) {
                    "62" -> return "Vodafone "
                    "70" -> return "JIO Mobile "
                }
                "9" -> when (code.substring(0, 2)) {
                    "90" -> return "Indigo TeleSystems"
                    "91" -> return "BSNL Mobile "
                    "10" -> return "Telenor"
                    "94" -> return "BSNL"
                    "95" -> return "SPICE Mobile"
                    "95" -> return "Vodafone"
                    "96" -> return "Videocon"
                    "97" -> return "Hutch"
                    "98" -> return "Airtel"
                    "95" -> return "Reliance Communication"
                }
            }
        }
        return "invalid"
    }
    /**
     * No operator table exists here; any 10- or 11-digit number returns "Unknown", and any other
     * length returns "invalid".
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
    /**
     * Returns a validation message rather than an operator name. The check is on the digit after
     * the two-digit area code, e.g. "11987654321" -> "9", which lies in 6..9.
     */
    private fun getBrazilNetwork( code:String ):String {
        if ( ( code.length == 11 )  ) {
            // toInt() throws NumberFormatException if this character is not a digit, because only
            // spaces were removed upstream.
            if ( ( ( code.substring( 2, 3 ) ).toInt() ) in 6..9 )
                return "Entered Number is correct";
        }
        return "invalid";
    }

    /**
     * Expects 9 digits and matches on the first two.
     */
    private fun getIrelandNetwork( code:String ):String {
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
    /**
     * Takes 9 digits. "55" is split by three or four leading digits, and a "55" block not listed
     * drops out of the when to "invalid".
     */
    private fun getIsraelNetwork( code:String ):String {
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

    /**
     * Takes 10 digits keyed on the first three. "961" appears twice, and the first entry
     * ("Beeline") is the one returned.
     */
    private fun getRussianNetwork( code:String ):String {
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

    /**
     * Takes 10 digits keyed on the first three. "999" is narrowed further and names an operator
     * only when the first four digits are "9999".
     */
    private fun getIranNetwork(code:String):String {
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
    /**
     * Expects 10 digits and matches on the first two.
     */
    private fun getIraqNetwork(code:String ):String {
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
    /**
     * operatorName starts as "invalid" and changes only when a branch assigns it, so an unmatched
     * prefix returns "invalid".
     */
    private fun getUnitedKindom( code:String ):String
    {
        var operatorName = "invalid";
        if( code.length == 10 ) {
            when ( code.substring( 0, 2 ) ) {
                "7" ->      when ( code.substring( 0, 3 ) ) {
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
    /**
     * Takes an 11-digit national number. The first two digits pick the 15/16/17 group and the
     * third digit picks the operator. An unlisted number inside a group gives "Unknown", while any
     * other start gives "invalid".
     */
    private fun getGermanyNetwork( code:String ):String {
        if ( ( code.length == 11 ) || ( code.length == 11 )  ) {
            when ( code.substring( 0, 2 ) ) {
                "15" ->     when  {
                    // toInt() on these three characters throws NumberFormatException if any of
                    // them is not a digit.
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
                    code.substring( 0, 3 ).toInt() == 175  -> return "T-Mobile (GSM/UMTS)"
                    code.substring( 0, 3 ).toInt() == 176  -> return "O2 Germany (GSM/UMTS)"
                    code.substring( 0, 3 ).toInt() in 177..178  -> return "E-Plus (GSM/UMTS)"
                    code.substring( 0, 3 ).toInt() == 179  -> return "O2 Germany (GSM/UMTS)"
                    else -> return "Unknown"
                }
            }
        }
        return "invalid"
    }
    /**
     * Takes a 10-digit national number. In the "30" and "32" groups only the listed three-digit
     * blocks return a name; any other block in those groups falls out of its when and reaches
     * "invalid".
     */
    private fun getPakNetwork( code:String ):String
    {
        if ( code.length == 10 )
        {
            when( code.substring( 0, 2 ) )
            {
                "30" ->     when ( code.substring( 0, 3 ) ) {
                    "301" -> return "Zong"
                    "302" -> return "06-3G"
                    "303" -> return "08-3G"
                    "304" -> return "07-3G"
                    "305" -> return "02-3G"
                }
                "31" -> return "Zong"
                "32" -> when  {
                    // Any other 32x prefix matches no branch here and ends at the final "invalid".
                    code.substring( 0, 3 ).toInt() == 321 || (code.substring( 0, 3 ).toInt() == 321)  || (code.substring( 0, 3 ).toInt() == 325)-> return "JAZZ"
                }
                "33" -> return "06-3G"
                "34" -> return "08-3G"
                "35" -> return "07-3G"
                "36" -> return "02-3G"
                "37" -> return "ZONG"
                "39" -> return "UFONE"
                "40" -> return "S-Tel-Fixed"
            }
        }
        return "invalid";
    }
    /**
     * Takes 10 digits. The four- and five-digit checks run only when no three-digit prefix in the
     * table above returned first.
     */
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

}
