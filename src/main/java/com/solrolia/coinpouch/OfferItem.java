/*
 * Wraps an offer title so the list can show it and the click handler can match on it.
 */
package com.solrolia.coinpouch;

/**
 * One row of the Earn tab's offers list.
 */
class OfferItem {
    public String title;

    OfferItem(String title) {
        this.title = title;
    }

    /**
     * The list shows the title.
     */
    @Override
    public String toString() {
        return title;
    }
}
