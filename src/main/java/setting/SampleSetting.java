/*
 * Empty class with no fields or methods.
 */
package setting;

public class SampleSetting {
}
