/*
 * Holds whether terms are approved, with their HTML, text and URL forms.
 */
package com.elletec.networklayer.pojo.rtl;

public class TermsInfo {
    
    public boolean Approved;
    public String ApprovalHtml;
    public String ApprovalText;
    public String ApprovalURL;
}
