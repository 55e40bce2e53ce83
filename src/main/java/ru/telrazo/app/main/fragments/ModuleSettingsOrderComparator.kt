package ru.telrazo.app.main.fragments

import ru.telrazo.domain.entities.responses.settings.ModuleSettings

/**
 * Same ascending sort by order as ModuleOrderComparator; a null module argument throws
 * NullPointerException instead of being sorted.
 */
class ModuleSettingsOrderComparator : Comparator<ModuleSettings.Module> {
    override fun compare(module1: ModuleSettings.Module?, module2: ModuleSettings.Module?): Int {
        return compareValues(module1!!.order, module2!!.order)
    }
}
