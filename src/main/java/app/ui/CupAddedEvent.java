/*
 * Has no fields, so the event type alone carries the message.
 */
package app.ui;

public class CupAddedEvent {
}
