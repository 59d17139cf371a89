/*
 * Builds the Earn list from the signed-in user's check-in flag and routes each tap by the row's
 * title. Check in shows or loads an interstitial on the Supersonic object, the offers row opens
 * its offerwall, and any other row opens the instructions screen.
 */
package com.solrolia.coinpouch;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.coinpouch.coinpouch.R;
import com.supersonic.mediationsdk.sdk.Supersonic;

import java.util.ArrayList;
import java.util.List;

/**
 * Earn tab: the daily check in (until it is done), the Sonic Apps offerwall and the instructions.
 */
public class OffersFragment extends Fragment {

    Supersonic interstitialAds = new Supersonic();
    List<OfferItem> offers = new ArrayList<OfferItem>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Global app = (Global) getActivity().getApplication();

        // Once the user has checked in this row is left out, which shifts every position, so the
        // handler must match titles rather than indices.
        if (!app.getCurrentUser().dailyCheckIn) {
            offers.add(new OfferItem("Daily Check In"));
        }
        offers.add(new OfferItem("Sonic Apps"));
        offers.add(new OfferItem("Instructions"));

        ListView offersList = (ListView) inflater.inflate(R.layout.fragment_offers, container, false);
        offersList.setAdapter(new ArrayAdapter<OfferItem>(getActivity(), android.R.layout.simple_list_item_1, offers));
        offersList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the same list the adapter was given, so it names the tapped
                // row.
                String title = offers.get(position).title;

                if (title.equals("Daily Check In")) {
                    // If no interstitial is ready yet, this tap only starts loading one; a later
                    // tap can then show it.
                    if (interstitialAds.isInterstitialReady()) {
                        interstitialAds.showInterstitial();
                    } else {
                        interstitialAds.loadInterstitial();
                    }
                } else if (title.equals("Sonic Apps")) {
                    interstitialAds.showOfferwall();
                } else {
                    startActivity(new Intent(getActivity(), InstructionsActivity.class));
                }
            }
        });
        return offersList;
    }
}
