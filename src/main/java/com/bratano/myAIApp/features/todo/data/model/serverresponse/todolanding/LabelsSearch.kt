/*
 * Holds the search screen's close, back-arrow and search icons, its empty-state image and its text
 * labels, each read by Gson from the JSON key of the same name.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys missing from the JSON keep these empty values, but a JSON
 * null still sets the field to null.
 */
data class LabelsSearch(
@SerializedName("iconClose")
val iconClose:ToDoAemIcon?=ToDoAemIcon(),
@SerializedName("iconLeftArrow")
val iconLeftArrow:ToDoAemIcon?=ToDoAemIcon(),
@SerializedName("iconSearch")
val iconSearch:ToDoAemIcon?=ToDoAemIcon(),
@SerializedName("imageNoData")
val imageNoData:ToDoAemImage?=ToDoAemImage(),
@SerializedName("labelNoDataFound")
val labelNoDataFound:String?="",
@SerializedName("labelSearch")
val labelSearch:String?="",
@SerializedName("labelSearchPlaceholder")
val labelSearchPlaceholder:String?="",
@SerializedName("labelViewResults")
val labelViewResults:String?="",
)
