/*
 * Models the JSON reply that lists a user's workspaces together with account-wide settings:
 * supervisor and assessment flags, café and self-assessment settings, enabled modules, holidays, a
 * logo, colour codes, tickets without feedback and a check-in distance. Gson fills each field by
 * reflection from the key in its @SerializedName, so the order of declarations does not affect
 * parsing. The class does not implement Serializable, so it cannot go through Java serialization
 * as a whole.
 */
package com.zenrovel.enterprise.Model.WorkspaceList;

import com.google.gson.annotations.SerializedName;
import com.zenrovel.enterprise.Model.MyTicketModel.ServiceRequestDataItem;

import java.util.ArrayList;
import java.util.List;

public class workspaceListResponse{

	/**
	 * Primitive booleans like this one default to false when the key is missing, so an absent flag
	 * reads the same as an explicit false.
	 */
	@SerializedName("is_supervisor")
	private boolean is_supervisor;

	@SerializedName("cafe_settings")
	private CafeSettingsModel cafe_settingsModel;

	/**
	 * A missing key leaves this at 0, which callers cannot tell apart from a sent 0.
	 */
	@SerializedName("preferred_workspace")
	private int preferredWorkspace;

	@SerializedName("status")
	private int status;

	/**
	 * This field is declared as ArrayList rather than List, so Gson builds an ArrayList here. The
	 * getter returns this same list, so changes a caller makes to it alter the response.
	 */
	@SerializedName("holiday_data")
	private ArrayList<HolidayData> holiday_data;

	@SerializedName("assessment")
	private boolean assessment;

	@SerializedName("notification_token_exist")
	private boolean notification_token_exist;

	@SerializedName("workspaces")
	private List<WorkspacesItem> workspaces;

	@SerializedName("assessment_questions")
	private List<AssessmentQuestionsItem> assessmentQuestions;

	@SerializedName("self_assessment_settings")
	private SelfAassessmentSettings self_assessment_settings;

	@SerializedName("modules")
	private List<ModulesItem> modules;

	@SerializedName("corporate_logo")
	private String corporate_logo;

	@SerializedName("no_feedback_tickets")
	private List<ServiceRequestDataItem> no_feedback_tickets;

	@SerializedName("mobile_color_codes")
	private MobileColorCodes mobile_color_codes;

	/**
	 * This getter comes before the declaration of its field, which Java allows. Gson reads the
	 * field by reflection wherever it appears.
	 */
	public String getCheckin_distance() {
		return checkin_distance;
	}

	public void setCheckin_distance(String checkin_distance) {
		this.checkin_distance = checkin_distance;
	}

	/**
	 * The distance arrives as a string and is null if the key is absent, so any numeric comparison
	 * needs parsing first.
	 */
	@SerializedName("checkin_distance")
	private String checkin_distance;

	public boolean isIs_supervisor() {
		return is_supervisor;
	}

	public void setIs_supervisor(boolean is_supervisor) {
		this.is_supervisor = is_supervisor;
	}

	public ArrayList<HolidayData> getHoliday_data() {
		return holiday_data;
	}

	public void setHoliday_data(ArrayList<HolidayData> holiday_data) {
		this.holiday_data = holiday_data;
	}

	public CafeSettingsModel getCafe_settingsModel() {
		return cafe_settingsModel;
	}

	public void setCafe_settingsModel(CafeSettingsModel cafe_settingsModel) {
		this.cafe_settingsModel = cafe_settingsModel;
	}

	public void setPreferredWorkspace(int preferredWorkspace){
		this.preferredWorkspace = preferredWorkspace;
	}

	public int getPreferredWorkspace(){
		return preferredWorkspace;
	}

	public void setAssessment(boolean assessment){
		this.assessment = assessment;
	}

	public boolean isAssessment(){
		return assessment;
	}

	public void setWorkspaces(List<WorkspacesItem> workspaces){
		this.workspaces = workspaces;
	}

	public List<WorkspacesItem> getWorkspaces(){
		return workspaces;
	}

	public void setAssessmentQuestions(List<AssessmentQuestionsItem> assessmentQuestions){
		this.assessmentQuestions = assessmentQuestions;
	}

	public List<AssessmentQuestionsItem> getAssessmentQuestions(){
		return assessmentQuestions;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}

	public SelfAassessmentSettings getSelf_assessment_settings() {
		return self_assessment_settings;
	}

	public void setSelf_assessment_settings(SelfAassessmentSettings self_assessment_settings) {
		this.self_assessment_settings = self_assessment_settings;
	}

	public List<ModulesItem> getModules() {
		return modules;
	}

	public void setModules(List<ModulesItem> modules) {
		this.modules = modules;
	}

	public String getCorporate_logo() {
		return corporate_logo;
	}

	public void setCorporate_logo(String corporate_logo) {
		this.corporate_logo = corporate_logo;
	}

	public List<ServiceRequestDataItem> getNo_feedback_tickets() {
		return no_feedback_tickets;
	}

	public void setNo_feedback_tickets(List<ServiceRequestDataItem> no_feedback_tickets) {
		this.no_feedback_tickets = no_feedback_tickets;
	}

	public MobileColorCodes getMobile_color_codes() {
		return mobile_color_codes;
	}

	public void setMobile_color_codes(MobileColorCodes mobile_color_codes) {
		this.mobile_color_codes = mobile_color_codes;
	}

	/**
	 * Reports whether the reply says a notification token already exists. It also returns false
	 * when the key was missing.
	 */
	public boolean isNotification_token_exist() {
		return notification_token_exist;
	}

	public void setNotification_token_exist(boolean notification_token_exist) {
		this.notification_token_exist = notification_token_exist;
	}
}
