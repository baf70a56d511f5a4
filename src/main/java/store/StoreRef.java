package store;

/** Reference to the messaging token store. */
public final class StoreRef {
}
