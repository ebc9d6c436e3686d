/*
 * Runtime-retained annotation for methods or types that picks a session policy (DEFAULT unless
 * set) and takes optional user and data source strings, which are empty when omitted.
 */
package com.cyvonia.xlib.test;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface Session {

	enum Policy {
		DEFAULT,
		@Deprecated
		SCOPED
	}
	
	Policy value() default Policy.DEFAULT;
	
	String user() default "";
	
	String dataSource() default "";
}
