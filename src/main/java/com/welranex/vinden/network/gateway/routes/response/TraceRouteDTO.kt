/*
 * Builds one Spanish walking instruction for a route step from its relative direction, heading and
 * street name, with helper checks for duplicates, link roads and arrival. getInstruction first
 * chooses a street name, then a direction phrase. The duplicate and final-step checks can then
 * replace that phrase, and the first character is capitalised. The following step supplies both
 * the fallback street name and the duplicate check, and passing null turns both off.
 */
package com.welranex.vinden.network.gateway.routes.response

import java.util.Locale

/**
 * Returns an empty string when this step duplicates nextStep, or when its direction matches none
 * of the listed values.
 */
fun Step.getInstruction(nextStep: Step? = null): String {
    // Steps with a generated name take the street name of the following step
    val actualStreetName = when {
        // With no next step, a generated name resolves to null, so only the phrasings without a
        // street name can be reached below.
        bogusName -> nextStep?.streetName
        else -> streetName
    }

    val instruction = when (relativeDirection) {
        RelativeDirection.DEPART.value -> {
            if (!heading.isNullOrBlank()) {
                // valueOf throws for a heading that names no AbsoluteDirection constant, and
                // runCatching turns that into null. An unrecognised heading therefore falls back
                // to the generic phrase Comienza a caminar.
                val headingName = runCatching {
                    AbsoluteDirection.valueOf(heading.uppercase(Locale.ROOT))
                        .toHumanReadableString()
                }.getOrNull()
                if (headingName == null) {
                    "Comienza a caminar"
                } else if (!actualStreetName.isNullOrBlank()) {
                    "Dirígete al $headingName hacia la calle $actualStreetName"
                } else {
                    "Dirígete al $headingName"
                }
            } else {
                "Comienza a caminar"
            }
        }

        RelativeDirection.CONTINUE.value -> {
            if (!heading.isNullOrBlank()) {
                // This is the same lookup as in DEPART, but here an unknown heading still keeps
                // the street name when one is present.
                val headingName = runCatching {
                    AbsoluteDirection.valueOf(heading.uppercase(Locale.ROOT))
                        .toHumanReadableString()
                }.getOrNull()
                if (headingName == null) {
                    if (!actualStreetName.isNullOrBlank()) "Continúa por $actualStreetName" else "Continúa"
                } else if (!actualStreetName.isNullOrBlank()) {
                    "Continúa al $headingName por $actualStreetName"
                } else {
                    "Continúa al $headingName"
                }
            } else if (!actualStreetName.isNullOrBlank()) {
                "Continúa por $actualStreetName"
            } else {
                "Continúa"
            }
        }

        RelativeDirection.LEFT.value -> if (!actualStreetName.isNullOrBlank()) {
            "Gira a la izquierda con dirección a $actualStreetName"
        } else {
            "Gira a la izquierda"
        }

        RelativeDirection.SLIGHTLY_LEFT.value -> if (!actualStreetName.isNullOrBlank()) {
            "Gira levemente a la izquierda ${if (isLinkStep()) "para vincularte a" else "con dirección a"} $actualStreetName"
        } else {
            "Gira levemente a la izquierda"
        }

        RelativeDirection.SLIGHTLY_RIGHT.value -> if (!actualStreetName.isNullOrBlank()) {
            "Gira levemente a la derecha ${if (isLinkStep()) "para vincularte a" else "con dirección a"} $actualStreetName"
        } else {
            "Gira levemente a la derecha"
        }

        RelativeDirection.RIGHT.value -> {
            // stayOn takes precedence over the street name, so the street is not mentioned when it
            // is set.
            if (stayOn) {
                "Gira a la derecha y mantente en la misma vía"
            } else if (!actualStreetName.isNullOrBlank()) {
                "Gira a la derecha ${if (isLinkStep()) "para" else "con dirección a"} $actualStreetName"
            } else {
                "Gira a la derecha"
            }
        }

        RelativeDirection.HARD_LEFT.value -> if (!actualStreetName.isNullOrBlank()) {
            "Gira a la izquierda hacia $actualStreetName"
        } else {
            "Gira a la izquierda"
        }

        RelativeDirection.HARD_RIGHT.value -> if (!actualStreetName.isNullOrBlank()) {
            "Gira a la derecha hacia $actualStreetName"
        } else {
            "Gira a la derecha"
        }

        RelativeDirection.CIRCLE_CLOCKWISE.value -> "Toma la rotonda en dirección horaria"
        RelativeDirection.CIRCLE_COUNTERCLOCKWISE.value -> "Toma la rotonda en dirección antihoraria"
        RelativeDirection.ELEVATOR.value -> "Toma el elevador"
        RelativeDirection.UTURN_LEFT.value -> "Haz un giro en U a la izquierda"
        RelativeDirection.UTURN_RIGHT.value -> "Haz un giro en U a la derecha"
        RelativeDirection.ENTER_STATION.value -> "Entra a la estación"
        RelativeDirection.EXIT_STATION.value -> "Sal de la estación"
        RelativeDirection.FOLLOW_SIGNS.value -> "Sigue las señales hacia tu destino"
        else -> ""
    }

    val finalInstruction = when {
        // This is checked before the final-step test, so a duplicate step yields an empty string
        // even at the destination.
        isDuplicateOf(nextStep) -> ""
        isFinalStep() -> {
            when (relativeDirection) {
                RelativeDirection.RIGHT.value -> "Tu destino está a la derecha"
                RelativeDirection.LEFT.value -> "Tu destino está a la izquierda"
                RelativeDirection.DEPART.value,
                RelativeDirection.CONTINUE.value,
                RelativeDirection.SLIGHTLY_LEFT.value,
                RelativeDirection.SLIGHTLY_RIGHT.value,
                RelativeDirection.HARD_LEFT.value,
                RelativeDirection.HARD_RIGHT.value -> "Tu destino está frente a ti"
                else -> "Tu destino está cerca"
            }
        }

        else -> instruction
    }

    // replaceFirstChar leaves an empty string unchanged, so suppressed steps stay empty.
    val cleanedInstruction = finalInstruction.replaceFirstChar {
        it.uppercase(Locale.ROOT)
    }

    return cleanedInstruction
}

fun Step.isDuplicateOf(next: Step?): Boolean {
    // Street name and direction must both be equal, so two steps on the same street with different
    // turns are not duplicates.
    return next != null &&
            this.streetName == next.streetName &&
            this.relativeDirection == next.relativeDirection
}

fun Step.isLinkStep(): Boolean {
    // This is a case-sensitive substring test: a street named Highway link matches, but Highway
    // Link does not.
    return streetName.contains("link")
}

/**
 * Distance must be strictly under 50 and the name must be generated. Distance 30 with direction
 * right counts as final, while distance 50 does not.
 */
fun Step.isFinalStep(): Boolean =
    distance < 50 && relativeDirection == "right" && bogusName
