/*
 * Request body in form-urlencoded layout, written as name=value pairs joined by '&'. One routine,
 * writeToSink, serves both sizing and writing, so sizeOf counts the same bytes writeTo emits.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FormBody extends AbstractTimedSource {
    public static final MediaTypeValue CONTENT_TYPE;
    public final List names;
    public final List values;

    public FormBody(ArrayList encodedNames, ArrayList encodedValues) {
        this.names = TimeoutUtil.immutableList(encodedNames);
        this.values = TimeoutUtil.immutableList(encodedValues);
    }

    static {
        MediaTypeDefaults mediaTypeDefaults = MediaTypeValue.DEFAULTS;
        CONTENT_TYPE = UiHelpers.parseContentType("application/x-www-form-urlencoded");
    }

    @Override
    public final long sizeOf() {
        return writeToSink(null, true);
    }

    @Override
    public final MediaTypeValue contentType() {
        return CONTENT_TYPE;
    }

    @Override
    public final void writeTo(ByteSink byteSink) {
        writeToSink(byteSink, false);
    }

    /**
     * With countBytes true the sink is ignored and may be null; output goes to a scratch buffer
     * whose size is returned. For names [a, b] and values [1, 2] the text is a=1&b=2, giving 7.
     * Writing returns 0.
     */
    public final long writeToSink(ByteSink sink, boolean countBytes) {
        Buffer2 tmpBuffer;
        if (countBytes) {
            tmpBuffer = new Buffer2();
        } else {
            // Forces a NullPointerException on a null sink before anything is written.
            sink.getClass();
            tmpBuffer = sink.getBuffer();
        }
        int count = this.names.size();
        // The count comes from names, so values must be at least as long; strings are written as
        // given, with no escaping here.
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                tmpBuffer.writeByte('&');
            }
            tmpBuffer.writeUtf8((String) this.names.get(i));
            tmpBuffer.writeByte('=');
            tmpBuffer.writeUtf8((String) this.values.get(i));
        }

        if (countBytes) {
            long size = tmpBuffer.size;
            tmpBuffer.clear();
            return size;
        } else {
            return 0L;
        }
    }
}
