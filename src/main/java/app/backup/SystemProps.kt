/*
 * Reads one system property when the object is first used; the !! throws if the property is unset.
 */
package app.backup

internal object SystemProps {
  val value: String = System.getProperty("")!!
}
