/*
 * Declares the app's server calls for Retrofit, which generates the implementation: each method
 * posts to one path from Constant, resolved against the base URL the Retrofit builder was given,
 * and parses the answer into the declared response type. A returned Call sends nothing until the
 * caller runs execute or enqueue, and one Call runs only once. The token argument goes into the
 * Authorization header exactly as passed, so the caller adds the Bearer prefix. Bodies are built
 * by the caller, for instance with StaticUtil.jsonBody.
 */
package com.zenrovel.enterprise.retrofit;

import com.zenrovel.enterprise.Model.ApproveRejectResponse;
import com.zenrovel.enterprise.Model.CheckInStatus.CheckInStatusResponse;
import com.zenrovel.enterprise.Model.DefaultResponse;
import com.zenrovel.enterprise.Model.Login.LoginResponse;
import com.zenrovel.enterprise.Model.Room.GetBay.NewGetBay.NewGetBay.NewGetBayResponse;
import com.zenrovel.enterprise.Model.SeatList.SeatListResponse;
import com.zenrovel.enterprise.Model.TodayOrders.TodayOrdersResponse;
import com.zenrovel.enterprise.Model.Upcoming.HistoryResponse;
import com.zenrovel.enterprise.Model.WorkspaceList.workspaceListResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The app's REST calls. Every call posts a JSON body; all but sign-in send the token as
 * "Bearer <access_token>" in the Authorization header.
 */
public interface APIService {

    /**
     * The only call with no Authorization header.
     */
    @POST(Constant.LIST_lOGIN)
    Call<LoginResponse> getLogin(@Body RequestBody body);

    @POST(Constant.USER_WORKSPACE_LIST)
    Call<workspaceListResponse> getWorkspaceList(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * getHistory and getPeandingRecord share HistoryResponse, so both lists parse into the same
     * HistoryDataItem rows.
     */
    @POST(Constant.GET_HISOTRY_BOOKING)
    Call<HistoryResponse> getHistory(@Header("Authorization") String token, @Body RequestBody body);

    @POST(Constant.GET_CHECK_IN_STATUS)
    Call<CheckInStatusResponse> getCheckInStatus(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * The action calls answer with DefaultResponse, the same type StaticUtil.serverMessage reads
     * out of an error body.
     */
    @POST(Constant.GET_CHECK_IN)
    Call<DefaultResponse> getCheckIn(@Header("Authorization") String token, @Body RequestBody body);

    @POST(Constant.GET_MEETING_CHECKIN)
    Call<DefaultResponse> getMeetingCheckIn(@Header("Authorization") String token, @Body RequestBody body);

    @POST(Constant.GET_CHECK_OUT)
    Call<DefaultResponse> getCheckOut(@Header("Authorization") String token, @Body RequestBody body);

    @POST(Constant.GET_CANCEL_BOOKING)
    Call<DefaultResponse> CancelBooking(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * The test expects this call at booking/pending-bookings with a workspace_id in the body.
     */
    @POST(Constant.GET_PEANDING_RECORDS)
    Call<HistoryResponse> getPeandingRecord(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * As the test posts it, the body holds booking_numbers as the text of a JSON array of
     * booking_number and booking_type pairs, a status of Approved or Rejected, and
     * cancelled_reason only for a rejection.
     */
    @POST(Constant.GET_APPROVE_REJECT_RECORD)
    Call<ApproveRejectResponse> getApproveRejectRecord(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * getBays and getAllBays post to different paths but parse into the same NewGetBayResponse.
     */
    @POST(Constant.GET_ROOM)
    Call<NewGetBayResponse> getBays(@Header("Authorization") String token, @Body RequestBody body);

    @POST(Constant.GET_ROOM_BAY)
    Call<NewGetBayResponse> getAllBays(@Header("Authorization") String token, @Body RequestBody body);

    @POST(Constant.GET_SEATS_LIST)
    Call<SeatListResponse> getSeats(@Header("Authorization") String token, @Body RequestBody body);

    @POST(Constant.GET_SAVE_BOOKING)
    Call<DefaultResponse> saveBooking(@Header("Authorization") String token, @Body RequestBody body);

    @POST(Constant.PANTRY_TODAY_ORDER_DETAIL)
    Call<TodayOrdersResponse> getTodayOrders(@Header("Authorization") String token, @Body RequestBody body);

    @POST(Constant.PANTRY_ORDER_STATUS_CHANGE)
    Call<DefaultResponse> changeOrderStatus(@Header("Authorization") String token, @Body RequestBody body);
}
