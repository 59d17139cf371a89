/*
 * Entry screen that either restores a saved session or signs the user in. If the preferences
 * already hold an Id, LoadUserTask runs behind a progress dialog, and HomeActivity opens once a
 * closing notice is dismissed, without the login layout ever being set. Otherwise the notice is
 * shown over the login form, whose button posts the username and password to the Login API, saves
 * the returned Id and loads the user before going home. Failed logins are counted, and the fifth
 * starts a thirty second lockout of both buttons; the register button only shows a closing notice.
 */
package com.solrolia.coinpouch;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.coinpouch.coinpouch.R;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends AppCompatActivity {

    private Global app;
    /**
     * Created before either branch so the saved-session path and the login path can both use it;
     * it is not cancelable, so back cannot dismiss it.
     */
    private ProgressDialog progressDialog;
    private Button loginButton, registerButton;
    /**
     * Counted per activity instance and reset to zero only when the lockout timer finishes.
     */
    private int failedLoginCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        app = (Global) getApplication();

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);

        // Check if logged in already
        if (app.getPrefs().contains("Id")) {
            // Notice Dialog
            final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setPositiveButton("OK", null);
            dialog.setMessage("Sorry, we're closing. Reward Wallet will officially close on the 20th of August. Access to the app will be terminated and accounts deleted. If you still wish to redeem gift cards, feel free to do so. After the closing day, no payouts will be sent.");
            // Home opens only on dismiss, which cannot happen before the user has loaded and the
            // notice is shown.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);

                    overridePendingTransition(0, 0); // No transition animation
                }
            });

            LoadUserTask loadUserTask = new LoadUserTask(app, new OnRegisterCompleteListener() {
                @Override
                public void onStart() {
                    progressDialog.show();
                }

                @Override
                public void onComplete() {
                    // The progress dialog may already be gone if onPause dismissed it.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                    // Notice Dialog
                    dialog.show();
                }
            });
            loadUserTask.execute();

            // Returning here skips setContentView and the listeners, so this path never shows the
            // form.
            return;
        } else {
            // Notice Dialog
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setPositiveButton("OK", null);
            dialog.setMessage("Sorry, we're closing. Reward Wallet will officially close on the 20th of August. Access to the app will be terminated and accounts deleted. If you still wish to redeem gift cards, feel free to do so. After the closing day, no payouts will be sent.");
            dialog.show();
        }

        // Reached only when no Id is saved.
        setContentView(R.layout.activity_login);

        final EditText usernameField = (EditText) findViewById(R.id.txtUsername);
        final EditText passwordField = (EditText) findViewById(R.id.txtPassword);
        loginButton = (Button) findViewById(R.id.btnLogin);
        registerButton = (Button) findViewById(R.id.btnRegister);

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // trim makes whitespace-only input count as empty, but the values sent below are
                // not trimmed.
                if (usernameField.getText().toString().trim().equals("") || passwordField.getText().toString().trim().equals("")) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(LoginActivity.this);
                    dialog.setPositiveButton("OK", null);
                    dialog.setMessage("Please fill in your Username and Password.");
                    dialog.show();
                } else {
                    // Buttons stay disabled until the failure dialog is dismissed, the lockout
                    // ends or the request fails.
                    loginButton.setEnabled(false);
                    registerButton.setEnabled(false);
                    progressDialog.show();

                    // Login
                    final List<Pair<String, String>> parameters = new ArrayList<Pair<String, String>>();
                    parameters.add(new Pair<String, String>("username", usernameField.getText().toString()));
                    parameters.add(new Pair<String, String>("password", passwordField.getText().toString()));

                    final ListenableFuture<JsonElement> future = app.getClient().invokeApi("Login", "POST", parameters);
                    Futures.addCallback(future, new FutureCallback<JsonElement>() {
                        @Override
                        public void onSuccess(JsonElement result) {
                            try {
                                // The future has completed by the time onSuccess runs, so get()
                                // returns at once.
                                JsonElement jsonObj = future.get();
                                String response = jsonObj.getAsJsonObject().get("Response").getAsString();

                                if (response.equals("Success")) {
                                    // A second get() reads the same completed result, and a
                                    // Success body without an Id throws into the catch.
                                    String id = future.get().getAsJsonObject().get("Id").getAsString();

                                    SharedPreferences.Editor editor = app.getPrefs().edit();
                                    editor.putString("Id", id);
                                    // apply updates the in-memory preferences at once and writes
                                    // to disk in the background, so the next launch takes the
                                    // saved-session branch.
                                    editor.apply();

                                    LoadUserTask loadUserTask = new LoadUserTask(app, new OnRegisterCompleteListener() {
                                        // The progress dialog is already showing from the click,
                                        // so there is nothing to start.
                                        @Override
                                        public void onStart() {

                                        }

                                        @Override
                                        public void onComplete() {
                                            if (progressDialog.isShowing()) {
                                                progressDialog.dismiss();
                                            }

                                            Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);
                                        }
                                    });
                                    loadUserTask.execute();

                                } else {
                                    // The dialog is shown first, and the buttons stay disabled
                                    // until it is dismissed.
                                    showLoginFailedDialog();
                                    progressDialog.dismiss();
                                }
                            } catch (Exception ex) {
                                // The cleared stack removes this screen along with its disabled
                                // buttons.
                                if (progressDialog != null) { progressDialog.dismiss(); }
                                Intent intent = new Intent(LoginActivity.this, ErrorActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }
                        }

                        @Override
                        public void onFailure(Throwable error) {
                            // Request failures re-enable the buttons at once and do not count
                            // toward the lockout.
                            if (progressDialog != null) { progressDialog.dismiss(); }
                            AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
                            builder.setMessage("An error has occurred. Please try again later. If the problem persists, please email us at support@rewardsapp.example .");
                            builder.show();
                            loginButton.setEnabled(true);
                            registerButton.setEnabled(true);
                        }
                    });
                }
            }
        });

        // Registration is closed, so this button only shows a notice.
        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(LoginActivity.this);
                dialog.setPositiveButton("OK", null);
                dialog.setMessage("Sorry, we're closing and not accepting new registrations. Reward Wallet will officially close on the 20th of August and access to the app will be terminated.");
                dialog.show();
            }
        });

    }

    /**
     * Counts the failure before showing the dialog and decides on dismiss. From the fifth failure
     * (count above 4) it starts the 30 second lockout with the buttons still disabled, otherwise
     * it re-enables both buttons. For example, the first four failures give counts 1 to 4 and
     * re-enable, and the fifth gives 5 and locks.
     */
    private void showLoginFailedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
        builder.setPositiveButton("OK", null);
        builder.setMessage("Oops! Did you mistype your username or password?");

        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (failedLoginCount > 4) {
                    loginButton.setText("Try again in 30 seconds");
                    LoginCountDownTimer countDownTimer = new LoginCountDownTimer();
                    countDownTimer.start();
                } else {
                    loginButton.setEnabled(true);
                    registerButton.setEnabled(true);
                }
            }
        });

        // Incremented before show so the dismiss listener sees a count that includes this failure.
        failedLoginCount++;

        builder.show();
    }

    @Override
    protected void onPause() {
        // Hides the progress dialog whenever the screen leaves the foreground, and nothing shows
        // it again on return.
        super.onPause();

        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Counts down 30 seconds in one second ticks, writing the remaining seconds onto the login
     * button, and on finish restores the buttons and the failure count.
     */
    private class LoginCountDownTimer extends CountDownTimer {

        /**
         * Starts at 30 and drops by one per tick, and the label is built from it rather than from
         * millisUntilFinished.
         */
        private int remainingSeconds = 30;

        private LoginCountDownTimer() {
            // 30000 ms in total with 1000 ms between ticks, so the first tick changes the label
            // from 30 to 29.
            super(30000, 1000);
        }

        @Override
        public void onFinish() {
            loginButton.setText("Login");
            loginButton.setEnabled(true);
            registerButton.setEnabled(true);
            // Reset so a fresh run of five failures is needed before the next lockout.
            failedLoginCount = 0;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            remainingSeconds -= 1;
            loginButton.setText("Try again in " + String.valueOf(remainingSeconds) + " seconds");
        }
    }

}
