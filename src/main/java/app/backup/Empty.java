/*
 * Declares a public class whose only member is an empty constructor.
 */
package app.backup;

public class Empty {
    public Empty() {

    }
}
