/*
 * Runtime-retained marker for fields, readable through reflection; it carries no values of its
 * own.
 */
package com.garmelix.forestranger.module_assess.tree;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface TreeNodeId {
}
