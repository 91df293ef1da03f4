// Part of the stand-in for FirebaseUI auth (com.firebaseui:firebase-ui-auth 3+), which no registry
// serves in a usable version. The sign-in screen: it shows the app's logo and the providers
// offered, takes a name, an e-mail address and, if the user gives one, a photo address, and signs
// that user into the Firebase Auth stand-in (FirebaseAuth.signInForStandIn). The result intent
// carries an IdpResponse; going back returns RESULT_CANCELED with no data. Declare it in the
// manifest (see AuthUI).
package com.firebase.ui.auth;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;

/**
 * Unlike FirebaseUI, which authenticates through the provider the user picks (a password for
 * e-mail, an account for Google or Facebook), this screen offers no provider choice and checks
 * only that a name is given and that the address has the form of an e-mail address.
 */
public class SignInActivity extends Activity {

    private EditText nameField;
    private EditText emailField;
    private EditText photoField;
    private TextView errorText;
    private String providerId = AuthUI.EMAIL_PROVIDER;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra(AuthUI.EXTRA_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        setTitle("Sign in");

        ArrayList<String> providers = getIntent().getStringArrayListExtra(AuthUI.EXTRA_PROVIDERS);
        if (providers != null && !providers.isEmpty()) {
            // Only the first provider offered is reported as the response's provider type,
            // whatever the user meant; FirebaseUI reports the provider the user actually signed in
            // with.
            providerId = providers.get(0);
        }

        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        form.setGravity(Gravity.CENTER_HORIZONTAL);
        form.setPadding(padding, padding, padding, padding);

        int logo = getIntent().getIntExtra(AuthUI.EXTRA_LOGO, AuthUI.NO_LOGO);
        if (logo != AuthUI.NO_LOGO && logo != 0) {
            ImageView logoView = new ImageView(this);
            logoView.setImageResource(logo);
            form.addView(logoView);
        }

        TextView offered = new TextView(this);
        offered.setText("Sign in with " + describe(providers));
        form.addView(offered);

        nameField = addField(form, "Name", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        emailField = addField(form, "E-mail", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        photoField = addField(form, "Photo address (optional)", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);

        errorText = new TextView(this);
        errorText.setVisibility(View.GONE);
        form.addView(errorText);

        Button signIn = new Button(this);
        signIn.setText("Sign in");
        signIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signIn();
            }
        });
        form.addView(signIn);

        ScrollView scroll = new ScrollView(this);
        scroll.addView(form);
        setContentView(scroll);
    }

    private static String describe(ArrayList<String> providers) {
        if (providers == null || providers.isEmpty()) {
            return "e-mail";
        }
        StringBuilder text = new StringBuilder();
        for (String provider : providers) {
            if (text.length() > 0) {
                text.append(" or ");
            }
            if (AuthUI.GOOGLE_PROVIDER.equals(provider)) {
                text.append("Google");
            } else if (AuthUI.FACEBOOK_PROVIDER.equals(provider)) {
                text.append("Facebook");
            } else {
                text.append("e-mail");
            }
        }
        return text.toString();
    }

    private EditText addField(LinearLayout form, String label, int inputType) {
        EditText field = new EditText(this);
        field.setInputType(inputType);
        field.setSingleLine(true);
        field.setHint(label);
        form.addView(field, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return field;
    }

    private void signIn() {
        String name = nameField.getText().toString().trim();
        String email = emailField.getText().toString().trim();
        if (name.isEmpty()) {
            showError("Enter your name.");
            return;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            showError("Enter a valid e-mail address.");
            return;
        }
        FirebaseAuth.getInstance().signInForStandIn(name, email, photoField.getText().toString());
        setResult(RESULT_OK, IdpResponse.success(providerId, email, name).toIntent());
        finish();
    }

    private void showError(String message) {
        errorText.setText(message);
        errorText.setVisibility(View.VISIBLE);
    }
}
