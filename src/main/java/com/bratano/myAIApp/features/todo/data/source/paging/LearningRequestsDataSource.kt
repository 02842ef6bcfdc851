package com.bratano.myAIApp.features.todo.data.source.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.bratano.myAIApp.features.todo.data.model.serverresponse.learningrequests.LearningData
import com.bratano.myAIApp.features.todo.data.source.remote.ToDoApiServices
import com.bratano.myAIApp.utils.getRefreshKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.SocketTimeoutException

class LearningRequestsDataSource(
    private val service: ToDoApiServices,
    private val employeeId: String,
    private val searchKeyword: String
) : PagingSource<Int, LearningData>() {

    /**
     * Delegates to the shared getRefreshKey extension on PagingState, so these paging sources
     * choose the refresh key the same way.
     */
    override fun getRefreshKey(state: PagingState<Int, LearningData>): Int? {
        return state.getRefreshKey()
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LearningData> {
        val currentPage = params.key ?: 0
        return try {
            val response = withContext(Dispatchers.IO) {
                service.getPendingLearningRequests(
                    pageNumber = currentPage,
                    pageSize = PAGE_SIZE,
                    searchString = searchKeyword,
                    employeeId = employeeId
                )
            }
            if (response.isSuccessful) {
                val body = response.body()
                val items = body?.data?.learningData ?: emptyList()
                // For example, if page 2 returns 20 items, prevKey is 1 and nextKey is 3. If it
                // returns 12 items, nextKey is null, so no further page is requested.
                LoadResult.Page(
                    data = items,
                    prevKey = if (currentPage == 0) null else currentPage - 1,
                    nextKey = if (items.size < PAGE_SIZE) null else currentPage + 1
                )
            } else {
                LoadResult.Error(Throwable())
            }
        } catch (e: SocketTimeoutException) {
            LoadResult.Error(Throwable("Request timed out. Please try again."))
        } catch (e: IOException) {
            LoadResult.Error(Throwable("Network error occurred. Check your connection."))
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    companion object {
        /**
         * Serves both as the page size sent with each request and as the threshold that detects
         * the last page.
         */
        private const val PAGE_SIZE = 20
    }
}
