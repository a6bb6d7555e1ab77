/*
 * A marker interface that extends MarkerBase and adds no members.
 */
package app.backup

public interface ScopedMarker : MarkerBase
