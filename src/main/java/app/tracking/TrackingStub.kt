/*
 * Declares an empty internal class with no members, visible only inside its module.
 */
package app.tracking

internal class TrackingStub
