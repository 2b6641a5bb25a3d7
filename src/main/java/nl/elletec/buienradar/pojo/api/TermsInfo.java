/*
 * Holds an approval flag with its HTML text and URL.
 */
package nl.elletec.buienradar.pojo.api;

public class TermsInfo {
    public boolean Approved;
    public String ApprovalHtml;
    public String ApprovalURL;
}
