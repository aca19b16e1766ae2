/*
 * Holds the offer status strings as constants on a singleton object with a private constructor.
 */
package com.draretor.app;

public final class OfferStatus {
    public static final int $stable = 0;
    public static final String CANCELLED = "cancelled";
    public static final String COMPLETED = "completed";
    public static final String COMPLETION_PENDING = "completion_pending";
    public static final String FULFILLED = "fulfilled";
    public static final String NEGOTIATING = "negotiating";
    /**
     * Name and value differ here: NOT_SELECTED is stored as "rejected", and SELECTED below as
     * "accepted".
     */
    public static final String NOT_SELECTED = "rejected";
    public static final String PARTIALLY_FULFILLED = "partially_fulfilled";
    public static final String PENDING = "pending";
    public static final String SELECTED = "accepted";
    public static final String VIEWED = "viewed";
    public static final OfferStatus INSTANCE = new OfferStatus();

    private OfferStatus() {
    }
}
