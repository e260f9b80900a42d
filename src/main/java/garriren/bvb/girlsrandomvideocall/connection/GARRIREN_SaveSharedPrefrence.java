package garriren.bvb.girlsrandomvideocall.connection;

/**
 * GARRIREN_GenderPage creates one and calls nothing on it.
 */
public class GARRIREN_SaveSharedPrefrence {
}
