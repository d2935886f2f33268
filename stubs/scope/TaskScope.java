/*
 * Stand-in for the renamed Kotlin coroutine scope that Launcher hands to the tasks it runs.
 */
package scope;

public interface TaskScope {
}
