/*
 * Fixed HTTP request description whose mode picks the method: 1 means PATCH and every other mode
 * means POST. The constructor builds the body once, by calling RequestBuilder.build with that same
 * method, and the getters only return stored values.
 */
package unnamed;

import java.util.HashMap;

import org.json.JSONObject;

public final class HttpRequestSpec implements HttpRequestProvider {
	public final int mode;
	public final String url;
	public final HashMap headers;
	public final String body;

	public HttpRequestSpec(String url, HashMap headers, RequestBuilder requestBuilder, JSONObject feedbackJson, int mode) {
		this.mode = mode;
		// The body is built once here: mode 1 builds it with PATCH, other modes with POST.
		switch(mode) {
			case 1:
				this.url = url;
				this.headers = headers;
				body = RequestBuilder.build(requestBuilder, "PATCH", url, feedbackJson);
				return;
			case 2:
				this.url = url;
				this.headers = headers;
				body = RequestBuilder.build(requestBuilder, "POST", url, feedbackJson);
				return;
			default:
				this.url = url;
				this.headers = headers;
				body = RequestBuilder.build(requestBuilder, "POST", url, feedbackJson);
		}
	}

	@Override
	public final HashMap getHeaders() {
		switch(mode) {
			default:
				return headers;
		}
	}

	@Override
	public final String getBody() {
		switch(mode) {
			case 0:
				return body;
			case 1:
				return body;
			default:
				return body;
		}
	}

	@Override
	public final String getMethod() {
		// Must match the method the constructor passed to RequestBuilder.build for this mode, or
		// the body and the method would disagree.
		switch(mode) {
			case 0:
				return "POST";
			case 1:
				return "PATCH";
			default:
				return "POST";
		}
	}

	@Override
	public final String getUrl() {
		switch(mode) {
			default:
				return url;
		}
	}
}
