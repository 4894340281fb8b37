/*
 * Holds compile-time constants: two notification ids, three absolute base URLs and a long list of
 * relative request paths. RestManager builds its Retrofit clients on BASE_URL or COVID_URL. Each
 * path here has no scheme, host or leading slash, so the base URL of the service it is sent
 * through decides which server it reaches. All fields are static final primitives or Strings, so
 * the compiler inlines them into the code that reads them, and a change needs those callers
 * rebuilt.
 */
package com.zenrovel.enterprise.retrofit;

public class Constant {
        /**
         * The two ids differ by one. Code that keys notifications by id can keep both shown at
         * once only while these values stay distinct.
         */
        public static final int NOTIFICATION_ID = 100;
 public static final int NOTIFICATION_ID_BIG_IMAGE = 101;

       /**
        * In the shown code only getServiceCovid() reads this, as the base of the separately cached
        * COVID service. It ends in '/', as Retrofit requires of a base URL.
        */
       public static final String COVID_URL="https://cdn-api.co-vin.in/";

    /**
     * Base of the default service from getService(), which also records it in apiServiceUrl, so a
     * later getService(BASE_URL) reuses that instance instead of rebuilding it.
     */
    public static final String BASE_URL="https://api.company.example/";

    /**
     * Has no trailing '/', but because it is host-only it parses with the root path '/', so
     * Retrofit would accept it as a base URL unchanged. Adding a path segment to it would also
     * need a closing '/'.
     */
    public static final String BASE_URL_MESSAGE="https://messages.company.example";

