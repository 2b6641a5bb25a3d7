/*
 * Annotation kept at runtime so it can be read reflectively, carrying one optional string value.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Label {
  String value() default "";
}
