/*
 * Interface that returns the list of components for one Firebase ComponentRegistrar.
 */
package components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface RegistrarProcessor {
    List getComponents(ComponentRegistrar registrar);
}