    /**
     * Paths have no leading '/', so Retrofit resolves them under the base URL's path. With a base
     * ending in 'v2/' this becomes '.../v2/user/login', whereas '/user/login' would drop the base
     * path and land at the host root.
     */
    public static final String LIST_lOGIN=  "user/login";
    public static final String CREATE_GROUP_MESSAGE=  "group";
    public static final String REMOVE_MEMBER_IN_GRP=  "group/removeMember";
    public static final String DISMISS_ADMIN_MEMBER_IN_GRP=  "group/removeGroupAdmin";
    public static final String UPDATE_GROUP_MESSAGE=  "group/update-group";
    public static final String ADD_ADMIN_MEMBER_IN_GRP=  "group/addGroupAdmin";
    public static final String ADD_MEMBER_IN_GRP=  "group/addMember";
    public static final String GET_BOOK_TABLE=  "cafeteriamanagement/book-tables";
    public static final String GET_BOOK_TABLE_HISTORY=  "cafeteriamanagement/booked-table-history";
    public static final String USER_PROFILE=  "user/get-profile";
    public static final String USER_PROFILE_UPDATE=  "user/update-profile";
    public static final String USER_PASSWORD_UPDATE=  "user/change-password";
    public static final String FORGOT_PASSWORD=  "user/forget-password";
    public static final String USER_WORKSPACE_LIST=  "booking/workspace-list";
    public static final String GET_ROOM_BAY=  "booking/getAllBays";
    public static final String GET_SEATS_LIST=  "booking/getSeats";
    public static final String GET_ROOM=  "booking/getBays";
    public static final String GET_ROOM_WITH_TIMESLOT=  "booking/getAllBaysWithTimeSlots";
    public static final String GET_ROOM_AS_PER_TIME=  "booking/getAvailableMeetingRooms";
    public static final String GET_ZONE_TABLE_TYPE=  "cafeteriamanagement/zones-list";
    public static final String GET_CAFETERIA_TABLE=  "cafeteriamanagement/tables-list";
    public static final String GET_MY_TICKETS=  "service-request/get-assigned-tickets";
    public static final String GET_MY_TICKET=  "service-request/list-ticket";
    public static final String GET_CATEGORY=  "service-request/get-categories";
    public static final String GET_SUBCATEGORY=  "service-request/get-sub-categories";
    public static final String GET_SUB_TICKET=  "service-request/submit-ticket";
    public static final String UPDATE_SUB_TICKET="service-request/update-ticket";
    public static final String UPDATE_FEEDBACK =  "service-request/review-ticket";
    public static final String GET_HISTRY_RECORDS =  "booking/approved-rejected-bookings-list";
    public static final String GET_PEANDING_RECORDS =  "booking/pending-bookings";
    public static final String GET_APPROVE_REJECT_RECORD =  "booking/approve-reject-bookings";
    public static final String GET_MY_VISITOR_LIST= "visitors/users-list";
    public static final String GET_VISITOR = "visitors/create-users";
    public static final String SAVE_SELFASS_ANS = "selfassessment/saveAnswers";
    public static final String VATICANTION_RECORD = "user/vaccination-record-list";
    public static final String GET_UPLOADCOVID_REPORT = "contact-tracing/create";
    public static  final String GET_SAVE_BOOKING="booking/saveBooking";
    /**
     * 'booking/history' and GET_HISOTRY_BOOKING_RECORDS ('booking/history_records') are separate
     * paths; neither is nested in the other.
     */
    public static  final String GET_HISOTRY_BOOKING="booking/history";
    public static  final String GET_UPCOMING_BOOKING="booking/upcoming";
    public static  final String GET_CANCEL_BOOKING="booking/cancelBooking";
    public static  final String GET_CHECK_IN_STATUS="booking/checkin-status";
    public static  final String GET_CHECK_IN="booking/checkin-by-booking";
    public static  final String GET_CHECK_OUT="booking/checkout";
    public static  final String GET_MEETING_CHECKIN="booking/meeting-checkin-by-booking";
    public static  final String GET_MEETING_CHECKIN_UPDATE="booking/meeting-checkin-update-by-booking";
    public static final String GET_POLL_LIST="polls/list";
    public static  final String GET_POLL_RESULT="polls/result-list";
    public static  final String GET_POLL_SAVE="polls/save";
    public static  final String GET_POLL_SAVE_NEW="polls/save-new";
    public static final String CREATE_CONVERSSATION="conversation";
    /**
     * GET_CONVERSSATION ends in 'user-ids' and GET_CONVERSATION_LIST ends in 'user-id'. That
     * single letter is the only difference, so swapping the constants sends a request to the other
     * endpoint.
     */
    public static final String GET_CONVERSSATION="conversation/get-conversation-by-user-ids";
    public static final String GET_CONVERSATION_LIST="conversation/get-conversation-by-user-id";
    public static final String GET_MESSAGE_USER_PROFILE="user/get-user-by-email";
    public static final String SEND_MSG="conversation/send";
    public static final String GET_PARKING_BOOKING= "parking/book-parking";
    public static final String GET_PARKING_BOOKING_HISOTRY= "parking/booked-parking-history";
    public static final String GET_VISITOR_LIST= "parking/guest-information";
    public static final String GET_PARKING_SPACE= "parking/parking-spaces";
    public static final String GET_PARKING_INVENTORY= "parking/parking-inventory";
    public static final String GET_FLOOR_LIST= "booking/getFloors";
    public static final String GET_ROSTER_DATA= "employee-roster/roster-info";
    public static final String GET_ROSTER_SINGEL_DATA= "employee-roster/single-roster-info";
    public static final String GET_ROSTER_DELETE= "employee-roster/delete-roster";
    public static final String GET_ROSTER_INVENTORY= "employee-roster/assigned-inventory";
    public static final String GET_ROSTER_EMP_INVENTORY= "employee-roster/get-employees-by-department-team";
    public static final String GET_ADD_EVENT= "employee-roster/create-roster";
    public static final String GET_EDIT_EVENT= "employee-roster/edit-roster";

     public static final String PANTRY_ITEM= "pantrymanagement/inventory-list";
    public static final String PANTRY_PALCE_ORDER= "pantrymanagement/place-order";
    public static final String PANTRY_PALCE_ORDER_HISTORY= "pantrymanagement/order-history-of-user";
    public static final String PANTRY_TODAY_ORDER_DETAIL= "pantrymanagement/orders-list";
    public static final String PANTRY_ORDER_STATUS_CHANGE= "pantrymanagement/confirm-order";
    public static final String VACCINATION_QR_INSERT= "user/vaccination-qr-insert";
    public static final String VACCINATION_RECORD_DELETE= "user/vaccination-record-delete";
    /**
     * Starts with 'api/v2/' while the rest start at a module name. It is still relative, so it is
     * appended after whatever path the chosen base URL has.
     */
    public static final String GET_GENERATE_OTP= "api/v2/auth/public/generateOTP";
    public static final String GET_CONFIRM_OTP= "api/v2/auth/public/confirmOTP";
    public static final String GET_HISOTRY_BOOKING_RECORDS="booking/history_records";
    public static  final String ADD_NOTIFICATION="user/set-user-notification-token\n";
    /**
     * Relative like the others, so the host it reaches is set entirely by the base URL of the
     * service it is used with.
     */
    public static final String MS_GRAPH_ROOT_ENDPOINT = "v1.0/me";
    public static  final String LOG_OUT="user/logout";
    public static  final String LIST_SOCIAL_lOGIN="user/social-login";
}
