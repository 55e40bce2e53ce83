/*
 * Holds one App instance in a read-only property.
 */
package di

import ru.telrazo.app.App

class AppHolder(val app: App)
