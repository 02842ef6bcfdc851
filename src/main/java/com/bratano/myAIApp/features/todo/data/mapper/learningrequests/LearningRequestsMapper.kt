/*
 * Declares how label content, which may be null, and a server LearningData record are turned into
 * the learning-request UI models: a list-level summary, a card item, detail data and detail UI
 * data.
 */
package com.bratano.myAIApp.features.todo.data.mapper.learningrequests

import com.bratano.myAIApp.features.todo.data.model.entity.LabelsToDo
import com.bratano.myAIApp.features.todo.data.model.serverresponse.learningrequests.LearningData
import com.bratano.myAIApp.features.todo.domain.model.LearningDetailUIData
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData
import com.bratano.myAIApp.features.todo.presentation.ui.learningrequests.components.LearningDetailsData
import com.bratano.myaiappcomponents.todo.ToDoCommonCardItem

interface LearningRequestsMapper {
    /**
     * Takes only the labels, so the summary it returns is built without any LearningData record.
     */
    fun createRequestsUIData(
        ltd: LabelsToDo?
    ): ToDoRequestsUIData

    fun createCommonCardItem(
        ltd: LabelsToDo?, learningData: LearningData
    ): ToDoCommonCardItem

    fun createLearningDetailsData(
        ltd: LabelsToDo?,
        learningDetailData: LearningData
    ): LearningDetailsData

    fun createLearningDetailUIData(
        ltd: LabelsToDo?,
        learningDetailData: LearningData
    ): LearningDetailUIData
}
