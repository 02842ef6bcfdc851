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

class LearningPastRequestsDataSource (
    private val service: ToDoApiServices,
    private val employeeId: String,
    private val searchKeyword: String
) : PagingSource<Int, LearningData>() {
    override fun getRefreshKey(state: PagingState<Int, LearningData>): Int? {
        return state.getRefreshKey()
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LearningData> {
        // No key is passed on the first load, which maps to page 0.
        val currentPage = params.key ?: 0
        return try {
            val response = withContext(Dispatchers.IO) {
                service.getLearningHistory(
                    pageNumber = currentPage,
                    pageSize = PAGE_SIZE,
                    searchString = searchKeyword,
                    employeeId = employeeId
                )
            }
            if (response.isSuccessful) {
                val body = response.body()
                // A missing body or data field gives an empty list. That also ends paging, because
                // zero items is fewer than PAGE_SIZE.
                val items = body?.data?.learningData ?: emptyList()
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
        private const val PAGE_SIZE = 20
    }
}
