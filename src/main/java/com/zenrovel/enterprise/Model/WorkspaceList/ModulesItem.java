package com.zenrovel.enterprise.Model.WorkspaceList;

/**
 * One enabled module of the workspace list. No member is read.
 */
public class ModulesItem {
}
