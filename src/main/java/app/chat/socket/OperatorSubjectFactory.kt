package app.chat.socket

/**
 * Each call builds a new relay, never a shared one.
 */
internal object OperatorSubjectFactory : () -> SubjectRelay<Any> {
  override fun invoke(): SubjectRelay<Any> = SubjectRelay.create()
}
