package products

/** The package choice sheet as PresenterInjector (the shrunk build's binder) names it. */
typealias ProductAddDialog = ModeSelectFragment
