/*
 * Row view for one address: it inflates item_address into itself and offers setters for the
 * address text and for a marker shown on the default address.
 */
package com.cytevik.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytevik.R;

public class AddressView extends LinearLayout {
    ImageView defaultIcon;
    TextView addressText;
    boolean defaultAddress = false;

    public AddressView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Passing this as the root attaches the inflated layout as children, so the findViewById
        // calls below can find its views.
        inflater.inflate(R.layout.item_address, this);
        this.defaultIcon = ((ImageView) findViewById(R.id.default_address));
        this.addressText = ((TextView) findViewById(R.id.address_content));
    }

    public void setAddressContent(String address) {
        this.addressText.setText(address);
    }

    public void setDefaultAddress(boolean isDefault) {
        this.defaultAddress = isDefault;
        // INVISIBLE rather than GONE keeps the icon's space, so the text does not shift between
        // default and other rows.
        if (this.defaultAddress)
            this.defaultIcon.setVisibility(View.VISIBLE);
        else
            this.defaultIcon.setVisibility(View.INVISIBLE);
    }
}
