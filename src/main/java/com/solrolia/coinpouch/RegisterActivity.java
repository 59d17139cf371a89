/*
 * Registers a new account from a username, password and confirmation, then loads the new user and
 * opens the first-install screen. The register listener runs local checks in a fixed order and
 * reports the first failure through showError, which also restores the buttons. When all checks
 * pass it gathers a device id and a country/IP string, each at most once per activity since both
 * are cached in fields, and then calls submitRegistration. That method posts the fields to the
 * "Register" API, stores the returned id in the app's preferences and starts loading the user
 * before navigating on.
 */
package com.solrolia.coinpouch;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.coinpouch.coinpouch.R;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends AppCompatActivity {

    private Global app;
    private Button registerButton;
    private EditText usernameField;
    private EditText passwordField;
    private EditText confirmPasswordField;
    private AlertDialog.Builder alertDialog;
    private ProgressDialog progressDialog;
    private Button loginButton;
    private CheckBox termsCheckBox;
    /**
     * Empty means not yet read; once filled it is reused on later register taps, and it stays
     * empty when the telephony service gives no id.
     */
    private String deviceId = "";
    /**
     * Filled from an external IP lookup as "<countryCode> <query>"; empty means no lookup has
     * succeeded yet, so the lookup is retried on the next tap.
     */
    private String countryAndIp = "";

    // register
    private View.OnClickListener registerListener = new View.OnClickListener() {
        @Override
        public void onClick(View v)
        {
            // Both buttons are disabled and the dialog shown before validating; every rejection
            // goes through showError, which undoes all three.
            registerButton.setEnabled(false);
            loginButton.setEnabled(false);
            progressDialog.show();

            // Counts characters, both ends inclusive: a 5-character name fails and 6 through 30
            // pass.
            if (usernameField.getText().length() >= 6 && usernameField.getText().length() <= 30)
            {
                if (passwordField.getText().length() >= 6 && passwordField.getText().length() <= 30)
                {
                    // Compared as strings, so the confirmation must match exactly, case included.
                    if (passwordField.getText().toString().equals(confirmPasswordField.getText().toString()))
                    {
                        Boolean validCharacters = true;
                        String chars = usernameField.getText().toString() + passwordField.getText().toString();
                        for(char ch : chars.toCharArray())
                        {
                            // Allows only characters 32 to 126, the printable ASCII range; a tab
                            // (9) or 'é' (233) in either field fails the whole check.
                            if (ch > 126 || ch < 32)
                            {
                                validCharacters = false;
                                break;
                            }
                        }
                        if (validCharacters)
                        {
                            // The terms checkbox is checked last, after all field rules pass.
                            if (termsCheckBox.isChecked())
                            {
                                // device id
                                if (deviceId.equals(""))
                                {
                                    // Read only when no id is cached yet; a null service or null
                                    // id leaves it empty and registration goes ahead without it.
                                    TelephonyManager telephonyManager = (TelephonyManager)getBaseContext().getSystemService(Context.TELEPHONY_SERVICE);
                                    if (telephonyManager != null && telephonyManager.getDeviceId() != null)
                                    {
                                        deviceId = telephonyManager.getDeviceId();
                                    }
                                }

                                // country + ip
                                if (countryAndIp.equals(""))
                                {
                                    // volley
                                    final RequestQueue queue = Volley.newRequestQueue(RegisterActivity.this);
                                    // Method 0 is a GET; the queue is built per lookup and stopped
                                    // in both callbacks, since it serves this single request.
                                    queue.add(new StringRequest(0, "http://ip-api.com/json", new Response.Listener<String>() {
                                        @Override
                                        public void onResponse(String response)
                                        {
                                            queue.stop();
                                            try
                                            {
                                                JSONObject json = new JSONObject(response);
                                                // getString throws on a missing key, so a reply
                                                // without "countryCode" jumps to the catch and
                                                // leaves the field empty; with a code but no "query"
                                                // it keeps just the code.
                                                if (json.getString("countryCode") != null)
                                                {
                                                    countryAndIp = json.getString("countryCode");
                                                }
                                                if (json.getString("query") != null)
                                                {
                                                    countryAndIp += " " + json.getString("query");
                                                }
                                            }
                                            catch (JSONException e)
                                            {
                                                // ignored
                                            }
                                            // Registration goes ahead whether or not the country
                                            // and IP were parsed.
                                            submitRegistration();
                                        }
                                    }, new Response.ErrorListener()
                                    {
                                        @Override
                                        public void onErrorResponse(VolleyError volleyError) {
                                            queue.stop();
                                            // A failed lookup still registers, sending whatever
                                            // countryAndIp holds, normally empty.
                                            submitRegistration();
                                        }
                                    }));
                                }
                                else
                                {
                                    // Reached on later taps once the string is cached, so the
                                    // lookup isn't repeated.
                                    submitRegistration();
                                }
                            }
                            else
                            {
                                // error
                                showError("Please Agree to the Terms and Conditions.");
                            }
                        }
                        else
                        {
                            // error
                            showError("Please use English alphabet and characters 32-126 from the ASCII table for both Username and Password.");
                        }
                    }
                    else
                    {
                        // error
                        showError("Passwords do not match.");
                    }
                }
                else
                {
                    // error
                    showError("Password has to be between 6 and 30 characters.");
                }
            }
            else
            {
                // error
                showError("Username has to be between 6 and 30 characters.");
            }
        }
    };

    // login
    private View.OnClickListener loginListener = new View.OnClickListener() {
        @Override
        public void onClick(View v)
        {
            // Just closes this screen, returning to whatever activity sits under it.
            finish();
        }
    };

    // terms
    private View.OnClickListener termsListener = new View.OnClickListener() {
        @Override
        public void onClick(View v)
        {
            // Opens the terms page in whatever app handles web links.
            Uri uri = Uri.parse("http://www.app.example/terms-and-conditions/");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    };

    // methods
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        app = (Global)getApplication();
        registerButton = (Button)findViewById(R.id.btnRegister);
        registerButton.setOnClickListener(registerListener);
        loginButton = (Button)findViewById(R.id.btnLogin);
        loginButton.setOnClickListener(loginListener);

        TextView lblTerms = (TextView)findViewById(R.id.lblTerms);
        lblTerms.setOnClickListener(termsListener);

        termsCheckBox = (CheckBox)findViewById(R.id.cbxTerms);

        usernameField = (EditText)findViewById(R.id.txtUsername);
        passwordField = (EditText)findViewById(R.id.txtPassword1);
        confirmPasswordField = (EditText)findViewById(R.id.txtPassword2);

        // Built once and reused; showError and the register completion both dismiss this same
        // instance.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);

        // alert dialog
        alertDialog = new AlertDialog.Builder(RegisterActivity.this);
        // One builder is shared by every error; showError replaces its message each time.
        alertDialog.setPositiveButton("OK", null);
    }

    // error
    private void showError(String errorMessage)
    {
        // Every failure route, local or from the server, ends here so the dialog is dismissed and
        // both buttons come back.
        alertDialog.setMessage(errorMessage);
        progressDialog.dismiss();
        alertDialog.show();

        registerButton.setEnabled(true);
        loginButton.setEnabled(true);
    }

    private void submitRegistration()
    {
        // register call
        List<Pair<String, String>> actionParameters = new ArrayList<Pair<String, String>>();
        // The username and password go untrimmed, exactly as validated; only the device id and
        // country string are trimmed.
        actionParameters.add(new Pair<String, String>("username", usernameField.getText().toString()));
        actionParameters.add(new Pair<String, String>("password", passwordField.getText().toString()));
        actionParameters.add(new Pair<String, String>("deviceId", deviceId.trim()));
        actionParameters.add(new Pair<String, String>("countryAndIp", countryAndIp.trim()));
        // Asynchronous POST; its callback reads the completed result through call.get().
        final ListenableFuture<JsonElement> call = app.getClient().invokeApi("Register", "POST", actionParameters);
        Futures.addCallback(call, new FutureCallback<JsonElement>() {
            @Override
            public void onSuccess(JsonElement json)
            {
                try
                {
                    // A reply that isn't an object or lacks "Response" throws and is handled by
                    // the catch below.
                    String response = call.get().getAsJsonObject().get("Response").getAsString();
                    if (response.equals("UsernameExists"))
                    {
                        // The only response code handled as an error here; any other code is
                        // treated as success and reads "Id".
                        showError("This username has already been taken.");
                    }
                    else
                    {
                        // A missing "Id" also throws, which sends the user to the error screen
                        // rather than continuing.
                        String id = call.get().getAsJsonObject().get("Id").getAsString();
                        SharedPreferences.Editor editor = app.getPrefs().edit();
                        editor.putString("Id", id);
                        // commit writes the preference synchronously, so it is stored before the
                        // task below starts.
                        editor.commit();
                        new LoadUserTask(app, new OnRegisterCompleteListener()
                        {
                            @Override
                            public void onStart()
                            {
                            }

                            @Override
                            public void onComplete()
                            {
                                // Guarded with isShowing before dismissing it.
                                if (progressDialog.isShowing())
                                {
                                    progressDialog.dismiss();
                                }
                                Intent intent = new Intent(RegisterActivity.this, FirstInstallActivity.class);
                                // Clearing the task means back can't return to the registration
                                // form.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }
                        }).execute();
                    }
                }
                catch (Exception e)
                {
                    // Any exception while reading the reply or saving the id replaces the whole
                    // task with the error screen.
                    Intent intent = new Intent(RegisterActivity.this, ErrorActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(Throwable t)
            {
                showError("An error has occurred. Please try again later. If the problem persists, please email us at contact@app.example .");
            }
        });
    }
}
