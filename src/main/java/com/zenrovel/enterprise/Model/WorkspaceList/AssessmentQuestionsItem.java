package com.zenrovel.enterprise.Model.WorkspaceList;

/**
 * One self-assessment question of the workspace list. No member is read.
 */
public class AssessmentQuestionsItem {
}
