package com.zenrovel.enterprise.Activity;

import android.os.Bundle;

import com.zenrovel.enterprise.R;

/**
 * Scans the workspace QR code and posts the check-in of the booking given in the extras.
 */
public class QRCodeScan extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode_scan);
    }
}
