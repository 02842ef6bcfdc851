package com.bratano.myaiappcomponents.acm

object StringUtils {
    /**
     * Lowercasing first turns "PENDING" into "Pending"; repeated spaces are kept.
     */
    fun String.toCapitalized(): String {
        return this.lowercase() // Convert the string to lowercase
            .split(" ") // Split by spaces
            .joinToString(" ") { word -> word.replaceFirstChar { char -> char.uppercase() } } // Capitalize each word
    }
}
