/*
 * Two push sources, UNKNOWN and ANDROID_FIREBASE, with ordinals 0 and 1.
 */
package unnamed;

public enum PushProvider {
    UNKNOWN,
    ANDROID_FIREBASE;

    PushProvider() {}
}
