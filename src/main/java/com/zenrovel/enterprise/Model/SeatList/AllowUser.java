package com.zenrovel.enterprise.Model.SeatList;

import com.google.gson.annotations.SerializedName;

/**
 * A user allowed to book an exclusive desk. employee_id is compared with the user id as text.
 */
public class AllowUser {

    @SerializedName("employee_id")
    private String employee_id;

    @SerializedName("employee_name")
    private String employee_name;

    public String getEmployee_id() {
        return employee_id;
    }

    public String getEmployee_name() {
        return employee_name;
    }
}
