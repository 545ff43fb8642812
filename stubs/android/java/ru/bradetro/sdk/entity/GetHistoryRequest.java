// Stand-in for the chat SDK's ru.bradetro.sdk.entity.GetHistoryRequest (SDK not served): the
// request for one page of older messages, before the message with the given id.
package ru.bradetro.sdk.entity;

public final class GetHistoryRequest extends BaseEntity {
    public final String beforeId;
    public final int count;

    public GetHistoryRequest(String beforeId, int count) {
        this.beforeId = beforeId;
        this.count = count;
    }
}
