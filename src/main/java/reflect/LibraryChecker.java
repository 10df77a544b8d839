package reflect;

/**
 * Whether an optional library is in the build.
 */
public class LibraryChecker {
    /**
     * Class.forName also initializes the class; only ClassNotFoundException is caught, so other
     * errors propagate.
     */
    public static boolean isClassAvailable(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
