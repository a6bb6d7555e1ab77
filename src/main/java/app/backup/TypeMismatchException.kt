/*
 * An open ClassCastException subtype with no-argument and message constructors.
 */
package app.backup

open class TypeMismatchException : ClassCastException {
    constructor() : super()
    constructor(message: String) : super(message)
}
