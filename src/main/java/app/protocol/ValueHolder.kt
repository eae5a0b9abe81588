package app.protocol

/**
 * Mutable int box; starts at zero until a caller assigns it.
 */
class ValueHolder {
    var value: Int = 0
}
