/*
 * Stand-in for the renamed Kotlin two-argument function type (scope, continuation); it is Function2.
 */
package callable;

import kotlin.jvm.functions.Function2;

public interface TwoArgFunction extends Function2<Object, Object, Object> {
}
