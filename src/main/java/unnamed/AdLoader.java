/*
 * Requires implementers to provide destroy and a getResponseInfo returning an ed8.
 */
package unnamed;

public interface AdLoader {
    void destroy();

    ed8 getResponseInfo();
}
