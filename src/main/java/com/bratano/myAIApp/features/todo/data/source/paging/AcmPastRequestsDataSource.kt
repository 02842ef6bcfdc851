/*
 * Loads one base manager's past ACM requests, filtered by a search keyword, in pages, fetching on
 * the IO dispatcher and turning each response into a Page or an Error for the Paging library.
 */
package com.bratano.myAIApp.features.todo.data.source.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.bratano.myAIApp.features.acm.data.model.serverresponse.Acm
import com.bratano.myAIApp.features.todo.data.source.remote.ToDoApiServices
import com.bratano.myAIApp.utils.getRefreshKey

import java.io.IOException
import java.net.SocketTimeoutException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Paging source for fetching past ACM requests with server-side pagination.
 */
class AcmPastRequestsDataSource(
    private val service: ToDoApiServices,
    private val empId: String,
    private val searchKeyword: String
) : PagingSource<Int, Acm>() {

    companion object {
        private const val REQUEST_TYPE = "PAST"
        private const val PAGE_SIZE = 20
    }

    override fun getRefreshKey(state: PagingState<Int, Acm>): Int? = state.getRefreshKey()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Acm> {
        return try {
            // The key is a page index starting at 0 on the first load, and it is passed unchanged
            // as offset, so page 2 sends offset 2.
            val page = params.key ?: 0

            val response = withContext(Dispatchers.IO) {
                service.retrieveBaseManagerAcmRequests(
                    offset = page,
                    limit = PAGE_SIZE,
                    status = REQUEST_TYPE,
                    baseManagerId = empId,
                    searchKeyword = searchKeyword
                )
            }

            if (response.isSuccessful) {
                // A missing body, data or list becomes an empty page, which also ends paging.
                val requests = response.body()?.data?.acmList ?: emptyList()
                // Twenty or more items suggest more exist, a shorter page ends paging, and page 0
                // has no previous key.
                LoadResult.Page(
                    data = requests,
                    prevKey = if (page == 0) null else page - 1,
                    nextKey = if (requests.size >= PAGE_SIZE) page + 1 else null
                )
            } else {
                LoadResult.Error(Throwable())
            }
        } catch (e: SocketTimeoutException) {
            // This is caught before IOException, its superclass, so timeouts get this message
            // instead of the generic network one.
            LoadResult.Error(Throwable("Request timed out. Please try again."))
        } catch (e: IOException) {
            LoadResult.Error(Throwable("Network error occurred. Check your connection."))
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
