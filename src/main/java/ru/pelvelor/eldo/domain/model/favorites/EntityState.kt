/*
 * Four constants; ordinals run from 0, NOT_CHANGED_AFTER_SYNC, to 3, DELETED.
 */
package ru.pelvelor.eldo.domain.model.favorites

enum class EntityState {
    NOT_CHANGED_AFTER_SYNC,
    CREATED,
    EDITED,
    DELETED
}
