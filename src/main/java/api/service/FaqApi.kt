/*
 * Declares Retrofit endpoints for the FAQ: categories and a category's questions are paged with
 * limit and offset query parameters, while a single question is fetched by its id in the path.
 */
package api.service

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import ru.telrazo.domain.entities.responses.faq.FaqCategories
import ru.telrazo.domain.entities.responses.faq.FaqQuestion

interface FaqApi {
    @GET("faq/categories/")
    fun getFaqCategories(@Query("limit") limit: Int, @Query("offset") offset: Int): Single<FaqCategories>
    @GET("faq/categories/{id}/questions/")
    fun getCategoryQuestions(@Path("id") id: Int, @Query("limit") limit: Int, @Query("offset") offset: Int): Single<List<FaqQuestion>>
    @GET("faq/questions/{id}/")
    fun getFaqQuestion(@Path("id") id: Int): Single<FaqQuestion>
}
