/*
 * Renders a message object as indented protobuf-style text by reflecting over its getter methods,
 * then appends any unknown fields. `printMessage` chooses which fields to print, and `printField`
 * writes each one, recursing back into `printMessage` for nested messages. Each nesting level adds
 * two spaces, taken from a shared buffer of 80 spaces.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class ProtoMessagePrinter {
    /**
     * Filled once with 80 spaces and only read after that; longer indents are appended in several
     * slices.
     */
    public static final char[] INDENT_BUFFER;

    static {
        char[] spaces = new char[80];
        INDENT_BUFFER = spaces;
        Arrays.fill(spaces, ' ');
    }

    /**
     * Lists print one line per element under the same name, and maps print each entry as a
     * `key`/`value` block, so no value ever prints as a raw collection.
     */
    public static void printField(StringBuilder sb, int indent, String name, Object value) {
        if (value instanceof List) {
            for (Object element : (List) value) {
                printField(sb, indent, name, element);
            }
        } else if (value instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                printField(sb, indent, name, entry);
            }
        } else {
            sb.append('\n');
            appendIndent(indent, sb);
            if (!name.isEmpty()) {
                // Converts a camel-case name to snake case by lowercasing each character and
                // putting `_` before each capital after the first: `fooBarId` becomes
                // `foo_bar_id`, and `URL` becomes `u_r_l`. Numeric names from unknown fields pass
                // through unchanged.
                StringBuilder snakeName = new StringBuilder();
                snakeName.append(Character.toLowerCase(name.charAt(0)));
                for (int index = 1; index < name.length(); index++) {
                    char ch = name.charAt(index);
                    if (Character.isUpperCase(ch)) {
                        snakeName.append("_");
                    }
                    snakeName.append(Character.toLowerCase(ch));
                }
                name = snakeName.toString();
            }
            sb.append(name);
            if (value instanceof String) {
                sb.append(": \"");
                String text = (String) value;
                boolean hasBackslash = false;
                boolean hasSingleQuote = false;
                boolean hasDoubleQuote = false;
                for (int index = 0; ; index++) {
                    if (index >= text.length()) {
                        // Backslashes are doubled before the quotes are escaped, so the
                        // backslashes added for quotes are not doubled again. For example, `a"b\`
                        // becomes `a\"b\\`.
                        if (hasBackslash) {
                            text = text.replace("\\", "\\\\");
                        }
                        if (hasSingleQuote) {
                            text = text.replace("'", "\\'");
                        }
                        if (hasDoubleQuote) {
                            text = text.replace("\"", "\\\"");
                        }
                        break;
                    }
                    char ch = text.charAt(index);
                    // Any character outside space through `~` discards the quote flags collected
                    // so far, and the result of `dkb.L` is used as the whole text.
                    if (ch < ' ' || ch > '~') {
                        // Text with non-printable characters is escaped byte by byte instead.
                        text = dkb.L(text.getBytes(StandardCharsets.UTF_8));
                        break;
                    }
                    if (ch == '\"') {
                        hasDoubleQuote = true;
                    } else if (ch == '\'') {
                        hasSingleQuote = true;
                    } else if (ch == '\\') {
                        hasBackslash = true;
                    }
                }
                sb.append(text);
                sb.append('\"');
            } else if (value instanceof ojc) {
                sb.append(": \"");
                ojc bytes = (ojc) value;
                int size = bytes.d();
                byte[] data;
                // An empty byte string uses `fnc.a` rather than allocating; otherwise `size` bytes
                // are copied out through `h` before being passed to `dkb.L`.
                if (size == 0) {
                    data = fnc.a;
                } else {
                    data = new byte[size];
                    bytes.h(size, data);
                }
                sb.append(dkb.L(data));
                sb.append('\"');
            } else if (value instanceof omc) {
                // Nested messages open a brace on the field line, print their fields two spaces
                // deeper, and close the brace at the parent's indent.
                sb.append(" {");
                printMessage((omc) value, sb, indent + 2);
                sb.append("\n");
                appendIndent(indent, sb);
                sb.append("}");
            } else if (value instanceof Map.Entry) {
                sb.append(" {");
                Map.Entry entry = (Map.Entry) value;
                int nestedIndent = indent + 2;
                printField(sb, nestedIndent, "key", entry.getKey());
                printField(sb, nestedIndent, "value", entry.getValue());
                sb.append("\n");
                appendIndent(indent, sb);
                sb.append("}");
            } else {
                sb.append(": ");
                sb.append(value);
            }
        }
    }

    /**
     * Appends in chunks of at most 80 spaces; an indent of 170 appends 80, 80 and then 10. Zero or
     * a negative indent appends nothing.
     */
    public static void appendIndent(int indent, StringBuilder sb) {
        while (indent > 0) {
            int count = Math.min(80, indent);
            sb.append(INDENT_BUFFER, 0, count);
            indent -= count;
        }
    }

    /**
     * Method names are sorted by the `TreeMap`, so fields print in alphabetical order of their
     * getter names rather than in declaration order. Setters are collected from any non-static
     * method whose name starts with `set`. Has-methods and getters must be public and take no
     * parameters.
     */
    public static void printMessage(omc message, StringBuilder sb, int indent) {
        HashSet setters = new HashSet();
        HashMap hasMethods = new HashMap();
        TreeMap getters = new TreeMap();
        for (Method method : message.getClass().getDeclaredMethods()) {
            if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
                if (method.getName().startsWith("set")) {
                    setters.add(method.getName());
                } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                    if (method.getName().startsWith("has")) {
                        hasMethods.put(method.getName(), method);
                    } else if (method.getName().startsWith("get")) {
                        getters.put(method.getName(), method);
                    }
                }
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) getters.entrySet()) {
            String suffix = ((String) entry.getKey()).substring(3);
            // `getTagsList` returning `List` prints as repeated field `tags`. Names ending in
            // `OrBuilderList`, and the bare name `getList`, fall through to the generic path.
            if (suffix.endsWith("List") && !suffix.endsWith("OrBuilderList") && !suffix.equals("List")) {
                Method listGetter = (Method) entry.getValue();
                if (listGetter != null && listGetter.getReturnType().equals(List.class)) {
                    printField(sb, indent, suffix.substring(0, suffix.length() - 4), omc.n(listGetter, message));
                    continue;
                }
            }
            // `getLabelsMap` prints as map field `labels`, but only when the method is public and
            // not deprecated.
            if (suffix.endsWith("Map") && !suffix.equals("Map")) {
                Method mapGetter = (Method) entry.getValue();
                if (mapGetter != null && mapGetter.getReturnType().equals(Map.class)
                        && !mapGetter.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(mapGetter.getModifiers())) {
                    printField(sb, indent, suffix.substring(0, suffix.length() - 3), omc.n(mapGetter, message));
                    continue;
                }
            }
            // Generic fields need a matching setter. A `Bytes` getter is skipped when the plain
            // getter also exists, so `getNameBytes` is ignored when `getName` is present and the
            // field prints only once.
            if (setters.contains("set".concat(suffix))
                    && (!suffix.endsWith("Bytes") || !getters.containsKey("get".concat(suffix.substring(0, suffix.length() - 5))))) {
                Method getter = (Method) entry.getValue();
                Method hasMethod = (Method) hasMethods.get("has".concat(suffix));
                if (getter != null) {
                    Object fieldValue = omc.n(getter, message);
                    boolean isSet;
                    if (hasMethod == null) {
                        // Without a has-method, only values other than the default are printed.
                        if (fieldValue instanceof Boolean) {
                            isSet = (Boolean) fieldValue;
                        } else if (fieldValue instanceof Integer) {
                            isSet = ((Integer) fieldValue).intValue() != 0;
                        } else if (fieldValue instanceof Float) {
                            // Comparing raw bits means -0.0f counts as set and is printed, while
                            // 0.0f does not. The double branch below works the same way.
                            isSet = Float.floatToRawIntBits(((Float) fieldValue).floatValue()) != 0;
                        } else if (fieldValue instanceof Double) {
                            isSet = Double.doubleToRawLongBits(((Double) fieldValue).doubleValue()) != 0L;
                        } else if (fieldValue instanceof String) {
                            isSet = !fieldValue.equals("");
                        } else if (fieldValue instanceof ojc) {
                            isSet = !fieldValue.equals(ojc.i);
                        } else if (fieldValue instanceof bic) {
                            // A `bic` value counts as set only if it is not the same object
                            // returned by its own `j(6)`.
                            isSet = fieldValue != (omc) ((omc) fieldValue).j(6);
                        } else if (fieldValue instanceof Enum) {
                            isSet = ((Enum) fieldValue).ordinal() != 0;
                        } else {
                            isSet = true;
                        }
                    } else {
                        isSet = (Boolean) omc.n(hasMethod, message);
                    }
                    if (isSet) {
                        printField(sb, indent, suffix, fieldValue);
                    }
                }
            }
        }
        wrc unknownFields = message.zzc;
        if (unknownFields != null) {
            for (int index = 0; index < unknownFields.count; index++) {
                // The low 3 bits of a tag hold the wire type, so shifting right by 3 leaves the
                // field number: tag 42 prints under the name `5`.
                printField(sb, indent, String.valueOf(unknownFields.tags[index] >>> 3), unknownFields.values[index]);
            }
        }
    }
}
