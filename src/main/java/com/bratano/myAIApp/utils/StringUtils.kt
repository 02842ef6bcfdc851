/*
 * Extension helpers that supply fallbacks for null or empty strings and recase words split on
 * single spaces, lowercasing the whole text before uppercasing each word's first character.
 */
package com.bratano.myAIApp.utils

/**
 * Null and empty both take the fallback, but a blank string such as " " is kept.
 */
fun String?.orDefault(value: String): String = if (this.isNullOrEmpty()) value else this

fun String?.orDash(): String = orDefault("-")

fun String?.toCamelCase(): String? {
    if (this==null)
        return null
   return this.lowercase()
    .split(" ")
        .joinToString(" ") {
            // Runs of spaces yield empty words, which are kept so the spacing survives: "a  b"
            // gives "A  B".
            if (it.isNotEmpty()) {
                // uppercase() returns a String, so a character that expands, such as 'ß' becoming
                // "SS", lengthens the word.
                it[0].uppercase() + (it.substring(1))
            } else {
                it
            }
        }
}

fun String.toCapitalized(): String {
    return this.lowercase()
        .split(" ")
        .joinToString(" ") { word ->
            if (word.isNotEmpty()) {
                word[0].uppercase() + (word.substring(1))
            } else {
                word
            }
        }
}

/**
 * Uses titlecase instead of uppercase for the first character, and lowercases each word
 * separately.
 */
fun String.capitalizeEachCharInWord(): String {
    return this.split(" ")
        .joinToString(" ") { word ->
            word.lowercase()
                .replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
        }
}

/**
 * Recases like toCamelCase, but null gives "" instead of null.
 */
fun String?.toCamelCaseWithEmpty(): String {
    return this?.let { text ->
        text.lowercase()
            .split(" ")
            .joinToString(" ") {
                if (it.isNotEmpty()) {
                    it[0].uppercase() + (it.substring(1))
                } else {
                    it
                }
            }
    } ?: ""
}
