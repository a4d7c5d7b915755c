package com.welranex.vinden.helper

class GenderUtils {

	/**
	 * Enum que representa los géneros disponibles.
	 */
	enum class GenderType {
		MALE, FEMALE, OTHER
	}

	/**
	 * Convierte un código numérico a un enum GenderType.
	 *
	 * @param code Código numérico que representa el sexo:
	 *                   - 1: Masculino (MALE)
	 *                   - 2: Femenino (FEMALE)
	 *                   - Outros valores: Desconhecido (OTHER)
	 * @return GenderType Enum correspondiente al código
	 */
	fun getGenderEnum(code: Int): GenderType =
		when (code) {
			// Any other code, including 0 and negative values, gives OTHER.
			1 -> GenderType.MALE
			2 -> GenderType.FEMALE
			else -> GenderType.OTHER
		}

	/**
	 * Convierte uma cadena que representa el sexo a un enum GenderType.
	 *
	 * @param input Cadena que representa el valor del sexo:
	 *                     - "M" o "MALE": Masculino
	 *                     - "F" o "FEMALE": Femenino
	 *                     - Outros valores: Desconhecido
	 * @param ignoreCase Indica si se debe ignorar la distinción entre mayúsculas y minúsculas
	 * @return GenderType Enum correspondiente al valor
	 */
	fun getGenderEnum(input: String, ignoreCase: Boolean = false): GenderType {
		// With ignoreCase false, "m" and "male" give OTHER. uppercase() does not depend on the
		// device locale.
		val normalizedValue = if (ignoreCase) input.uppercase() else input

		// The whole string must match and it is not trimmed, so " M" gives OTHER.
		return when (normalizedValue) {
			"M", "MALE" -> GenderType.MALE
			"F", "FEMALE" -> GenderType.FEMALE
			else -> GenderType.OTHER
		}
	}
}
