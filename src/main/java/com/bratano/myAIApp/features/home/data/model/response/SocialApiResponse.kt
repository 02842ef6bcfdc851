/*
 * Wraps the social posts list of a Gson-parsed response; an absent key leaves it null.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

data class SocialApiResponse(

    @SerializedName("socialPosts")
    val socialPosts: List<SocialPostsResponse>? = null
)
