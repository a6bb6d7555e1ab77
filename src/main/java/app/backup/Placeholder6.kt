/*
 * Declares an empty class whose secondary constructor ignores its ConstantsHolder argument.
 */
package app.backup

class Placeholder6() {
    constructor(holder: ConstantsHolder) : this()
}
