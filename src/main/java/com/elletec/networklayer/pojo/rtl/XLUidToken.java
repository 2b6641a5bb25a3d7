package com.elletec.networklayer.pojo.rtl;

/**
 * The UID token as the API sends it; RtlToken.mapFromDto turns it into an RtlToken.
 * signatureTimestamp holds epoch seconds as a decimal string.
 */
public class XLUidToken {
	public String UID;
	public String UIDSignature;
	public String signatureTimestamp;
}
