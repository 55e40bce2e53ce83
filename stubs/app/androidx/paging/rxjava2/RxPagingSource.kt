// Stand-in for androidx.paging:paging-rxjava2's RxPagingSource (no registry serves paging-rxjava2):
// a PagingSource whose pages come from loadSingle, awaited through kotlinx-coroutines-rx2.
package androidx.paging.rxjava2

import androidx.paging.PagingSource
import io.reactivex.Single
import kotlinx.coroutines.rx2.await

abstract class RxPagingSource<Key : Any, Value : Any> : PagingSource<Key, Value>() {

    /** Loads one page; errors should come back as LoadResult.Error (an error on the Single is thrown to Paging). */
    abstract fun loadSingle(params: LoadParams<Key>): Single<LoadResult<Key, Value>>

    final override suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value> =
        loadSingle(params).await()
}
