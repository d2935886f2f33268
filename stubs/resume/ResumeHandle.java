/*
 * Stand-in for the renamed Kotlin continuation: what a song-loading task is created with and returns.
 */
package resume;

public interface ResumeHandle {
}
