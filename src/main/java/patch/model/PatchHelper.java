/*
 * Declares an empty public class with no fields or methods.
 */
package patch.model;

public class PatchHelper {
}
