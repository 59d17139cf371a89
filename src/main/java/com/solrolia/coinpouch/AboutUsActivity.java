/*
 * Shows a static about page on the shared toolbar layout, with the toolbar image hidden and the
 * username label used as a left-aligned page title. Tapping the website label opens the site
 * through an ACTION_VIEW intent, and any options item, including the up arrow, closes the screen.
 */
package com.solrolia.coinpouch;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.coinpouch.coinpouch.R;

public class AboutUsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The title is hidden so the username label below serves as the heading.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ImageView toolbarImage = (ImageView) findViewById(R.id.toolbarImage);
        toolbarImage.setVisibility(View.GONE);

        TextView lblUsername = (TextView) findViewById(R.id.lblUsername);
        lblUsername.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        lblUsername.setText("About Us");

        TextView lblWebsite = (TextView) findViewById(R.id.lblWebsite);
        lblWebsite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The system picks the app that handles the URL, and startActivity throws
                // ActivityNotFoundException if none can.
                Uri url = Uri.parse("http://www.rewardsapp.example");
                Intent intent = new Intent(Intent.ACTION_VIEW, url);
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }
}
