/*
 * Declares an empty generic interface over two type parameters, with no members.
 */
package patch.model;

public interface Pair2<A, B> {
}
