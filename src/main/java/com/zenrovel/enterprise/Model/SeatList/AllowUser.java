package com.zenrovel.enterprise.Model.SeatList;

import com.zenrovel.enterprise.Model.Room.GetBay.NewGetBay.NewGetBay.allowed_users;

/**
 * A user allowed to book an exclusive desk: the same fields as a meeting room's allowed_users.
 */
public class AllowUser extends allowed_users {
}
