/*
 * Runtime-retained annotation that carries an optional name and description, each empty when
 * omitted.
 */
package com.cyvonia.xlib.test;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Information {
	String name() default "";
	String description() default "";
}
