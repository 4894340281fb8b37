package com.zenrovel.enterprise.Model.MyTicketModel;

/**
 * A service ticket still waiting for feedback (no_feedback_tickets of the workspace list). No
 * member is read.
 */
public class ServiceRequestDataItem {
}
