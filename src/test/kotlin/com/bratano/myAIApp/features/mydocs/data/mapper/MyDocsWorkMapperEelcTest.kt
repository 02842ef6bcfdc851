/*
 * Checks MyDocsWorkMapperImpl on EELC data. A Gson-parsed EELCResponse with two accordions and
 * three PDFs goes through toEelcEntities to flat entities, then through toEelcDocumentDetails to
 * document details, then through toRadioItemList to radio filter options. Each step takes the
 * previous step's output, so the tests chain them in that order.
 */
package com.bratano.myAIApp.features.mydocs.data.mapper

import com.bratano.myAIApp.features.authentication.data.source.local.EmployeeDao
import com.bratano.myAIApp.features.footerInfo.data.mapper.FooterInfoMapperImpl
import com.bratano.myAIApp.features.mydocs.data.mapper.work.MyDocsWorkMapperImpl
import com.bratano.myAIApp.features.mydocs.data.model.response.EELCResponse
import com.bratano.myAIApp.features.mydocs.data.model.response.StarredCrewData
import com.google.gson.Gson
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

/** EELC documents, their starred flags and the EELC filter options, as the work mapper builds them. */
class MyDocsWorkMapperEelcTest {

    // The EELC mappings never read the employee table.
    private val noEmployees = Proxy.newProxyInstance(
        EmployeeDao::class.java.classLoader, arrayOf(EmployeeDao::class.java)
    ) { _, _, _ -> throw UnsupportedOperationException() } as EmployeeDao

    /**
     * The real FooterInfoMapperImpl is used; any call on noEmployees throws
     * UnsupportedOperationException, which would surface as a test error.
     */
    private val mapper = MyDocsWorkMapperImpl(FooterInfoMapperImpl(), noEmployees)

    private val response = Gson().fromJson(
        """{"data":{"listEelcPdfTabsByPath":{"item":{"accordionTabs":[
             {"accordionName":"A320 EELC","pdfsReference":[
                {"pdfId":"p1","documentTitle":"One","document":{"_path":"/eelc/one.pdf"}},
                {"pdfId":"p2","documentTitle":"Two","document":{"_path":"/eelc/two.pdf"}}]},
             {"accordionName":"B787 EELC","pdfsReference":[
                {"pdfId":"p3","documentTitle":"Three","document":{"_path":"/eelc/three.pdf"}}]}]}}}}""",
        EELCResponse::class.java
    )

    @Test
    fun `only a star flag of true marks a document, documents keep accordion then pdf order`() {
        val entities = mapper.toEelcEntities(
            response,
            listOf(StarredCrewData("p2", true), StarredCrewData("p3", false), StarredCrewData("p1", null))
        )
        // Entities follow accordion order, then PDF order within each accordion, whatever order
        // the starred list is in.
        assertEquals(listOf("p1", "p2", "p3"), entities.map { it.pdfId })
        // p1's null flag and p3's false flag both map to false; only p2's true flag marks a
        // document as starred.
        assertEquals(listOf(false, true, false), entities.map { it.starred })
        assertEquals(listOf("A320 EELC", "A320 EELC", "B787 EELC"), entities.map { it.accordionName })
        // documentPath is taken from the nested document's _path field.
        assertEquals("/eelc/two.pdf", entities[1].documentPath)
    }

    @Test
    fun `the filter offers Starred first, then one option a document by its accordion`() {
        // With null as the starred list no document is starred, so every isFavourite is false.
        val documents = mapper.toEelcDocumentDetails(mapper.toEelcEntities(response, null), null)
        assertEquals(listOf(false, false, false), documents.map { it.isFavourite })

        val options = mapper.toRadioItemList(documents, null).itemList
        // Starred comes first, then one option per document, so the two A320 documents give their
        // accordion name twice rather than once.
        assertEquals(listOf("Starred", "A320 EELC", "A320 EELC", "B787 EELC"), options.map { it.text })
    }
}
