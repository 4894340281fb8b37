/*
 * Gson fills status, message and data from the user/login answer. Unlike DefaultResponse, status
 * here is a number, and data stays null when the answer has no data object.
 */
package com.zenrovel.enterprise.Model.Login;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of user/login: status 1 with the signed-in user in data.
 */
public class LoginResponse {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private LoginData data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public LoginData getData() {
        return data;
    }
}
