package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

import com.bratano.myAIApp.features.leave.data.model.request.MotherAdoptionData

class ApplyLeaveItemsIndexedLambda(private val items: List<MotherAdoptionData>) :(Int) -> Any? {


    // Content type of an item; every item has a null content type.
    override fun invoke(index: Int): Any? {
        // Indexing still throws IndexOutOfBoundsException for an index outside items.
        items[index]
        return null
    }
}
