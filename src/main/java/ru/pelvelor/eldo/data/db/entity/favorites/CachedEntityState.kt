package ru.pelvelor.eldo.data.db.entity.favorites

/**
 * Marks whether local changes are still pending upload; only NOT_CHANGED_AFTER_SYNC matches the
 * server.
 */
enum class CachedEntityState {
    /** Сущность не изменена после успешного запроса на сервер */
    NOT_CHANGED_AFTER_SYNC,

    /** Сущность создана но пока не отправлена на сервер. */
    CREATED,

    /** Сущность отредактирована но пока изменения не сохранены на сервер. */
    EDITED,

    /** Сущность удалена но пока удаление не отправлено на сервер. */
    DELETED
}
