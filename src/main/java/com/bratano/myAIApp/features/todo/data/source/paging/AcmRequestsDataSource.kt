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

class AcmRequestsDataSource(
    private val service: ToDoApiServices,
    private val status: String,
    private val empId: String,
    private val searchKeyword: String
) : PagingSource<Int, Acm>() {
    override fun getRefreshKey(state: PagingState<Int, Acm>): Int? {
        return state.getRefreshKey()
    }


    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Acm> {
        // The Paging library passes a null key on the initial load, so paging starts at page 0.
        val currentPage = params.key ?: 0
        return try {
            val response = withContext(Dispatchers.IO) {
                service.getAcmBaseManagerRequests(
                    offset = currentPage,
                    limit = PAGE_SIZE,
                    status = status,
                    baseManagerId = empId,
                    searchKeyword = searchKeyword
                )
            }
            if (response.isSuccessful) {
                val body = response.body()
                val items = body?.data?.acmList ?: emptyList()

                // Keys step by one page. Page 0 has no previous key. A full page of 20 items
                // yields nextKey 1, while a short page, such as 7 items, ends the list.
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
