/*
 * Declares an empty class with no fields or methods.
 */
package app.framework.common.task;

public class Marker {
}
