package com.elletec.networklayer.pojo.rtl;

/**
 * A JSON web token for the license server.
 */
public class JWToken {
	public String token;

	public String getJwTokenString() {
		return token;
	}
}
