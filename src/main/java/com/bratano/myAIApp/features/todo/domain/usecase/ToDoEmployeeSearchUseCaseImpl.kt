/*
 * Builds the data for the to-do employee search screen: employee search results and the screen's
 * icons and labels. Both suspend entry points throw InternetException when offline, then call the
 * repository: searchEmployees maps search results to list items, and getScreenData builds labels
 * from landing-page content that getAemDataFromApiOrDb reads from the database or fetches and
 * stores. Failed responses become Exceptions with a message, and the two tracking methods pass
 * null extra data to the base tracking helpers.
 */
package com.bratano.myAIApp.features.todo.domain.usecase

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.todo.data.mapper.ToDoMapper
import com.bratano.myAIApp.features.todo.data.model.entity.ToDoLandingScreenEntity
import com.bratano.myAIApp.features.todo.domain.model.ToDoEmployeeSearchUIData
import com.bratano.myAIApp.features.todo.domain.model.joinNonBlank
import com.bratano.myAIApp.features.todo.domain.repository.ToDoRepository
import com.bratano.myAIApp.utils.ConnectivityMonitor
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem
import com.bratano.myaiappcomponents.todo.ToDoEmployeeSearchItem
import org.json.JSONObject
import javax.inject.Inject

class ToDoEmployeeSearchUseCaseImpl @Inject constructor(
    private val repository: ToDoRepository,
    private val mapper: ToDoMapper,
    private val connectivityMonitor: ConnectivityMonitor
) : ToDoEmployeeSearchUseCase {

    override suspend fun searchEmployees(query: String, type: String): List<ToDoEmployeeSearchItem>? {
        if (!connectivityMonitor.isConnected()) throw InternetException()
        val response = repository.getGlobalSearchResults(query, type)
        if (response.isSuccessful) {
            val body = response.body()?.data
                ?: throw Exception("Data not available")
            // Returns null when employeeDetail is absent, otherwise one item per employee: the
            // three name parts joined by joinNonBlank, the email and the id.
            return body.employeeDetail?.map { item ->
                ToDoEmployeeSearchItem(
                    title = joinNonBlank(item.employeeFirstName, item.employeeMiddleName, item.employeeLastName),
                    description = item.employeeEmail,
                    code = item.employeeId
                )
            }
        } else {
            // On 400 the message comes from status.message in the JSON error body, so
            // {"status":{"message":"Invalid query"}} throws Exception("Invalid query"). A null or
            // malformed body makes json!! or the parser throw, and the catch turns that into an
            // "Error parsing response" message.
            if (response.code() == 400) {
                val json = response.errorBody()?.string()
                val message = try {
                    JSONObject(json!!)
                        .getJSONObject("status")
                        .getString("message")
                } catch (e: Exception) {
                    "Error parsing response: ${e.message}"
                }
                throw Exception(message)
            } else {
                // Every other non-success code gets the same generic message.
                throw Exception("Something went wrong")
            }
        }
    }

    /**
     * A true result from isLandingPageAemDataOlder selects the stored database copy. Otherwise the
     * content is fetched, mapped, saved and returned, so the next call can read it from the
     * database.
     */
    private suspend fun getAemDataFromApiOrDb(): ToDoLandingScreenEntity {
        val hasData = repository.isLandingPageAemDataOlder()

        if (hasData) {
            return repository.getToDoLandingPageAemDataFromDB()!!
        } else {
            val response = repository.getToDoLandingPageAemDataFromApi()
            val aemResponse = response.body() ?: throw ApiException(
                "Failed to fetch AEM data: ${response.message()}"
            )

            val entity = mapper.toLandingScreenEntity(aemResponse)
            repository.saveToDoLandingPageAemDataToDb(entity)
            return entity
        }
    }

    /**
     * Passes null as the extra data.
     */
    override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) {
        trackClick(screenType, cta, null)
    }

    override fun trackScreen(type: AIScreenType) {
        trackPageLoading(type, null)
    }

    override suspend fun getScreenData(): ToDoEmployeeSearchUIData {
        if (!connectivityMonitor.isConnected()) throw InternetException()
        val aemData = getAemDataFromApiOrDb()
        val aemLabels = aemData.aemLabels
        val commonLabels = aemLabels?.commonLabels
        // labelTitle and searchLabel both take commonLabels.searchLabel, and the no-result card's
        // message is an empty Label. A null aemLabels leaves every field built from nulls.
        return ToDoEmployeeSearchUIData(
            navigationIcon = MyAIUtils.prependBaseUrl(aemLabels?.navigationIcon),
            labelTitle = Label(commonLabels?.searchLabel),
            searchIcon = MyAIUtils.prependBaseUrl(commonLabels?.searchIcon),
            searchLabel = Label(commonLabels?.searchLabel),
            crossIcon = MyAIUtils.prependBaseUrl(commonLabels?.crossIcon),
            noRequestCard = EmptyRequestCardItem(
                title = Label(aemLabels?.noSearchResultFound),
                message = Label(),
                image = MyAIUtils.prependBaseUrl(aemLabels?.iconNoResult)
            )
        )
    }
}
