/*
 * Approval state for the terms, plus the text and URL shown for approving them.
 */
package com.sytanex.Buienradar.pojo;

public class TermsInfo
{
	public boolean Approved;
	public String ApprovalText;
	public String ApprovalURL;
}
