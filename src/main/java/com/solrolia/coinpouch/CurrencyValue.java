/*
 * Plain record pairing a currency key with its integer coin value, looked up by key in
 * Global.findCurrencyValue.
 */
package com.solrolia.coinpouch;

class CurrencyValue {
    public String id;
    public String currency;
    public int value;
}
