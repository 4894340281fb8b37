package com.zenrovel.enterprise.Model.WorkspaceList;

/**
 * Self-assessment settings of the workspace list (name spelled with a double a). No member is read.
 */
public class SelfAassessmentSettings {
}
