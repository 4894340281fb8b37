/*
 * Gson fills these fields from the login answer's data object by their serialized keys. Every
 * value, id and company_id included, is held as text. Nothing sets them except deserialization.
 */
package com.zenrovel.enterprise.Model.Login;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user and the token sent as "Bearer <access_token>" on every other call.
 */
public class LoginData {

    /**
     * Kept as text so it can be compared as text with an allowed user's employee_id.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("first_name")
    private String first_name;

    @SerializedName("last_name")
    private String last_name;

    /**
     * Holds only the bare token; callers add the "Bearer " prefix themselves.
     */
    @SerializedName("access_token")
    private String access_token;

    @SerializedName("company_id")
    private String company_id;

    @SerializedName("company_name")
    private String company_name;

    public String getId() {
        return id;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getCompany_id() {
        return company_id;
    }

    public String getCompany_name() {
        return company_name;
    }
}
