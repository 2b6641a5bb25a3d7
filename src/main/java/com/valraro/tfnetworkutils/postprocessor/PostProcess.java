/*
 * Method annotation naming a PostProcessor class, kept at runtime so the converter factory can
 * read it.
 */
package com.valraro.tfnetworkutils.postprocessor;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface PostProcess {
	Class<? extends PostProcessor<?>> value();
}
