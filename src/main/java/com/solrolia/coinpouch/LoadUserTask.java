/*
 * On AsyncTask, onPreExecute notifies the listener on the main thread, doInBackground blocks on
 * the user and currency lookups, and onPostExecute publishes both to Global before calling
 * onComplete.
 */
package com.solrolia.coinpouch;

import android.content.Intent;
import android.os.AsyncTask;

import java.util.List;

/**
 * Loads the user saved under the "Id" pref and the currency values, and sets them on Global with
 * the invite value. A failed load goes to the error screen with the task cleared.
 */
class LoadUserTask extends AsyncTask<Void, Void, Boolean> {

    private final Global app;
    private final OnRegisterCompleteListener listener;
    private User user;
    private List<CurrencyValue> currencyValues;

    LoadUserTask(Global app, OnRegisterCompleteListener listener) {
        this.app = app;
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        listener.onStart();
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        try {
            user = app.getUsersTable().find(app.getPrefs().getString("Id", "")).get();
            currencyValues = app.getCurrencyValuesTable().findAll().get();
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean loaded) {
        if (loaded) {
            app.setCurrentUser(user);
            app.setCurrencyValues(currencyValues);
            // Currency values must be set first because the invite value is found among them; it
            // is stored as text, so 100 becomes "100".
            app.setInviteValue(String.valueOf(app.findCurrencyValue("Invite")));
            listener.onComplete();
        } else {
            showError(app);
        }
    }

    /**
     * Shared with SyncUserTask; clearing the task removes every screen below, so the error screen
     * is the only one left.
     */
    static void showError(Global app) {
        Intent intent = new Intent(app, ErrorActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        app.startActivity(intent);
    }
}
