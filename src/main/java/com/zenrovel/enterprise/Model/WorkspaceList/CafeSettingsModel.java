package com.zenrovel.enterprise.Model.WorkspaceList;

/**
 * Cafeteria settings of the workspace list (cafe_settings). No member is read.
 */
public class CafeSettingsModel {
}
