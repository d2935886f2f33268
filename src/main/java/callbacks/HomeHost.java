package callbacks;

/**
 * The home screen, whose ads container a song sheet hides while it is open.
 */
public interface HomeHost {
}
