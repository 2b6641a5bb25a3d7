/*
 * Value holder for an API framework string, a URI and an optional browser flag. Equality, the hash
 * and the readable string form all cover these same three fields.
 */
package unnamed;

public final class JavaScriptResource {

    public final String apiFramework;
    public final Boolean browserOptional;
    public final String uri;

    /**
     * The arguments come in the order apiFramework, uri, browserOptional, which differs from the
     * order of the field declarations.
     */
    public JavaScriptResource(String apiFramework, String uri, Boolean browserOptional) {
        this.apiFramework = apiFramework;
        this.browserOptional = browserOptional;
        this.uri = uri;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof JavaScriptResource)) return false;

        JavaScriptResource other = (JavaScriptResource) o;
        if (!ObjectsUtil.equal(apiFramework, other.apiFramework)) return false;
        if (!ObjectsUtil.equal(browserOptional, other.browserOptional)) return false;
        if (!ObjectsUtil.equal(uri, other.uri)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // apiFramework and uri are hashed directly, so both must be non-null here. A null
        // browserOptional adds 0 to the hash.
        int hashCode = apiFramework.hashCode();
        hashCode = 31 * hashCode + (browserOptional == null ? 0 : browserOptional.hashCode());
        hashCode = 31 * hashCode + uri.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("JavaScriptResource(");
        sb.append("apiFramework=").append(apiFramework).append(", ");
        sb.append("browserOptional=").append(browserOptional).append(", ");
        sb.append("uri=").append(uri).append(")");
        return sb.toString();
    }
}
