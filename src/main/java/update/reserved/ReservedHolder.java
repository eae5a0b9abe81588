/*
 * Declares an empty public class with no members.
 */
package update.reserved;

public class ReservedHolder {
}
