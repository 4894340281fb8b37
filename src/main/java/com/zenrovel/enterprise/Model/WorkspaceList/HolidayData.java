package com.zenrovel.enterprise.Model.WorkspaceList;

/**
 * One holiday of the workspace list (holiday_data). No member is read.
 */
public class HolidayData {
}
