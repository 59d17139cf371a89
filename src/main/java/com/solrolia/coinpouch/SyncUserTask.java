/*
 * Unlike LoadUserTask, it reports no start and leaves the currency values alone; a null result
 * tells onPostExecute that the load failed.
 */
package com.solrolia.coinpouch;

import android.os.AsyncTask;

/**
 * Reloads the signed-in user, whose id is the saved "Id" pref, and sets it on Global. A failed
 * load goes to the error screen with the task cleared.
 */
class SyncUserTask extends AsyncTask<Void, Void, User> {

    private final Global app;
    private final OnTaskFinishedListener listener;

    SyncUserTask(Global app, OnTaskFinishedListener listener) {
        this.app = app;
        this.listener = listener;
    }

    @Override
    protected User doInBackground(Void... params) {
        try {
            return app.getUsersTable().find(app.getPrefs().getString("Id", "")).get();
        } catch (Exception ex) {
            // A thrown lookup becomes null, which onPostExecute routes to the shared error screen.
            return null;
        }
    }

    @Override
    protected void onPostExecute(User user) {
        if (user != null) {
            app.setCurrentUser(user);
            listener.onTaskFinished();
        } else {
            LoadUserTask.showError(app);
        }
    }
}
