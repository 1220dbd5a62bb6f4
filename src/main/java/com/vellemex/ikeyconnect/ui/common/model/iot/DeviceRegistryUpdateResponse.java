/*
 * Immutable Gson-mapped reply to a device registry update, holding four nullable values that are
 * set once by the constructor and read only through getters. Each field's JSON key matches its own
 * name.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DeviceRegistryUpdateResponse {
    @SerializedName(value = "clientToken")
    private final String clientToken;
    @SerializedName(value = "overwrite")
    private final Boolean overwrite;
    @SerializedName(value = "status")
    private final String status;
    @SerializedName(value = "taskID")
    private final String taskID;
    public static final int $stable = 0;

    public DeviceRegistryUpdateResponse(Boolean overwrite, String taskID, String status, String clientToken) {
        this.overwrite = overwrite;
        this.taskID = taskID;
        this.status = status;
        this.clientToken = clientToken;
    }

    public final String getClientToken() {
        return clientToken;
    }

    public final Boolean getOverwrite() {
        return overwrite;
    }

    public final String getStatus() {
        return status;
    }

    public final String getTaskID() {
        return taskID;
    }

    // Bits set in mask replace overwrite, taskID and clientToken with null.
    public DeviceRegistryUpdateResponse(Boolean overwrite, String taskID, String status, String clientToken, int mask, DefaultConstructorMarker marker) {
        // Masks add up: mask 3 nulls overwrite and taskID, mask 8 nulls clientToken, and bit 4 is
        // never tested, so status always passes through.
        this((mask & 1) != 0 ? null : overwrite, (mask & 2) != 0 ? null : taskID, status, (mask & 8) != 0 ? null : clientToken);
    }
}
