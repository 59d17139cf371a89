/*
 * Static instructions page with the same toolbar setup as the about screen: the toolbar image is
 * hidden and the username label becomes a left-aligned title. Any options item, including the up
 * arrow, finishes the activity and returns to the previous screen.
 */
package com.solrolia.coinpouch;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.coinpouch.coinpouch.R;

public class InstructionsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instructions);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The up arrow's tap arrives at onOptionsItemSelected as android.R.id.home, where it is
        // handled like every other item.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ImageView toolbarImage = (ImageView) findViewById(R.id.toolbarImage);
        toolbarImage.setVisibility(View.GONE);

        TextView lblUsername = (TextView) findViewById(R.id.lblUsername);
        lblUsername.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        lblUsername.setText("Instructions");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }
}
