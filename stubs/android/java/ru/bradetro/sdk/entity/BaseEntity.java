// Stand-in for the chat SDK's ru.bradetro.sdk.entity.BaseEntity (SDK not served, server not
// reachable): a message sent over the chat socket, tagged with a correlation id.
package ru.bradetro.sdk.entity;

import java.util.UUID;

public class BaseEntity {
    public final String correlationId = UUID.randomUUID().toString();
}
