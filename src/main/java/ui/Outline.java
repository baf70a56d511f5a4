/*
 * Empty class with no fields or methods.
 */
package ui;

public class Outline {
}
