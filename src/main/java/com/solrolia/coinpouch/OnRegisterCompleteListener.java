/*
 * Callbacks that run on the main thread before and after LoadUserTask's background load.
 */
package com.solrolia.coinpouch;

/**
 * Told by LoadUserTask when the load starts and when the user and currency values are set.
 */
interface OnRegisterCompleteListener {
    void onStart();

    void onComplete();
}
