/*
 * Wraps the JSON "items" array of goal entries, which is null when the key is absent.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

data class GoalSettingList(@SerializedName("items") val items: List<ItemsGoal>? = null)
