package unnamed;

import androidx.media3.common.audio.AudioProcessor.AudioFormat;

/* Exception thrown when the input format is not handled. */
public final class UnhandledInputFormatException extends Exception {

    public UnhandledInputFormatException(String prefix, AudioFormat format) {
        super(prefix + " " + format);
    }

    public UnhandledInputFormatException(AudioFormat format) {
        this("Unhandled input format:", format);
    }
}
