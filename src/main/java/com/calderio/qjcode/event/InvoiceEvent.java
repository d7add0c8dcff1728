/*
 * An empty event type with no fields; only its class is meaningful.
 */
package com.calderio.qjcode.event;

public class InvoiceEvent {
}
