/*
 * Retrofit GET for the footer JSON, returned as a raw Response so callers check HTTP status
 * themselves.
 */
package com.bratano.myAIApp.features.footer.data.source.remote

import com.bratano.myAIApp.features.footer.data.model.FooterResponse
import retrofit2.Response
import retrofit2.http.GET

interface FooterApiService {

    @GET("content/servlet/default.footerSling.json")
    suspend fun getFooter(): Response<FooterResponse>
}
