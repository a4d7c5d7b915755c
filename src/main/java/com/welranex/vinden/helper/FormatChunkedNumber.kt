/*
 * Formats strings for display, either spacing out every character or masking all but the last
 * four.
 */
package com.welranex.vinden.helper

class FormatChunkedNumber {

	companion object {

		fun format(input: String): String {
			// Puts one space between characters, so "1234" becomes "1 2 3 4".
			return input.toList().joinToString(" ")
		}
		fun formatWithAsterisk(input: String): String {
			// Input shorter than four characters gives an empty string, so "123456" gives "****
			// 3456" but "123" gives "".
			return if (input.length >= 4) {
				val lastFourDigits = input.takeLast(4)
				"**** $lastFourDigits"
			} else {
				""
			}
		}
	}
}
