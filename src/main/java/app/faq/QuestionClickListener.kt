package app.faq

/**
 * Обработчик нажатий на элемент с вопросом FAQ
 */
interface QuestionClickListener {

    /**
     * Выбран вопрос FAQ
     * @param id идентификатор вопроса FAQ
     */
    fun onQuestionSelected(id: Int)
}
