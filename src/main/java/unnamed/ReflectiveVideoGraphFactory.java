/*
 * Loads a video graph factory class by name through reflection, builds it with the held
 * frame-processor factory and invokes its no-argument create method, discarding the result. A
 * failure in loading, construction or the create call is reported as a VideoGraphException.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ReflectiveVideoGraphFactory {
    public final FrameProcessorFactory factory;

    public ReflectiveVideoGraphFactory(FrameProcessorFactory videoGraphFactory) {
        this.factory = videoGraphFactory;
    }


    public final void create() {
        try {
            try {
                Class<?> cls = Class.forName("com.bitmovin.media3.effect.PreviewingSingleInputVideoGraph$Factory");
                Constructor<?> constructor = cls.getConstructor(FrameProcessorFactory.class);
                Object factoryInstance = constructor.newInstance(this.factory);

                try {
                    cls.getMethod("create").invoke(factoryInstance);
                } catch (InvocationTargetException invocationException) {
                    // Unwraps the reflective wrapper so that the exception thrown by create itself
                    // reaches the handler below.
                    throw invocationException.getCause();
                }
                return;
            } catch (Exception exception) {
                VideoGraphException resultFuture;
                if (exception instanceof VideoGraphException) {
                    int errorCode = VideoGraphException.DEFAULT_CODE;
                    resultFuture = (VideoGraphException) exception;
                } else {
                    resultFuture = new VideoGraphException(exception);
                }

                throw resultFuture;
            }
        } catch (Throwable thrown) {
            // Rethrows everything unchanged through sneakyThrow. This lets the
            // VideoGraphException, or an Error from create, escape a method that declares no
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
