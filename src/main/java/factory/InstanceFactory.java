/*
 * Single-method factory: each createCollection call returns whatever Object the implementation
 * builds.
 */
package factory;

public interface InstanceFactory {
    Object createCollection();
}
