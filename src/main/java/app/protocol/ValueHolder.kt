package app.protocol

/**
 * Mutable box for a list of markers; starts empty until a caller assigns it.
 */
class ValueHolder {
    var value: List<Marker> = emptyList()
}
