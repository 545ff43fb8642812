package ru.pelvelor.eldo.domain.exceptions

/**
 * Ошибка сетевых соединений
 */
class NetworkException(throwable: Throwable) : CommonAppException(
    throwable.message,
    throwable
)
