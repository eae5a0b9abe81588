/*
 * Declares a public class with no fields, constructors beyond the default, or methods.
 */
package app.push.placeholder;

public class EmptyPlaceholder {

}
