/*
 * Edits or adds a saved address made of a common part and a detail part, joined with a comma when
 * sent. With the "fromonitemclick" extra it opens an existing address with delete and set-default
 * actions; otherwise the title bar gets a save action and the common field opens a filter. When
 * started from the hotel, book-coach or beautician-detail screen, the given position is prefilled
 * and a button picks a saved address, using request codes 5, 6 and 7 for those callers. save and
 * onActivityResult return the chosen address with that same code and finish.
 */
package com.cytevik.customerpet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.cytevik.api.AddAddressRequest;
import com.cytevik.api.DeleteAddressRequest;
import com.cytevik.api.UpdateAddressRequest;
import com.cytevik.view.ButtonView;
import com.cytevik.view.NavigationView;

public class EditDetailAddressActivity extends Activity implements
        View.OnClickListener {
    EditText commonAddressInput;
    EditText detailAddressInput;
    String commonAddress;
    String detailAddress;
    NavigationView titleBar;
    Button selectAddressButton;
    LinearLayout deleteLayout;
    ButtonView defaultButton;

    final int defaultCode = 1;

    /**
     * Uses the address as loaded from the intent, not the edited inputs: "common,detail", or
     * common alone when detail is null or empty; e.g. "A" and "B" give "A,B".
     */
    public void deleteAddress() {

        String address = "";

        if (this.detailAddress != null && !"".equals(this.detailAddress))
            address = commonAddress + "," + this.detailAddress;
        else
            address = this.commonAddress;

        DeleteAddressRequest request = new DeleteAddressRequest();
        request.send(address, new DeleteAddressCallback(this));

    }

    public void initView() {
        this.selectAddressButton = (Button) this
                .findViewById(R.id.button_address);
        this.deleteLayout = (LinearLayout) this
                .findViewById(R.id.deletelayout);
        this.defaultButton = (ButtonView) this
                .findViewById(R.id.defaultButton);
        this.commonAddressInput = (EditText) this
                .findViewById(R.id.common_address_input);

        this.detailAddressInput = (EditText) this
                .findViewById(R.id.detail_address_input);

        this.deleteLayout.setOnClickListener(this);
        this.defaultButton.setOnClickListener(this);

        this.titleBar = (NavigationView) this.findViewById(R.id.navi_address);
        boolean fromHotel = getIntent()
                .getBooleanExtra("fromhotel", false);

        boolean fromBookCoach = getIntent().getBooleanExtra(
                "frombookcoach", false);
        boolean fromBeauticianDetail = getIntent().getBooleanExtra(
                "frombeauticiandetail", false);
        // Only these three callers get the prefill and the saved-address button.
        if (fromHotel || fromBookCoach || fromBeauticianDetail) {
            if (getIntent().getStringExtra("position") != null) {

                if (getIntent().getStringExtra("position").contains(",")) {
                    // A limit of -1 keeps trailing empty parts, so "A," gives ["A", ""] and
                    // address[1] exists whenever a comma does. Only the first two parts are used,
                    // so "A,B,C" drops "C".
                    String[] address = getIntent().getStringExtra("position")
                            .split(",", -1);

                    this.commonAddressInput.setText(address[0]);
                    this.detailAddressInput.setText(address[1]);
                } else {
                    this.commonAddressInput.setText(getIntent()
                            .getStringExtra("position"));
                }

            }

            this.selectAddressButton.setVisibility(View.VISIBLE);
            this.selectAddressButton.setOnClickListener(this);
        }

        boolean fromOnItemClick = getIntent().getBooleanExtra(
                "fromonitemclick", false);

        if (fromOnItemClick) {
            // Missing extras become empty strings, so the joins in deleteAddress and
            // updateDefaultAddress fall back to the common part alone.
            this.commonAddress = getIntent().getStringExtra("commonaddress") == null ? ""
                    : getIntent().getStringExtra("commonaddress");
            this.commonAddressInput.setText(this.commonAddress);

            this.detailAddress = getIntent().getStringExtra("detailaddress") == null ? ""
                    : getIntent().getStringExtra("detailaddress");
            this.detailAddressInput.setText(this.detailAddress);
            deleteLayout.setVisibility(View.VISIBLE);
            defaultButton.setVisibility(View.VISIBLE);

        } else {

            // A new address is saved through the title bar's action, and tapping the common field
            // opens the filter listener.
            this.titleBar.setCompleteInfo("确定", new AddressSaveClickListener(
                    this));
            commonAddressInput.setOnClickListener(new AddressFilterClickListener(
                    this));

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null data intent, such as after pressing back, skips all handling. Code 1 fills the
        // common field whatever the result code.
        if (data != null) {
            if (requestCode == 1) {
                commonAddressInput.setText(data.getStringExtra("out_position"));
            }
            // Codes 5, 6 and 7 forward the picked address to the caller under the same code and
            // close, matching what save returns.
            if (requestCode == 5 && resultCode == 5) {
                String commonaddress = data.getStringExtra("commonaddress");
                Intent intent = new Intent(this, HotelActivity.class);
                intent.putExtra("commonaddress", commonaddress);
                setResult(5, intent);
                this.finish();
            }
            if (requestCode == 6 && resultCode == 6) {
                String commonaddress = data.getStringExtra("commonaddress");
                Intent intent = new Intent(this, BeautyActivity.class);
                intent.putExtra("commonaddress", commonaddress);
                setResult(6, intent);
                this.finish();

            }

            if (requestCode == 7 && resultCode == 7) {

                String commonaddress = data.getStringExtra("commonaddress");
                Intent intent = new Intent(this, BeauticianDetailActivity.class);
                intent.putExtra("commonaddress", commonaddress);
                setResult(7, intent);
                this.finish();

            }

        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.deletelayout:
                this.deleteAddress();
                break;
            case R.id.button_address:
                Intent intent = new Intent(this, GetCommonAddressActivity.class);
                intent.putExtra("isselectcommonaddress", true);
                // Book coach is checked first, then beautician detail, then hotel; with none of
                // these set the button starts nothing.
                boolean fromBookCoach = getIntent().getBooleanExtra("frombookcoach", false);
                boolean fromBeauticianDetail = getIntent().getBooleanExtra("frombeauticiandetail", false);
                if (fromBookCoach) {
                    intent.putExtra("frombookcoach", true);
                    startActivityForResult(intent, 6);

                } else if (fromBeauticianDetail) {
                    intent.putExtra("frombeauticiandetail", true);
                    startActivityForResult(intent, 7);
                }

                else {
                    boolean fromHotel = getIntent().getBooleanExtra("fromhotel",
                            false);

                    if (fromHotel) {
                        startActivityForResult(intent, 5);
                    }
                }
                break;
            case R.id.defaultButton:
                updateDefaultAddress();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.detail_address_edit);
        initView();

    }

    /**
     * Each set flag sets a result and finishes. If several are set, the last setResult call
     * decides the code; if none is set, the screen stays open.
     */
    public void save(String address) {

        boolean fromHotel = getIntent().getBooleanExtra("fromhotel", false);
        boolean fromBookCoach = getIntent().getBooleanExtra("frombookcoach", false);
        boolean fromBeauticianDetail = getIntent().getBooleanExtra("frombeauticiandetail", false);

        if (fromHotel) {

            Intent intent = new Intent(this, HotelActivity.class);
            intent.putExtra("commonaddress", address);
            this.setResult(5, intent);
            this.finish();
        }

        if (fromBookCoach) {
            Intent intent = new Intent(this, BeautyActivity.class);
            intent.putExtra("commonaddress", address);
            this.setResult(6, intent);
            this.finish();
        }

        if (fromBeauticianDetail) {
            Intent intent = new Intent(this, BeauticianDetailActivity.class);
            intent.putExtra("commonaddress", address);
            this.setResult(7, intent);
            this.finish();
        }

    }

    /**
     * AddAddressCallback is given both this activity and the address text it sent.
     */
    public void sendRequest(String address) {
        AddAddressRequest request = new AddAddressRequest();
        request.send(address, new AddAddressCallback(this, address));
    }

    /**
     * Joins the parts the same way as deleteAddress; e.g. "A" with an empty detail sends "A".
     */
    public void updateDefaultAddress() {
        String defaultAddress = "";
        if (this.detailAddress != null && !"".equals(this.detailAddress))
            defaultAddress = this.commonAddress + "," + this.detailAddress;
        else
            defaultAddress = this.commonAddress;
        UpdateAddressRequest request = new UpdateAddressRequest();
        request.send(defaultAddress, new SetDefaultAddressCallback(this, defaultAddress));
    }
}
