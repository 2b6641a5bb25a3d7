/*
 * Checked exception for a failed AudioTrack creation. Its message is built from the state, sample
 * rate, channel config, buffer size, config value, the z04 error info and an optional "
 * (recoverable)" suffix. The RuntimeException passed in is kept as the cause.
 */
package unnamed;

/**
 * A failure reported by an {@link android.media.AudioTrack} during creation.
 */
public final class AudioTrackInitException extends Exception {
  /** The error that caused initialization to fail. */
  public final int errorCode;
  /** Whether the failure is recoverable. */
  public final boolean recoverable;

  public AudioTrackInitException(int audioTrackState, int sampleRate, int channelConfig, int bufferSize, int configValue, z04 errorInfo, boolean isSampleRateSpecified, RuntimeException cause) {
    // The message comes from a static helper because the super call must come first and cannot be
    // preceded by message-building statements.
    super(buildAudioTrackInitExceptionMessage(audioTrackState, sampleRate, channelConfig, bufferSize, configValue, errorInfo, isSampleRateSpecified), cause);
    this.errorCode = audioTrackState;
    // recoverable copies the same flag that adds the " (recoverable)" suffix to the message, and
    // errorCode copies audioTrackState.
    this.recoverable = isSampleRateSpecified;
  }

  private static String buildAudioTrackInitExceptionMessage(int audioTrackState, int sampleRate, int channelConfig, int bufferSize, int configValue, z04 errorInfo, boolean isSampleRateSpecified) {
    StringBuilder sb = StringUtils.q(audioTrackState, sampleRate, "AudioTrack init failed ", " Config(", ", ");
    HashUtils.s(sb, channelConfig, ", ", bufferSize, ", ");
    sb.append(configValue);
    sb.append(") ");
    sb.append(errorInfo);
    sb.append(isSampleRateSpecified ? " (recoverable)" : "");
    return sb.toString();
  }
}
