/*
 * Holds the application-wide state: the client used for API calls and the fields built from it,
 * the signed-in user, the currency value list, an invite value and the app's private preferences.
 * Activities reach it by casting getApplication(). onCreate sets up the client and preferences
 * once per process and installs an uncaught-exception handler, which opens the error screen before
 * passing the crash to the handler that was there before. currentUser and currencyValues start
 * null and are filled through their setters.
 */
package com.solrolia.coinpouch;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.b.a.a.b_2;

import java.net.MalformedURLException;
import java.util.List;

public class Global extends Application {

    private User currentUser;
    private List<CurrencyValue> currencyValues;
    private b_2 client;
    private com.b.a.a.d.i<User> usersTable;
    private com.b.a.a.d.i<CurrencyValue> currencyValuesTable;
    private String inviteValue;
    private SharedPreferences prefs;
    /**
     * The handler that was in place before onCreate, kept so crashes still reach it after the
     * error screen is started.
     */
    private Thread.UncaughtExceptionHandler androidDefaultUEH;

    public b_2 getClient() { return client; }
    public com.b.a.a.d.i<User> getUsersTable() { return usersTable; }
    public com.b.a.a.d.i<CurrencyValue> getCurrencyValuesTable() { return currencyValuesTable; }
    public User getCurrentUser() { return currentUser; }
    public void setCurrentUser(User currentUser) { this.currentUser = currentUser; }
    public List<CurrencyValue> getCurrencyValues() { return currencyValues; }
    public void setCurrencyValues(List<CurrencyValue> currencyValues) { this.currencyValues = currencyValues; }
    public String getInviteValue() { return inviteValue; }
    public void setInviteValue(String inviteValue) { this.inviteValue = inviteValue; }
    public SharedPreferences getPrefs() { return prefs; }

    /**
     * A linear scan that returns the first entry whose currency equals currencyId, or 0 when none
     * matches. For example, entries (FirstInstall, 50) and (Invite, 20) give 50 for FirstInstall
     * and 0 for Daily. currencyValues must already be set, otherwise the loop throws
     * NullPointerException.
     */
    public Integer findCurrencyValue(String currencyId) {
        Integer value = 0;

        for (CurrencyValue currencyValue : currencyValues) {
            if (currencyValue.currency.equals(currencyId)) {
                value = currencyValue.value;
                break;
            }
        }

        return value;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        try {
            // The "coinpouch.api" system property points the client at another backend.
            client = new b_2(System.getProperty("coinpouch.api", "https://rewardsapp-api.example"), this);
            usersTable = client.a(User.class);
            currencyValuesTable = client.a(CurrencyValue.class);
            // A MODE_PRIVATE preferences file shared by every activity, where LoginActivity stores
            // the signed-in user's Id.
            prefs = getSharedPreferences("CoinApp", Context.MODE_PRIVATE);

            // For errors
            androidDefaultUEH = Thread.getDefaultUncaughtExceptionHandler();
            // Registered only after the old handler is saved, so the delegation in handler always
            // has a target.
            Thread.setDefaultUncaughtExceptionHandler(handler);
        } catch (MalformedURLException e) {
            // Starting from the Application context, which has no task of its own, requires
            // FLAG_ACTIVITY_NEW_TASK.
            Intent intent = new Intent(this, ErrorActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    private Thread.UncaughtExceptionHandler handler = new Thread.UncaughtExceptionHandler() {
        @Override
        public void uncaughtException(Thread thread, Throwable ex) {
            Intent intent = new Intent(Global.this, ErrorActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);

            // Delegating passes the crash on to the previous handler instead of swallowing it
            // here.
            androidDefaultUEH.uncaughtException(thread, ex);
        }
    };

}
