/*
 * Holds a version as major, minor and micro numbers plus a build type string; no parsing, ordering
 * or equality is defined here.
 */
package versioning;

public final class SemanticVersion {
    public final int major;
    public final int minor;
    public final int micro;
    public final String buildType;

    public SemanticVersion(int major, int minor, int micro, String buildType) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
        this.buildType = buildType;
    }
}
