/*
 * Derives a log tag from the call stack. It skips frames of this resolver and of one excluded
 * class, then shortens the caller's class name into a tag Android accepts.
 */
package com.bitmovin.player.base.log;

import com.bitmovin.player.base.internal.util.EnvironmentUtil;

import java.util.List;
import java.util.regex.Matcher;

import unnamed.ClassReference;
import unnamed.ClassReferences;
import unnamed.ExceptionHelper;
import unnamed.KClass;
import unnamed.NullChecks;
import unnamed.StringUtils2;

/**
 * [LogTagResolver] determines a log tag based on the caller stack trace.
 */
public final class LogTagResolver {

    private final List excludedClassNames;

    public LogTagResolver(KClass excludedClass) {
        KClass kClass = ClassReferences.getKotlinClass(LogTagResolver.class);
        // Names are matched against StackTraceElement.getClassName, so exclusion needs an exact
        // class name match.
        excludedClassNames = NullChecks.listOf(new String[]{kClass.getQualifiedName(), ((ClassReference) excludedClass).getQualifiedName()});
    }

    public final String getCallerTag() {
        // Frames run innermost first. For frames getCallerTag, then an excluded logger, then a
        // caller class, the caller class yields the tag.
        StackTraceElement[] stack = new Throwable().getStackTrace();
        // The first frame outside this resolver and the excluded class is the caller
        for (StackTraceElement element : stack) {
            if (!excludedClassNames.contains(element.getClassName())) {
                return formatTag(element);
            }
        }
        // Reached only when every frame on the stack is excluded.
        ExceptionHelper.throwNoSuchElement("Array contains no element matching the predicate.");
        return null;
    }

    private String formatTag(StackTraceElement element) {
        String className = element.getClassName();
        // Keeps the simple name, so com.example.PlayerImpl becomes PlayerImpl, and a name without
        // a dot is kept whole.
        String tag = StringUtils2.substringAfterLast('.', className, className);
        Matcher matcher = LogTagPattern.getPattern().matcher(tag);
        if (matcher.find()) {
            tag = matcher.replaceAll("");
        }

        // Before API 26 log tags may not exceed 23 characters
        return tag.length() > 23 && EnvironmentUtil.getBuildSdkInt() < 26 ? StringUtils2.take(23, tag) : tag;
    }

}
