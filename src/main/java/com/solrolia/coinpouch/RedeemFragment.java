/*
 * Lists each gift card from the string array with its price looked up in Global's currency values.
 * A tap starts RedeemActivity with the card's name, its price as text, and the card again as the
 * currency key.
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

import java.util.ArrayList;
import java.util.List;

/**
 * Redeem tab: the gift cards with their prices. A card is also its currency key.
 */
public class RedeemFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Global app = (Global) getActivity().getApplication();
        // Final so the click listener can index it; the rows are built in this same order, so a
        // list position maps to the same card.
        final String[] cards = getResources().getStringArray(R.array.gift_cards);

        List<String> rows = new ArrayList<String>();
        for (String card : cards) {
            rows.add(getString(R.string.card_price, card, app.findCurrencyValue(card)));
        }

        ListView cardsList = (ListView) inflater.inflate(R.layout.fragment_redeem, container, false);
        cardsList.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, rows));
        cardsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), RedeemActivity.class);
                intent.putExtra("Selected Item", cards[position]);
                // The price is looked up again at tap time and passed as a string, so 9500 becomes
                // "9500", which the redeem screen shows.
                intent.putExtra("Price", String.valueOf(app.findCurrencyValue(cards[position])));
                intent.putExtra("Currency", cards[position]);
                startActivity(intent);
            }
        });
        return cardsList;
    }
}
