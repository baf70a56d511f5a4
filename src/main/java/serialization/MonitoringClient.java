package serialization;

/** Receives monitoring events of annotated keysets. */
public class MonitoringClient {
}
