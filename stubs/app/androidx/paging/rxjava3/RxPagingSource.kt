// Stand-in for androidx.paging:paging-rxjava3's RxPagingSource (no registry serves paging-rxjava3):
// a PagingSource whose pages come from loadSingle, awaited through kotlinx-coroutines-rx3.
package androidx.paging.rxjava3

import androidx.paging.PagingSource
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.await

abstract class RxPagingSource<Key : Any, Value : Any> : PagingSource<Key, Value>() {

    /** Loads one page; errors should come back as LoadResult.Error (an error on the Single is thrown to Paging). */
    abstract fun loadSingle(params: LoadParams<Key>): Single<LoadResult<Key, Value>>

    final override suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value> =
        loadSingle(params).await()
}
