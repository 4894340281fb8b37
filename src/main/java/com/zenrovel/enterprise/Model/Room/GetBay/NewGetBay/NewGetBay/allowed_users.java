package com.zenrovel.enterprise.Model.Room.GetBay.NewGetBay.NewGetBay;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A user allowed to book an exclusive meeting room or desk (SeatList.AllowUser). employee_id is
 * compared with the user id as text.
 */
public class allowed_users implements Serializable {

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
