// Part of the stand-in for Google Play services Places' PlacePicker (play-services-places), which
// no registry serves in a usable version. Instead of a map the screen has fields for the place's
// name, address, latitude and longitude, filled at first with the centre of the bounds it was
// opened with. "Select" returns the place typed; back returns nothing. Declare it in the manifest.
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.Locale;

public class PlacePickerActivity extends Activity {

    private EditText nameField;
    private EditText addressField;
    private EditText latitudeField;
    private EditText longitudeField;
    private TextView errorText;
    private LatLngBounds bounds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Select a place");
        bounds = PlacePicker.getLatLngBounds(getIntent());
        // Without bounds the fields start at latitude 0 and longitude 0, whereas the Play services
        // picker centres on the device's location.
        LatLng center = bounds != null ? bounds.getCenter() : new LatLng(0, 0);

        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        form.setPadding(padding, padding, padding, padding);

        nameField = addField(form, "Name", InputType.TYPE_CLASS_TEXT);
        addressField = addField(form, "Address", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
        int number = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED;
        latitudeField = addField(form, "Latitude", number);
        longitudeField = addField(form, "Longitude", number);
        latitudeField.setText(String.format(Locale.US, "%.6f", center.latitude));
        longitudeField.setText(String.format(Locale.US, "%.6f", center.longitude));

        errorText = new TextView(this);
        errorText.setVisibility(View.GONE);
        form.addView(errorText);

        Button select = new Button(this);
        select.setText("Select");
        select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPlace();
            }
        });
        form.addView(select);

        ScrollView scroll = new ScrollView(this);
        scroll.addView(form);
        setContentView(scroll);
    }

    private EditText addField(LinearLayout form, String label, int inputType) {
        TextView labelView = new TextView(this);
        labelView.setText(label);
        form.addView(labelView);
        EditText field = new EditText(this);
        field.setInputType(inputType);
        field.setSingleLine(true);
        field.setHint(label);
        form.addView(field, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return field;
    }

    private void selectPlace() {
        double latitude;
        double longitude;
        try {
            latitude = Double.parseDouble(latitudeField.getText().toString().trim());
            longitude = Double.parseDouble(longitudeField.getText().toString().trim());
        } catch (NumberFormatException e) {
            showError("Latitude and longitude must be numbers.");
            return;
        }
        if (latitude < -90 || latitude > 90 || longitude < -180 || longitude > 180) {
            showError("Latitude must be within -90..90 and longitude within -180..180.");
            return;
        }
        String name = nameField.getText().toString().trim();
        String address = addressField.getText().toString().trim();
        LatLng latLng = new LatLng(latitude, longitude);
        // The id is only the coordinates as text, for example 10.500000,20.250000, not a Places ID
        // that the Places service could look up.
        String id = String.format(Locale.US, "%.6f,%.6f", latitude, longitude);
        setResult(RESULT_OK, PlacePicker.resultIntent(id, name, address, latLng, bounds));
        finish();
    }

    private void showError(String message) {
        errorText.setText(message);
        errorText.setVisibility(View.VISIBLE);
    }
}
