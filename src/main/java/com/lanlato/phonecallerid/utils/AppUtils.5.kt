package com.lanlato.phonecallerid.utils

object AppUtils {

    // Maps the first two digits and the following three-digit block of a ten-digit Indian number
    // to a network and city.
    private fun getIndianNetwork(number: String) : String {
        // The check counts characters, not digits. A number carrying +91, a leading 0, spaces or
        // dashes has some other length and gets "invalid" without any lookup, so callers must
        // strip those first.
        if (number.length == 10) {
            // Parsed only once a known prefix needs it
            val firstNumber : Int by lazy { number.substring(2,5).toInt() }
            // Matching is on the first two characters as text. A ten-character string whose prefix
            // has no branch here, such as "92" or "12", skips every branch and reaches the final
            // "Unknown" without parsing the block.
            when(number.substring(0, 2)){
                "70" -> {
                    // Branches inside each prefix are tried top to bottom and the first match
                    // returns. A range placed below another range that already covers it never
                    // takes effect, so a new series must go above any wider branch it overlaps.
                    // "until" leaves out its upper bound: 110 until 120 is 110 to 119.
                    when (firstNumber) {
                        in 110 until 120 -> { // Series 110-119
                            return "Reliance Communications - DELHI"
                        }
                        else -> return "Unknown"
                    }
                }
                "72" -> {
                    // With "until", 898 until 901 covers 898, 899 and 900. The low ranges match
                    // blocks that begin with zero: "7208512345" has block 85, which falls in 80
                    // until 90 and returns "Tata Teleservices - MUMBAI".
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
                        // A bare number matches one block only, by equality. 890 here matches
                        // block "890" and nothing else.
                        890 -> {
                            return "Vodafone Essar - DELHI"
                        }
                        else -> return "Unknown"
                    }
                }
                "73" -> {
                    // 40 until 50 matches blocks "040" to "049", because the leading zero is lost
                    // when the block is parsed.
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
                    // Each "x8 until y1" range covers three blocks, for example 328, 329 and 330.
                    // The single value 299 stands alone.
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
                    // Entries written as a range plus single values after a comma match if any one
                    // of them matches. The comma means "or", not a sequence.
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
                    // In this prefix, several short ranges and lone values map to the same label.
                    // 618 until 621 covers 618, 619 and 620, and 610 and 638 are matched exactly.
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
                        // The comma joins two exact values, so this branch takes blocks 610 and
                        // 638 only.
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
                    // The trailing "Series" notes give the inclusive span that the half-open
                    // "until" range produces, for example 820 until 830 as 820 to 829.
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
                    // 80 until 90 here matches "8108012345": block "080" parses to 80 and returns
                    // "IDEA - MUMBAI".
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
                        // These single-value branches each sit on the same line as the closing
                        // brace of the branch before. Each one still matches only its own block,
                        // 820, 729 or 740.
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
                    // A branch may mix ranges and exact values. 838 until 841 covers 838 to 840,
                    // and 830 is a separate exact match.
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
                    when (firstNumber) {
                        // Exact values come first here and the range 335 until 340 last. Any of
                        // the eleven entries selects this branch, and the range adds 335 to 339.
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
                    // 0 until 10 matches numbers starting "8800" to "8800" plus one more digit:
                    // "8800512345" has block "005", which is 5, and returns "Airtel - DELHI".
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
            // Reached when the prefix has no branch. Every listed prefix returns from inside its
            // own when, so a known prefix never gets here.
            return "Unknown"
        } else {
            // "invalid" is returned only for a wrong length and "Unknown" only for a ten-character
            // number that isn't mapped, so callers can tell the two apart by the string.
            return "invalid"
        }
    }
}
