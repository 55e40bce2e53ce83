package ru.telrazo.app.main.fragments

import ru.telrazo.domain.entities.responses.settings.ModuleSettings

/**
 * Sorts modules by ascending order value; a null module throws NullPointerException from the !!
 * checks.
 */
class ModuleOrderComparator : Comparator<ModuleSettings.Module> {
    override fun compare(module1: ModuleSettings.Module?, module2: ModuleSettings.Module?): Int {
        return compareValues(module1!!.order, module2!!.order)
    }
}
