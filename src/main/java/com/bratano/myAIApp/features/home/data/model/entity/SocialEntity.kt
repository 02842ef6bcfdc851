package com.bratano.myAIApp.features.home.data.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.bratano.myAIApp.features.home.data.model.converter.SocialPostsConverter
import com.bratano.myAIApp.features.home.data.model.response.SocialPostsResponse

/**
 * The id defaults to the fixed key 1 and is never generated, so default-built rows share one key.
 * SocialPostsConverter stores the posts list.
 */
@Entity(tableName = "social")
@TypeConverters(SocialPostsConverter::class)
data class SocialEntity(
    @PrimaryKey(autoGenerate = false)
    val id: Long = 1,
    val socialPosts: List<SocialPostsResponse>? = null,
    val updatedAt: Long = 0L,
    val buildVersionCode: Int? = 25
)
