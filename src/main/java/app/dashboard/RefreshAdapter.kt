package app.dashboard

import io.reactivex.functions.Consumer

/** A refresh trigger fed with the timer's tick (a Long). */
typealias RefreshAdapter = Consumer<Long>
