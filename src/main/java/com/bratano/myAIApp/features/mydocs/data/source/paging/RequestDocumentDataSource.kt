/*
 * Supplies business visa request items to the Android Paging library one page at a time, keyed by
 * a zero-based page index, while refresh keys are worked out by a shared utility from the current
 * PagingState.
 */
package com.bratano.myAIApp.features.mydocs.data.source.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import com.bratano.myAIApp.features.mydocs.data.model.response.GetBusinessVisaResponse
import com.bratano.myAIApp.features.common.BaseResponse

import retrofit2.Response

class RequestDocumentDataSource( ) : PagingSource<Int, Any>() {
    companion object {
        const val INITIAL_PAGE_INDEX = 0
    }

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return com.bratano.myAIApp.utils.getRefreshKey(state)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        // A null key means a first load or a refresh with no anchor, so loading starts from page
        // 0.
        val pageIndex = params.key ?: INITIAL_PAGE_INDEX
        val response: Response<BaseResponse<GetBusinessVisaResponse>> = withContext(Dispatchers.IO) {
            val pageNumber = INITIAL_PAGE_INDEX
            // No request source is available here, so loading always fails.
            throw NullPointerException()
        }
        return if (response.isSuccessful) {
            val itemData = response.body()
            val newUserList = itemData?.data?.businessVisaRequestList?: emptyList()

            // Example: page 2 with 10 items gives prevKey 1 and nextKey 3; page 0 has no prevKey,
            // and a page with fewer than 10 items ends the list.
            LoadResult.Page(
                data = newUserList,
                prevKey = if (pageIndex == INITIAL_PAGE_INDEX) null else pageIndex - 1,
                nextKey = if (newUserList.size >= 10) pageIndex + 1 else null
            )
        } else {
            // The error carries no message or cause, so the UI can only tell that the load failed.
            LoadResult.Error(Throwable())
        }
    }
}
