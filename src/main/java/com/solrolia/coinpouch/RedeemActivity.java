/*
 * Shows a chosen reward with its price, collects an email address and sends a redemption request
 * for the signed-in user. onCreate fills the screen from the launching intent's "Selected Item"
 * and "Price" extras and wires the submit button and rules link. The submit listener checks the
 * form, posts the request through the application's API client and maps the server's response code
 * to an alert message. It then syncs the user and opens the home screen carrying that message, or
 * opens the error screen when the reply can't be read.
 */
package com.solrolia.coinpouch;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Pair;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.coinpouch.coinpouch.R;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

public class RedeemActivity extends AppCompatActivity {

    /**
     * Application object, cast in onCreate; it supplies the API client and the current user whose
     * id and coin counts the request and messages use.
     */
    private Global app;
    private TextView selectedItemView;
    private TextView coinsView;
    private EditText emailField;
    private Button submitButton;
    private CheckBox rulesCheckBox;
    private TextView rulesLabel;

    // submit
    private View.OnClickListener submitListener = new View.OnClickListener() {
        @Override
        public void onClick(View v)
        {
            // Disabled first so repeated taps can't send a second request while one is in flight;
            // every local rejection path below turns it back on.
            submitButton.setEnabled(false);

            // progress dialog
            final ProgressDialog progressDialog = new ProgressDialog(RedeemActivity.this);
            progressDialog.setMessage("Loading...");
            // Not cancelable, so the user can't dismiss it and interact with the form before a
            // reply or a validation message arrives.
            progressDialog.setCancelable(false);
            progressDialog.show();

            // alert
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(RedeemActivity.this);
            // Shared by both validation failures below; each one sets its own message before
            // showing it.
            alertDialog.setPositiveButton("OK", null);

            // The rules checkbox is checked before the email, so an empty form reports the rules
            // message first.
            if (rulesCheckBox.isChecked())
            {
                // Trimming makes an entry of only spaces count as empty.
                if (!emailField.getText().toString().trim().equals(""))
                {

                    // Ordered name/value pairs that become the query parameters of the redeem
                    // call.
                    List<Pair<String, String>> actionParameters = new ArrayList<Pair<String, String>>();

                    actionParameters.add(new Pair<String, String>("id", app.getCurrentUser().id));
                    actionParameters.add(new Pair<String, String>("email", emailField.getText().toString()));
                    // These three extras come from the launching intent, the same keys onCreate
                    // uses for the displayed item and price, so the request matches what the
                    // screen showed.
                    actionParameters.add(new Pair<String, String>("selectedItem", getIntent().getStringExtra("Selected Item")));
                    actionParameters.add(new Pair<String, String>("price", getIntent().getStringExtra("Price")));
                    actionParameters.add(new Pair<String, String>("currency", getIntent().getStringExtra("Currency")));
                    // Asynchronous POST; nothing below runs until the future completes, and the
                    // progress dialog stays up meanwhile.
                    final ListenableFuture<JsonElement> call = app.getClient().invokeApi("RedeemProcess", "POST", actionParameters);
                    Futures.addCallback(call, new FutureCallback<JsonElement>() {
                        @Override
                        public void onSuccess(JsonElement json)
                        {
                            // Clearing the task means back from the home screen can't return to
                            // this form after a redemption.
                            final Intent intent = new Intent(RedeemActivity.this, HomeActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                            String response;
                            try
                            {
                                // The future has already completed here, so get() returns its
                                // result without blocking; a reply that isn't an object or lacks
                                // "Response" throws and lands in the catch.
                                response = call.get().getAsJsonObject().get("Response").getAsString();
                            }
                            catch (Exception e)
                            {
                                // An unreadable reply skips the sync and the alert and replaces
                                // the whole task with the error screen.
                                Intent errorIntent = new Intent(RedeemActivity.this, ErrorActivity.class);
                                errorIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(errorIntent);
                                return;
                            }

                            // A response code not matched below leaves this empty, and the home
                            // screen is still opened with it.
                            String alert = "";
                            if (response.equals("MultiAccount"))
                            {
                                alert = "You have been using multiple accounts, therefore your payout will not be placed. If you think this is a mistake, please email us at contact@app.example .";
                            }
                            else if (response.equals("NotEnoughCoins"))
                            {
                                alert = "Oops! Not enough Coins to redeem.";
                            }
                            else if (response.equals("ChangedCardPrices"))
                            {
                                alert = "Oops! Looks like we just changed gift card redeem prices. Please review the new prices and try again.";
                            }
                            else if (response.equals("Success"))
                            {
                                alert = "Congratulations! Expect to receive an email within 24 hours.";
                            }
                            else if (response.equals("LastRedeem"))
                            {
                                String required;
                                try
                                {
                                    // Only this code carries the extra "Required" field, so it is
                                    // read only in this branch.
                                    required = call.get().getAsJsonObject().get("Required").getAsString();
                                }
                                catch (Exception e)
                                {
                                    Intent errorIntent = new Intent(RedeemActivity.this, ErrorActivity.class);
                                    errorIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(errorIntent);
                                    return;
                                }
                                // The shortfall is Required minus coins earned since the last
                                // redeem; for example Required "500" with 320 earned gives "You
                                // have earned 320 and still need 180 Coins".
                                alert = "Sorry, you have not earned " + required + " Coins by completing offers or installing apps from our App Lists, as stated in Terms & Conditions.\n\nOur App Lists are:\n- Sonic Apps\n- NX Apps\n- Trialpay Vids & Apps\n\nYou have earned " + app.getCurrentUser().coinsSinceLastRedeem + " and still need " + String.valueOf(Integer.valueOf(required) - app.getCurrentUser().coinsSinceLastRedeem) + " Coins to be able to redeem.";
                            }

                            intent.putExtra("Alert", alert);

                            // The dialog is dismissed and the home screen opened only after the
                            // sync reports it has finished.
                            new SyncUserTask(app, new OnTaskFinishedListener()
                            {
                                @Override
                                public void onTaskFinished()
                                {
                                    progressDialog.dismiss();
                                    startActivity(intent);
                                }
                            }).execute();
                        }

                        @Override
                        public void onFailure(Throwable t)
                        {
                            // A failed call opens the home screen directly with a generic error
                            // alert, without syncing.
                            Intent intent = new Intent(RedeemActivity.this, HomeActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.putExtra("Alert", "An error has occurred. Please try again later. If the problem persists, please email us at contact@app.example .");
                            startActivity(intent);
                        }
                    });
                }
                else
                {
                    progressDialog.dismiss();

                    // alert dialog
                    alertDialog.setMessage("Please enter your email address.");
                    alertDialog.show();

                    submitButton.setEnabled(true);
                }
            }
            else
            {
                progressDialog.dismiss();

                // alert dialog
                alertDialog.setMessage("Please Agree to the Payout Request Rules.");
                alertDialog.show();

                submitButton.setEnabled(true);
            }
        }
    };

    // rules
    private View.OnClickListener rulesClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v)
        {
            // Opens the rules page in whatever app handles web links.
            Uri uri = Uri.parse("http://www.app.example/rules/");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    };

    // methods
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below.
        setContentView(R.layout.activity_redeem);

        // action bar
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Shows the up arrow; its tap reaches onOptionsItemSelected, which finishes this screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((ImageView)findViewById(R.id.toolbarImage)).setVisibility(View.GONE);

        app = (Global)getApplication();

        // redeem title
        TextView lblUser = (TextView)findViewById(R.id.lblUsername);
        lblUser.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        lblUser.setText("Redeem");

        selectedItemView = (TextView)findViewById(R.id.SelectedItem);
        // Shows the same extra that the submit listener sends as "selectedItem".
        selectedItemView.setText(getIntent().getStringExtra("Selected Item"));

        coinsView = (TextView)findViewById(R.id.lblCoins);
        // The price text goes in the coins label, unchanged from the extra.
        coinsView.setText(getIntent().getStringExtra("Price"));

        emailField = (EditText)findViewById(R.id.txtEmail);

        submitButton = (Button)findViewById(R.id.btnSubmit);
        submitButton.setOnClickListener(submitListener);

        rulesCheckBox = (CheckBox)findViewById(R.id.cbxRules);

        rulesLabel = (TextView)findViewById(R.id.lblRules);
        // Underlines the label so it reads as a link to the rules page.
        rulesLabel.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        rulesLabel.setOnClickListener(rulesClickListener);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Every menu item, the up arrow included, simply closes this screen.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
