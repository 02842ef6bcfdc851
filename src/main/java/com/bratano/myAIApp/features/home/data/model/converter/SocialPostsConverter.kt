/*
 * Room converter pair for a social post list; reading goes through a TypeToken so Gson builds
 * SocialPostsResponse elements rather than maps.
 */
package com.bratano.myAIApp.features.home.data.model.converter

import androidx.room.TypeConverter
import com.bratano.myAIApp.features.home.data.model.response.SocialPostsResponse
import com.google.gson.Gson

/**
 * Stores the social posts list as Gson JSON text.
 */
class SocialPostsConverter {
    private val gson = Gson()

    /**
     * A null list is stored as the text null and reads back as null.
     */
    @TypeConverter
    fun fromSocialPosts(list: List<SocialPostsResponse>?): String = gson.toJson(list)

    @TypeConverter
    fun toSocialPosts(json: String): List<SocialPostsResponse>? =
        gson.fromJson(json, SocialPostsResponseListType().type)
}
