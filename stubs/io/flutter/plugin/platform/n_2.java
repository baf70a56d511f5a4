// Stand-in for a Flutter platform-plugin type that is only cast to.
package io.flutter.plugin.platform;

public class n_2 {
}
