package com.lanlato.phonecallerid.utils

// Maps a phone number's leading digits to a mobile network name for Indonesia,
// China and Pakistan.
object AppUtils {
	
	private fun getIndonesiaNetwork(number: String): String {
		// displays the network that uses the mobile number
		if (number.length != 9 && number.length != 10 && number.length != 11) {
			return "invalid"
		}
		
		// Expects the national number without the leading 0 or country code. For example,
		// "8123456789" gives prefix "81" and third digit 2, which maps to "Telkomsel". A third
		// digit not listed for its prefix, such as "854...", returns "invalid".
		return when (number.substring(0, 2)) {
			"85" -> {
				// Length is checked above, so this substring never goes out of range, but toInt()
				// throws NumberFormatException if the third character is not a digit.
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
			return "invalid"
		}
		
		// Unmatched prefixes return "Unknown" in some branches and "Please enter a correct number"
		// in others, so callers can get either string for a bad number.
		return when (number.substring(0, 2)) {
			"13" -> {
				if (number.substring(0, 3).toInt() in 130..132) {
					"China Unicom"
				} else if (number.substring(0, 3).toInt() == 133) {
					"China Telecom"
				} else if (number.substring(0, 3).toInt() in 134..139) {
					// 1349 must be tested inside the 134..139 branch before falling through to
					// "China Mobile", or satellite numbers would be reported as China Mobile.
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
						// Reads characters 3 and 4 as a two-digit value, so only "17400" through
						// "17405" match.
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
			return "invalid"
		}
		
		// Only the second character is read, and the first is ignored. For example, "3001234567"
		// has '0' there and maps to "Jazz - pk". There is no toInt() here, so non-digits fall to
		// the else branch instead of throwing.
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
	
}
