/*
 * Callback interface that receives one value for each call to deliver.
 */
package events;

public interface DeliveryListener {

    void deliver(Object value);
}
