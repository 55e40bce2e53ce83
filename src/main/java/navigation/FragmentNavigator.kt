package navigation

/** The dialog and format helpers, under the name the screens of this package import. */
typealias FragmentNavigator = app.navigation.FragmentNavigator
