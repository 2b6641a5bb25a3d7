/*
 * Turns a tree of RequestSource nodes into an XML string. resolveString delegates to serialize,
 * which opens a UTF-8 document on a StringWriter. writeElement then walks the tree depth-first,
 * writing each node's tag, its attributes, any non-empty text and then its children in iteration
 * order. Any failure closes the writer with the error passed along and is rethrown unchecked.
 */
package com.bitmovin.player.core.ads4;

import android.util.Xml;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.Set;

import org.xmlpull.v1.XmlSerializer;

import unnamed.CloseableUtils;
import unnamed.RequestSource;
import unnamed.XmlAttribute;

public final class AdStringProviderImpl implements AdStringProvider {
    private final String serialize(RequestSource requestSource) {
        try {
            StringWriter stringWriter = new StringWriter();
            String stringWriter2;
            try {
                XmlSerializer newSerializer = Xml.newSerializer();
                newSerializer.setOutput(stringWriter);
                // Passing null for standalone leaves the standalone attribute out of the XML
                // declaration.
                newSerializer.startDocument("UTF-8", null);
                writeElement(requestSource, newSerializer);
                newSerializer.endDocument();
                stringWriter2 = stringWriter.toString();
            } catch (Throwable e) {
                // The writer is closed on the failure path too, before the original error
                // propagates.
                CloseableUtils.closeWithCause(stringWriter, e);
                throw e;
            }
            stringWriter.close();
            return stringWriter2;
        } catch (Throwable thrown) {
            // Lets checked IOExceptions from the serializer escape without a throws clause.
            throw rethrow(thrown);
        }
    }

    private final void writeElement(RequestSource requestSource, XmlSerializer xmlSerializer) throws IOException {
        String str = requestSource.name;
        String str2 = requestSource.text;
        xmlSerializer.startTag(null, str);
        Set<XmlAttribute> attributes = requestSource.attributes;
        // XmlSerializer only accepts attributes directly after startTag, so they must be written
        // before any text or child element.
        for (XmlAttribute xmlAttribute : attributes) {
            xmlSerializer.attribute(null, xmlAttribute.name, xmlAttribute.value);
        }
        // Empty text is skipped, so a node with no text writes no text content.
        if (str2.length() > 0) {
            xmlSerializer.text(str2);
        }
        Iterator it = requestSource.children.iterator();
        while (it.hasNext()) {
            writeElement((RequestSource) it.next(), xmlSerializer);
        }
        // The end tag reuses the node's name so that it matches the start tag written above.
        xmlSerializer.endTag(null, requestSource.name);
    }

    @Override
    public String resolveString(RequestSource requestSource) {
        return serialize(requestSource);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
