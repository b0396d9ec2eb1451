// Stand-in for com.activeandroid.annotation.Column of the ActiveAndroid ORM (not served by any
// registry): marks a Model field as a table column; an empty name means the field's name.
package com.activeandroid.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Column
{
	/**
	 * Only name is declared here; the library's Column also has length, notNull and unique.
	 */
	String name() default "";
}
