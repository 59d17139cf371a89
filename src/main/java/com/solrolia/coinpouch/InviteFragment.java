/*
 * Builds the invite page from the signed-in user held by Global: the username is shown as the code
 * and put in the shared message, and the invite value and referral coins are formatted into
 * labels. The share button hands a plain-text message to whichever app handles ACTION_SEND.
 */
package com.solrolia.coinpouch;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.coinpouch.coinpouch.R;

/**
 * Invite tab: the invite code is the username. Share sends it with ACTION_SEND.
 */
public class InviteFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Global app = (Global) getActivity().getApplication();
        // Read once when the view is built and captured by the click listener, so a share sends
        // the username as it was when this view was created.
        final String code = app.getCurrentUser().username;

        View view = inflater.inflate(R.layout.fragment_invite, container, false);
        ((TextView) view.findViewById(R.id.lblInviteCode)).setText(getString(R.string.invite_code, code));
        ((TextView) view.findViewById(R.id.lblInviteValue)).setText(getString(R.string.invite_value, app.getInviteValue()));
        ((TextView) view.findViewById(R.id.lblReferralCoins)).setText(getString(R.string.referral_coins, app.getCurrentUser().coinsFromReferrals));

        view.findViewById(R.id.btnShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.invite_message, code));
                startActivity(intent);
            }
        });
        return view;
    }
}
