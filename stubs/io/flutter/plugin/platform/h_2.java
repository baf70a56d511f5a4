// Stand-in for a Flutter platform-plugin helper that holds a flag.
package io.flutter.plugin.platform;

public class h_2 {
    public boolean value;

    public void f(boolean v) {
        value = v;
    }
}
