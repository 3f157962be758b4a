package com.zalberio.midev.util;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a type or member that is public for the library's own packages only.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface PrivateAPI
{
}
