package app.faq

/**
 * Обработчик нажатий на элемент с категорией FAQ
 */
interface CategoryClickListener {

    /**
     * Выбрана категория FAQ
     * @param id идентификатор категории FAQ
     * @param name наименование категории FAQ
     */
    fun onCategorySelected(id: Int, name: String)
}
