/*
 * Receives a diagnostic log call, and a result code with its diagnostics object.
 */
package profile;

public interface DiagnosticsSink {
    void logDiagnostic();

    void reportResult(int resultCode, Object diagnosticsObject);
}
