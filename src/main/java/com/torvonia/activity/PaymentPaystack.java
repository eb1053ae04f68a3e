/*
 * Collects card details, charges the delivery cost through the Paystack SDK, then tells the app's
 * server to accept the booking. A tap on the pay button runs isValid and then startAFreshCharge,
 * which builds the shared charge from the form and the cost. fetchAccessCode then posts amount and
 * email to the server for an access code and reference, and chargeCard hands the filled charge to
 * the SDK. Only a successful SDK charge leads to callAcceptOrRejectApi, which sends the booking
 * and driver ids read from the launching intent. The progress dialog field is shared by these
 * steps and cleared in onPause, and an expired access code restarts the whole sequence.
 */
package com.torvonia.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import co.paystack.android.Paystack;
import co.paystack.android.PaystackSdk;
import co.paystack.android.Transaction;
import co.paystack.android.exceptions.ExpiredAccessCodeException;
import co.paystack.android.model.Card;
import co.paystack.android.model.Charge;

import com.torvonia.R;
import com.torvonia.api.APIClient;
import com.torvonia.databinding.PaystackPaymentBinding;
import com.torvonia.dto.DetailsDTO;
import com.torvonia.dto.OtherDTO;
import com.torvonia.utils.AppSession;
import com.torvonia.utils.OnDialogConfirmListener;
import com.torvonia.utils.Utilities;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class PaymentPaystack extends AppCompatActivity {
    /**
     * Progress dialog for the payment. startAFreshCharge creates it, and fetchAccessCode's failure
     * path and onPause dismiss it; onPause also sets it to null, so later code must null-check it.
     */
    ProgressDialog dialog;
    EditText mEditCardNum, mEditCVC, mEditExpiryMonth, mEditExpiryYear;


    /**
     * The charge being paid. startAFreshCharge creates it with card, amount, email and currency,
     * fetchAccessCode adds the access code and reference, and chargeCard passes it to the SDK.
     */
    private Charge charge;
    /**
     * Last transaction reported by any SDK callback in chargeCard; it is reset to null before each
     * charge attempt.
     */
    private Transaction transaction;
    private Utilities utilities;
    private PaystackPaymentBinding binding;
    private DetailsDTO.Data data;
    private AppSession appSession;
    private ArrayList<HashMap<String, String>> newVehicleList;
    /**
     * Booking data from the launching intent; all three stay empty strings when the extras lack
     * booking_id.
     */
    private String delivery_cost = "";
    private String bookingId = "";
    private String driverId = "";
    private String amount = "";
    private String payment_successful = "";
    private MultipartBody.Part profileImage = null;
    private MultipartBody.Part vehicleOne = null;
    private MultipartBody.Part vehicleTwo = null;
    private MultipartBody.Part vehicleThree = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.paystack_payment);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // driver_id and delivery_cost are read only when booking_id is present, so an intent
            // without it leaves delivery_cost empty for startAFreshCharge.
            if (bundle.containsKey("booking_id")) {
                bookingId = bundle.getString("booking_id");
                driverId = bundle.getString("driver_id");
                delivery_cost = bundle.getString("delivery_cost");

                Log.e("check_bd_0", "vgbhn "+bookingId);
                Log.e("check_bd_1", "vgbhn "+driverId);
                Log.e("check_bd_2", "vgbhn "+delivery_cost);


            }
        }
        appSession = new AppSession(PaymentPaystack.this);
        utilities = Utilities.getInstance(PaymentPaystack.this);
        initView();
    }

    public void initView() {
        // The charge starts only after isValid confirms that no card field is blank, and each tap
        // builds a new charge.
        binding.buttonPerformLocalTransaction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (isValid()) {
                    startAFreshCharge();
                }
            }
        });

        newVehicleList = new ArrayList<>();
    }




    /**
     * Builds a new {@link Charge} from the card form and the delivery cost, then fetches
     * an access code so the card can be charged through the {@link PaystackSdk}.
     */
    private void startAFreshCharge() {
        // initialize the charge
        charge = new Charge();
        charge.setCard(loadCardFromForm());

        dialog = new ProgressDialog(this);
        dialog.setMessage("Performing transaction... please wait");
        dialog.show();

        // set the amount. Amount is expected to be in the kobo and so multiply by 100
        Log.e("up_price_0", "tyhuj "+delivery_cost);
        // Float.valueOf throws NumberFormatException for a non-numeric string, so delivery_cost
        // must hold a number when the button is tapped.
        Float f = Float.valueOf(delivery_cost);
        Log.e("up_price_1", "edrfg "+f);
        int value = Math.round(f);
        Log.e("up_price_2", "mkjnu "+value);
        // Converts naira to kobo, rounding to the nearest unit: "12.5" gives 12.5 * 100 = 1250.
        int amount = Math.round(f * 100);
        Log.e("up_price_3", "mkjnu "+amount);
        Log.e("email_check_0", "yhuji "+appSession.getUser().getData().getEmail());

        // Rounding can yield zero for tiny costs: "0.004" gives round(0.4) = 0, which takes the
        // else branch and closes the dialog without contacting the server.
        if(amount > 0){

            Log.e("up_price_4", "yhuji "+UUID.randomUUID().toString());
            charge.setAmount(amount);
            charge.setEmail(appSession.getUser().getData().getEmail());
            charge.setCurrency("NGN");

            // Amount, email and currency must be set before this call, since fetchAccessCode sends
            // the amount and email taken from the charge.
            fetchAccessCode();
        }
        else{
            Toast.makeText(getApplicationContext(), "0 is not a valid amount", Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }


    }

    /**
     * This methods allows you to retrieve the details specified in the form as a {@link Card} object
     *
     * @return Card card
     */
    private Card loadCardFromForm() {
        Card card;

        String cardNum = binding.editCardNumber.getText().toString().trim();

        //build card object with ONLY the number, update the other fields later
        card = new Card.Builder(cardNum, 0, 0, "").build();

        String cvc = binding.editCvc.getText().toString().trim();
        //update the cvc field of the card
        card.setCvc(cvc);

        // parse expiry month, 0 if not a number
        String sMonth = binding.editExpiryMonth.getText().toString().trim();

        // Any parse failure, for example "ab", becomes month 0. isValid only rejects blank fields,
        // so such values still reach the card.
        int month;
        try {
            month = Integer.parseInt(sMonth);
        } catch (Exception e) {
            month = 0;
        }
        card.setExpiryMonth(month);

        // parse expiry year, 0 if not a number
        String sYear = binding.editExpiryYear.getText().toString().trim();
        // Same fallback as the month: a non-numeric year is stored as 0.
        int year;
        try {
            year = Integer.parseInt(sYear);
        } catch (Exception e) {
            year = 0;
        }
        card.setExpiryYear(year);

        return card;
    }

    @Override
    public void onPause() {
        super.onPause();

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        // Clearing the field after dismissal makes the callbacks' null checks skip it instead of
        // dismissing it a second time.
        dialog = null;
    }

    /**
     * This is used to fetch a transaction access code from the app's server, which initializes the
     * Paystack transaction with the merchant's secret key; that key never ships in the app.
     * <p>
     * On success the access code and reference are set on the charge and the card is charged.
     */
    private void fetchAccessCode() {
        // Only the amount in kobo and the email go to the server, as a JSON object with these two
        // keys.
        HashMap<String, Object> chargeParams = new HashMap<>();
        chargeParams.put("amount", charge.getAmount());
        chargeParams.put("email", charge.getEmail());

        final RequestBody chargeBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new JSONObject(chargeParams).toString());
        NetworkClass.providesRetrofitRequestClient().fetchAccessCode(
                chargeBody).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                JSONObject obj = null;
                try {
                    // Error bodies are parsed too, so a non-2xx reply with a JSON body goes
                    // through the same parsing. If that body lacks data, the JSONException sends
                    // control to onFailure.
                    obj = new JSONObject((response.isSuccessful() ? response.body() : response.errorBody()).string());
                    Log.e("access_code_0", obj.toString());

                    // The reply must hold a data object with access_code and reference; a missing
                    // key throws JSONException and ends in onFailure.
                    JSONObject data = new JSONObject(obj.getString("data"));

                    charge.setAccessCode(data.getString("access_code"));
                    charge.setReference(data.getString("reference"));

                    // The card is charged only after both values are set on the charge, because
                    // the SDK needs the access code issued by the server.
                    PaymentPaystack.this.chargeCard();
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                    if (obj != null) {
                        try {
                            Log.e("access_code_1", obj.getString("message"));

                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    }
                    // Parse and read errors reuse the network-failure path, so the user sees the
                    // same server error dialog either way.
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e("access_code_2", t.getMessage());
                // dialog may already be null after onPause, hence the check.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                utilities.dialogOK(PaymentPaystack.this, "", getString(R.string.server_error), getString(R.string.ok), false);
            }
        });
    }

    /**
     * This method is used to charge a card after the access code has been obtained.
     * <p>
     * The {@link PaystackSdk#chargeCard(Activity, Charge, Paystack.TransactionCallback)} transaction  requires an Activity, a Charge, and a callback to display the result of the transaction
     */
    private void chargeCard() {
        // Cleared so the field reflects only callbacks from this attempt.
        transaction = null;
        PaystackSdk.chargeCard(PaymentPaystack.this, charge, new Paystack.TransactionCallback() {
            // This is called only after transaction is successful
            @Override
            public void onSuccess(Transaction transaction) {
                Log.e("transaction_0", "tyhuj "+transaction);
                PaymentPaystack.this.transaction = transaction;
                // Booking acceptance is sent only from onSuccess; beforeValidate and onError never
                // call it.
                callAcceptOrRejectApi();
                Toast.makeText(PaymentPaystack.this, transaction.getReference(), Toast.LENGTH_LONG).show();
            }

            // This is called only before requesting OTP
            @Override
            public void beforeValidate(Transaction transaction) {
                // Keeps the transaction while the SDK asks for the OTP; no server call is made
                // here.
                PaymentPaystack.this.transaction = transaction;
                Toast.makeText(PaymentPaystack.this, transaction.getReference(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onError(Throwable error, Transaction transaction) {
                // If an access code has expired, restart the charge instead of displaying error
                PaymentPaystack.this.transaction = transaction;
                // An expired access code repeats the whole sequence instead of reporting an error:
                // the form is read again, a new dialog is shown and a new code is fetched.
                if (error instanceof ExpiredAccessCodeException) {
                    PaymentPaystack.this.startAFreshCharge();
                    return;
                }
                Log.e("check_error_0", "vfgbh " + error.getMessage());
                Log.e("check_error_1", "tgyhu " +transaction.getReference());
                Log.e("check_error_2", "tgyhu " + transaction);
                Log.e("check_error_3", "tgyhu " + error);

                // The reference is shown with the error only when the SDK assigned one.
                if (transaction.getReference() != null) {
                    Toast.makeText(PaymentPaystack.this, transaction.getReference() + " concluded with error: " + error.getMessage(), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(PaymentPaystack.this, error.getMessage(), Toast.LENGTH_LONG).show();

                }
            }

        });
    }

    /**
     * Tells the server to accept the booking after payment. The request carries the booking and
     * driver ids from the intent, with stripe_token and stripe_amount left empty.
     */
    public void callAcceptOrRejectApi() {
        // Without a network connection only a dialog is shown and no request is made.
        if (!utilities.isNetworkAvailable()) {
            utilities.dialogOK(PaymentPaystack.this, "", getResources().getString(R.string.network_error), getString(R.string.ok), false);
        } else {

            final ProgressDialog mProgressDialog = ProgressDialog.show(PaymentPaystack.this, null, null);
            mProgressDialog.setContentView(R.layout.progress_loader);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Being non-cancelable, the loader cannot be closed with the back key before the reply
            // arrives.
            mProgressDialog.setCancelable(false);

            Map<String, String> map = new HashMap<>();
            map.put("app_token", "YOUR_APP_TOKEN");
            map.put("bookingid", bookingId);
            map.put("driver_id", driverId);
            map.put("stripe_token", "");
            map.put("stripe_amount", "");

            APIClient.getClient().callAcceptBookApi(map).enqueue(new Callback<OtherDTO>() {
                @Override
                public void onResponse(Call<OtherDTO> call, Response<OtherDTO> response) {
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    if (response.isSuccessful()) {
                        try {
                            // The server signals acceptance with the string "true" in its response
                            // field. Any other value shows the server's message and stays on this
                            // screen.
                            if (response.body().getResponse().equals("true")) {
                                utilities.dialogOKre(PaymentPaystack.this, "", response.body().getMessage(), PaymentPaystack.this.getApplicationContext().getString(R.string.ok), new OnDialogConfirmListener() {
                                    @Override
                                    public void onYes() {
                                        // Only confirming the success dialog leaves this screen,
                                        // opening MainActivity and finishing this activity.
                                        Intent intent = new Intent(PaymentPaystack.this, MainActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }

                                    @Override
                                    public void onNo() {

                                    }
                                });
                            } else {
                                utilities.dialogOK(PaymentPaystack.this, "", response.body().getMessage(), PaymentPaystack.this.getApplicationContext().getString(R.string.ok), false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any exception while reading the body, such as a null body, falls
                            // through to the generic server error dialog.
                            onFailure(call, e);
                        }
                    } else {
                        // Non-2xx replies are wrapped in HttpException and handled like network
                        // failures.
                        onFailure(call, new HttpException(response));
                    }
                }

                @Override
                public void onFailure(Call<OtherDTO> call, Throwable t) {
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    utilities.dialogOK(PaymentPaystack.this, "", PaymentPaystack.this.getApplicationContext().getResources().getString(R.string.server_error), PaymentPaystack.this.getApplicationContext().getResources().getString(R.string.ok), false);
                }
            });

        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen directly, whatever step the payment is in.
        finish();
    }

    /**
     * Checks the card number, CVC, expiry month and expiry year in that order. The first blank
     * field gets a dialog and focus, and the method returns false. Only emptiness after trimming
     * is checked, not format.
     */
    public boolean isValid() {
        if (binding.editCardNumber.getText().toString().trim().length() == 0) {
            utilities.dialogOK(PaymentPaystack.this, getString(R.string.validation_title), getString(R.string.enter_card_number), getString(R.string.ok), false);
            binding.editCardNumber.requestFocus();
            return false;
        }

        if (binding.editCvc.getText().toString().trim().length() == 0) {
            utilities.dialogOK(PaymentPaystack.this, getString(R.string.validation_title), getString(R.string.enter_card_cvv), getString(R.string.ok), false);
            binding.editCvc.requestFocus();
            return false;
        }

        if (binding.editExpiryMonth.getText().toString().trim().length() == 0) {
            utilities.dialogOK(PaymentPaystack.this, getString(R.string.validation_title), getString(R.string.enter_card_expire_year), getString(R.string.ok), false);
            binding.editExpiryMonth.requestFocus();
            return false;
        }
        else if (binding.editExpiryYear.getText().toString().trim().length() == 0) {
            utilities.dialogOK(PaymentPaystack.this, getString(R.string.validation_title), getString(R.string.enter_card_expire_year), getString(R.string.ok), false);
            binding.editExpiryYear.requestFocus();
            return false;
        }
        return true;
    }
}
