/*
 * A HandlerBase subclass that adds nothing of its own.
 */
package app.backup

class EmptyHandler : HandlerBase()
