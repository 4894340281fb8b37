package com.zenrovel.enterprise.Model;

/**
 * One guest of a meeting, built by hand from the booking's guest_info JSON (keys name, email,
 * mobile).
 */
public class GuestInfoModel {

    private String name;
    private String mobile;
    private String email;

    public GuestInfoModel(String name, String mobile, String email) {
        this.name = name;
        this.mobile = mobile;
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }
}
