package ru.bradetro.ui.chat.adapter;

/**
 * Type of Item in messages list
 */

public enum ItemType {
    /**
     * The declaration order fixes each constant's ordinal(), so adding or reordering constants
     * changes those values.
     */
    CHAT_MESSAGE,
    DATE,
    EMPLOYEE_TYPING;
}
