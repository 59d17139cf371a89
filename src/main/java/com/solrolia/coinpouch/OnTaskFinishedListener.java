/*
 * Called on the main thread only after a successful reload; a failure never reaches it.
 */
package com.solrolia.coinpouch;

/**
 * Told by SyncUserTask when the current user has been reloaded.
 */
interface OnTaskFinishedListener {
    void onTaskFinished();
}
