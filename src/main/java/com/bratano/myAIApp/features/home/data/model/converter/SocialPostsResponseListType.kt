/*
 * Captures List<SocialPostsResponse> as a runtime type so Gson can build typed list elements.
 */
package com.bratano.myAIApp.features.home.data.model.converter

import com.bratano.myAIApp.features.home.data.model.response.SocialPostsResponse
import com.google.gson.reflect.TypeToken

class SocialPostsResponseListType : TypeToken<List<SocialPostsResponse>>()
