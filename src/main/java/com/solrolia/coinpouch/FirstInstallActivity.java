/*
 * Offers the user a sponsored first install before the home screen. Tapping install shows an
 * instruction dialog, and dismissing it posts the user id to the FirstOffer API. On a Success
 * response an external offer page opens and the local user is credited with the FirstInstall
 * currency value. Skip, a non-success response, or returning to this screen after install was
 * tapped all go to HomeActivity with a cleared back stack, while a thrown exception goes to
 * ErrorActivity. Back must be pressed twice within three seconds to leave.
 */
package com.solrolia.coinpouch;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.coinpouch.coinpouch.R;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

public class FirstInstallActivity extends AppCompatActivity {

    private Global app;
    /**
     * Set on the install tap, after which onResume treats any return to this screen as finished
     * and moves on to home.
     */
    private Boolean installClicked = false;
    /**
     * True during the three second window after the first back press, when a second press exits.
     */
    private Boolean exitPending = false;

    @Override
    public void onBackPressed() {
        if (!exitPending) {
            exitPending = true;
            Toast.makeText(this, "Click again to close", Toast.LENGTH_SHORT).show();

            // A single three second interval, where only onFinish matters because it re-arms the
            // two-press exit.
            new CountDownTimer(3000, 3000) {
                public void onTick(long millisUntilFinished) { }

                public void onFinish() {
                    exitPending = false;
                }
            }.start();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_install);

        app = (Global) getApplication();

        Button btnInstall = (Button) findViewById(R.id.btnInstall);
        btnInstall.setOnClickListener(installClickListener);

        TextView lblSkip = (TextView) findViewById(R.id.lblSkip);
        lblSkip.setOnClickListener(skipClickListener);
    }

    private View.OnClickListener installClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Set before the dialog appears, so the resume that follows leaving for the external
            // offer page leads home.
            installClicked = true;

            AlertDialog.Builder builder = new AlertDialog.Builder(FirstInstallActivity.this);
            builder.setPositiveButton("OK", null);

            // The API call runs on dismiss, by OK or by tapping outside, so the user always sees
            // the instructions first.
            builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    final List<Pair<String, String>> parameters = new ArrayList<Pair<String, String>>();
                    // Relies on Global already holding a current user, because a null user throws
                    // here.
                    parameters.add(new Pair<String, String>("id", app.getCurrentUser().id));

                    final ListenableFuture<JsonElement> future = app.getClient().invokeApi("FirstOffer", "POST", parameters);
                    Futures.addCallback(future, new FutureCallback<JsonElement>() {
                        @Override
                        public void onSuccess(JsonElement result) {
                            try {
                                // The future has already completed when onSuccess runs, so get()
                                // returns at once with the same value as result.
                                JsonElement jsonObj = future.get();
                                String response = jsonObj.getAsJsonObject().get("Response").getAsString();

                                if (response.equals("Success")) {
                                    Uri url = Uri.parse("http://mobverify.com/sl2.php?uid=YOUR_UID");
                                    Intent intent = new Intent(Intent.ACTION_VIEW, url);
                                    startActivity(intent);

                                    // The local copy is updated so home shows the new balance
                                    // without a sync; e.g. 100 coins plus a FirstInstall value of
                                    // 50 gives 150, and a missing key adds 0.
                                    app.getCurrentUser().firstInstall = true;
                                    app.getCurrentUser().coins += app.findCurrencyValue("FirstInstall");
                                } else {
                                    // Any response string other than Success skips the offer and
                                    // goes straight home.
                                    Intent intent = new Intent(FirstInstallActivity.this, HomeActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                }
                            } catch (Exception ex) {
                                // A missing Response field, a non-object body or a non-string
                                // value all throw and end up here.
                                Intent intent = new Intent(FirstInstallActivity.this, ErrorActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }
                        }

                        @Override
                        public void onFailure(Throwable error) {
                            // A request failure keeps the user on this screen with a message, and
                            // installClicked stays true.
                            AlertDialog.Builder builder = new AlertDialog.Builder(FirstInstallActivity.this);
                            builder.setPositiveButton("OK", null);
                            builder.setMessage("An error has occurred. Please try again later. If the problem persists, please email us at support@rewardsapp.example .");
                            builder.show();
                        }
                    });
                }
            });

            builder.setMessage("Wait 1-3 minutes after running the sponsored app to receive the Coins! Click 'Refresh' icon" +
                    " on the top-right to manually check if you have received the Coins!");
            builder.show();
        }
    };

    private View.OnClickListener skipClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(FirstInstallActivity.this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();

        // False on the first resume after creation, so the screen only leaves once install has
        // been tapped and the activity returns to the foreground.
        if (installClicked) {
            Intent intent = new Intent(FirstInstallActivity.this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }
}
