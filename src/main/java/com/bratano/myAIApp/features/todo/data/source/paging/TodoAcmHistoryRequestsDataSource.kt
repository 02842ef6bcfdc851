package com.bratano.myAIApp.features.todo.data.source.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.bratano.myAIApp.features.acm.data.model.serverresponse.Acm
import com.bratano.myAIApp.features.todo.data.source.remote.ToDoApiServices
import com.bratano.myAIApp.utils.getRefreshKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.SocketTimeoutException

class TodoAcmHistoryRequestsDataSource(
    private val service: ToDoApiServices,
    private val employeeId: String,
    private val filter: String?
) : PagingSource<Int, Acm>() {

    override fun getRefreshKey(state: PagingState<Int, Acm>): Int? {
        return state.getRefreshKey()
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Acm> {
        // The first load has no key and starts at page 0.
        val currentPage = params.key ?: 0

        return try {
            val response = withContext(Dispatchers.IO) {
                // The page size of 20 must match the 20 in the nextKey check.
                service.getAcmRequests(currentPage, 20, employeeId, filter,"1")
            }

            if (response.isSuccessful) {
                val acmResponse = response.body()?.data
                // A missing body, data or list gives an empty page, and 0 < 20 ends paging.
                val items = acmResponse?.acmList ?: emptyList()

                // Page 2 with 20 items gives prevKey 1 and nextKey 3. With 7 items it gives
                // nextKey null.
                LoadResult.Page(
                    data = items,
                    prevKey = if (currentPage == 0) null else currentPage - 1,
                    nextKey = if (items.size < 20) null else currentPage + 1
                )
            } else {
                // The error carries a Throwable with no message or status code.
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
}
