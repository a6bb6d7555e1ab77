/*
 * An empty class with only the default no-argument constructor.
 */
package app.backup

class OptionsHolder
