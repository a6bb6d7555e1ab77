/*
 * An empty marker interface with no members.
 */
package app.backup

interface Marker3
