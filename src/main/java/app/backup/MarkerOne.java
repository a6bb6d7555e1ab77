/*
 * Public class with no declared members beyond the default constructor.
 */
package app.backup;

public class MarkerOne {}
