package com.zenrovel.enterprise.Model.WorkspaceList;

import com.google.gson.annotations.SerializedName;

/**
 * One workspace the user may book in. Coordinates are text, as received.
 */
public class WorkspacesItem {

    @SerializedName("workspace_id")
    private int workspace_id;

    @SerializedName("lat")
    private String lat;

    @SerializedName("lng")
    private String lng;

    public int getWorkspace_id() {
        return workspace_id;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
