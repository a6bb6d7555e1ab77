/*
 * Declares an empty class with no members.
 */
package app.backup

class TimerQueueFactory
