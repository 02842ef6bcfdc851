/*
 * Holds the titles, description, time text, counts and two Int image values for one workplace
 * card.
 */
package com.bratano.myaiappcomponents.home

data class WorkplaceData(
    val headerTitle: String,
    val cardTitle: String,
    val cardDescription: String,
    val cardImage: Int,
    val dateTime: String,
    val likeCount: Int,
    val commentCount: Int,
    val avtarImage: Int
)
