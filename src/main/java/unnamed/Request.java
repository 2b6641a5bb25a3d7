/*
 * Holds a request built from a Builder: url, method, body and tags are copied, headers are built
 * from the builder's header list, and a null url aborts construction. cacheControl parses the
 * headers on first use and stores the result. newBuilder hands the fields back for editing, and
 * toString gives a readable summary.
 */
package unnamed;

import java.util.Iterator;

public final class Request {
    public CachePolicy cacheControl;
    public final RequestUrl url;
    public final String method;
    public final HeaderList headers;
    public final AbstractTimedSource body;
    public final TagMap tags;

    public Request(Builder builder) {
        this.url = builder.url;
        if (this.url == null) {
            CoroutineError.fail("url == null");
            // If fail returns normally, throw null raises a NullPointerException, so a Request
            // never exists with a null url.
            throw null;
        }
        this.method = builder.method;
        this.headers = builder.headers.build();
        this.body = builder.body;
        this.tags = builder.tags;
    }

    public final CachePolicy cacheControl() {
        CachePolicy cacheControl = this.cacheControl;
        // Once set, the stored policy is returned without parsing again; headers is final, so the
        // stored value stays consistent with it.
        if (cacheControl == null) {
            cacheControl = CacheControlParser.parse(this.headers);
            this.cacheControl = cacheControl;
        }
        return cacheControl;
    }

    public final Builder newBuilder() {
        Builder builder = new Builder(0);
        // url, method, body and tags are handed over by reference, while headers get a builder
        // made from this request's list.
        builder.url = this.url;
        builder.method = this.method;
        builder.body = this.body;
        builder.tags = this.tags;
        builder.headers = this.headers.newBuilder();
        return builder;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder(32);
        stringBuilder.append("Request{method=");
        stringBuilder.append(this.method);
        stringBuilder.append(", url=");
        stringBuilder.append(this.url);
        HeaderList headers = this.headers;
        if (headers.size() != 0) {
            stringBuilder.append(", headers=[");
            Iterator iterator = headers.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object element = iterator.next();
                int nextIndex = index + 1;
                // index turns negative only after an int overflow, past Integer.MAX_VALUE headers,
                // which is reported as an error.
                if (index < 0) {
                    ComposeUtils.throwIndexOverflow();
                    throw null;
                }
                QueryParam header = (QueryParam) element;
                String name = (String) header.first;
                String value = (String) header.second;
                // A separator goes before every header except the first, giving for example
                // headers=[Accept:x, Host:y].
                if (index > 0) {
                    stringBuilder.append(", ");
                }
                stringBuilder.append(name);
                stringBuilder.append(':');
                // Values of sensitive headers are masked.
                if (HeaderUtils.isSensitiveHeader(name)) {
                    value = "\u2588\u2588";
                }
                stringBuilder.append(value);
                index = nextIndex;
            }
            stringBuilder.append(']');
        }
        TagNone none = TagNone.EMPTY;
        TagMap tags = this.tags;
        // Tags are printed only when they differ from TagNone.EMPTY, so an untagged request closes
        // right after the url or header list, as in Request{method=GET, url=...}.
        if (!CommonUtils.areEqual(tags, none)) {
            stringBuilder.append(", tags=");
            stringBuilder.append(tags);
        }
        return stringBuilder.append('}').toString();
    }
}
