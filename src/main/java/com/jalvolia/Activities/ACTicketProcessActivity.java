/*
 * Runs a support-ticket screen that walks the customer through a scripted conversation and may end
 * in raising a ticket or opening a payment. Startup reads the ticket category and a label from the
 * intent, then ticketEntryData loads the customer's contact details and branches on the category.
 * Category "1" fetches a diagnosis script, category "3" raises a payment-collection ticket
 * directly, and any other value, including the "0" used when the extra is missing, runs a waiver
 * flow that asks for a date-time range and a server usage check. Every flow appends its steps to
 * the one list ticketHelpResponses, which a single adapter shows. Each network step is an async
 * Retrofit call that shows a loader and hides it in its callback, and the next call is started
 * from inside the previous response.
 */
package com.jalvolia.Activities;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvolia.Adapter.TicketDiagnoseAdapter;
import com.jalvolia.R;
import com.jalvolia.model.BasicResponse;
import com.jalvolia.model.payment.paymentgateway.CustomerDet;
import com.jalvolia.model.payment.paymentgateway.PaymentGatewayResponse;
import com.jalvolia.model.ticket.createhelp.Questions;
import com.jalvolia.model.ticket.createhelp.TicketHelpCreateResponse;
import com.jalvolia.model.ticket.entry.TicketEntryResponse;
import com.jalvolia.model.ticket.helpwaver.HelpWaiverResponse;
import com.jalvolia.model.ticket.helpwaver.WaiverRaiseResponse;
import com.jalvolia.utils.Loader;
import com.jalvolia.utils.NetWorkUtil;
import com.jalvolia.utils.Prefs;
import com.jalvolia.utils.Utils;
import com.jalvolia.webapi.ApiClient;
import com.jalvolia.webapi.ApiInterface;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements PaymentResultWithDataListener so that the Razorpay Checkout opened by startPayment
 * reports its outcome back to this activity through onPaymentSuccess and onPaymentError.
 */
public class ACTicketProcessActivity extends AppCompatActivity implements PaymentResultWithDataListener {
    public static final String TAG = ACTicketProcessActivity.class.getSimpleName();
    TextView hold_cycle;
    RecyclerView diagnose_recycle;
    ProgressBar timer_progress;
    RelativeLayout layout_ticket_raised;
    TextView txt_ticket_raised_response;
    /**
     * Set in init to this activity and used as the Context for dialogs, toasts, the loader, the
     * adapter and the layout manager.
     */
    Activity mycontext;
    /**
     * Category taken from the "id_tickets" extra, or "0" when it is absent. ticketEntryData uses
     * it to pick the flow, and createTicket uses it to pick how a successful ticket is shown.
     */
    private String ticket_id = "";
    /**
     * Label from the "id_tickets_quries" extra, or empty when it is absent, and shown in the
     * hold_cycle header.
     */
    private String ticket_name = "";
    TicketDiagnoseAdapter ticketDiagnoseAdapter;
    /**
     * Conversation history shared by every flow. Each flow appends rows to it and then calls
     * notifyDataSetChanged on the adapter built from it, so rows show in the order they were
     * added.
     */
    List<Questions> ticketHelpResponses;
    private TicketEntryResponse ticketEnteyResponse;
    /**
     * Diagnosis script kept after getticketsView succeeds. The delayed bottom-sheet callbacks
     * index its questions at 1, 2 and 4, and createTicket reads index 3 when the category is "1".
     */
    private TicketHelpCreateResponse dataResponse;
    /**
     * Waiver script, kept when getticketsViewwaiver gets a non-null body.
     */
    private HelpWaiverResponse helpWaiverResponse;
    /**
     * Customer block from the payment-gateway response. It is stored even when that response
     * reports no success, and passed to startPayment for prefill.
     */
    private CustomerDet customerData;
   /**
    * These three are filled from the ticketEntryData response. Every createTicket call is reached
    * only from inside that response's handling, so contactno and contactemail are already set when
    * a ticket is sent.
    */
   private String contactname = "";
    private String contactemail = "";
    private String contactno = "";
    EditText edt_startdate;
    EditText edt_enddate;
    /**
     * One calendar shared by both date pickers. Each pick overwrites it, so the end-date picker
     * opens on the start date just chosen, and a later start pick opens on the last end date.
     */
    private Calendar myCalendar;
    /**
     * Date part formatted as dd-MMM-yyyy by whichever time picker fired last; both pickers write
     * here.
     */
    private String calender_date="";
    private String calender_date1="";
    /**
     * 1000 × 60 × 60 × 24 = 86,400,000 milliseconds, which fits in an int.
     */
    int MILLIS_IN_DAY = 1000 * 60 * 60 * 24;
    /**
     * Reset to the current hour and minute each time a time picker opens, then replaced by the
     * time the user chooses.
     */
    private int mHour = 0;
    private int mMinute = 0;



    /**
     * Each field holds the most recent request of its kind and is reassigned on every call of the
     * matching method.
     */
    Call<BasicResponse> basicResponseCall;
    Call<TicketHelpCreateResponse> ticketListResponseCall;
    Call<HelpWaiverResponse> helpWaiverResponseCall;
    Call<TicketEntryResponse> ticketEntryResponseCall;
    Call<WaiverRaiseResponse> waiverRaiseResponseCall;
    Call<PaymentGatewayResponse> paymentGatewayResponseCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before init, because init looks up views by id.
        setContentView(R.layout.activity_ticket_process);
        // init ends by calling getBundle, which starts the network chain, so nothing is fetched
        // before the views are bound.
        init();
    }

    /**
     * Binds the views and sets the waiting state: the list and the ticket-raised panel are hidden
     * and the progress spinner is shown. The delayed step of whichever flow runs later reverses
     * this.
     */
    private void init() {
        mycontext=ACTicketProcessActivity.this;
          diagnose_recycle = findViewById(R.id.diagnose_recycle);
          hold_cycle = findViewById(R.id.hold_cycle);
          timer_progress = findViewById(R.id.timer_progress);
          layout_ticket_raised=findViewById(R.id.layout_ticket_raised);
        txt_ticket_raised_response=findViewById(R.id.txt_ticket_raised_response);
        // Shown only by createTicket on a successful response.
        layout_ticket_raised.setVisibility(View.GONE);
         // Created before any request is sent so that every response callback has a list to append
         // to.
         ticketHelpResponses=new ArrayList<>();
         diagnose_recycle.setVisibility(View.GONE);
        // Stays visible through the network calls and the two-second pause, and is hidden only
        // inside the delayed runnables.
        timer_progress.setVisibility(View.VISIBLE);
        getBundle();
    }

    /**
     * Reads the intent extras into ticket_id and ticket_name, falling back to "0" and an empty
     * string, then starts the entry request. A missing id therefore leads to the waiver flow.
     */
    private void getBundle() {
        if(getIntent().getStringExtra("id_tickets") != null) {
            ticket_id = getIntent().getStringExtra("id_tickets");
        }else {ticket_id = "0";}

        if(getIntent().getStringExtra("id_tickets_quries") != null) {
            ticket_name = getIntent().getStringExtra("id_tickets_quries");
        }else { ticket_name = "";}

        // enqueue returns at once and Retrofit delivers the response later on the main thread, so
        // the header text below is set before any response is handled.
        ticketEntryData();

         hold_cycle.setText(ticket_name);
        Log.d(TAG, "getBundle is_report: "+"id_tickets"+ticket_id);


    }

    /**
     * Builds a new top-to-bottom, non-reversed layout manager each time an adapter is attached to
     * the list.
     */
    private LinearLayoutManager getLinearLayoutManager() {
        return new LinearLayoutManager(mycontext, RecyclerView.VERTICAL, false);
    }

    /**
     * Fetches the diagnosis script for category "1". It adds two rows to the list, then after a
     * two-second pause asks the follow-up question in a bottom sheet. With no network it returns
     * without a request or a message.
     */
    private void getticketsView(String id_tickets) {
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);
            // The customer id comes from Prefs, with "0" when nothing is stored.
            ticketListResponseCall = ApiClient.getClient().create(ApiInterface.class).getticketshelpView(Prefs.getString("customer_id","0"),id_tickets);
            ticketListResponseCall.enqueue(new Callback<TicketHelpCreateResponse>() {
                @Override
                public void onResponse(Call<TicketHelpCreateResponse> call, Response<TicketHelpCreateResponse> response) {

                    Log.d(TAG, "onResponse: ticketHelpResponses"+new Gson().toJson(response.body()));

                     Gson gson=new Gson();
                    // A non-null body adds exactly two rows: a summary row built from the
                    // response's top-level fields, then the script's first question. The list then
                    // holds at least two rows.
                    if (response.body() != null) {

                        if(response.body()!=null){
                             dataResponse = response.body();
                            // The summary row is typed as a Questions object so that the adapter
                            // can show it like any scripted step; its response text also serves as
                            // its notes.
                            Questions questiondata1 =new Questions();
                            questiondata1.setAction(response.body().getAction());
                            questiondata1.setColor(response.body().getColor());
                            questiondata1.setDev_notes(response.body().getResponse());
                            questiondata1.setOrderBy("1");
                            questiondata1.setQuery(response.body().getQuery());
                            questiondata1.setQuestion(response.body().getQuestion());
                            questiondata1.setResponse(response.body().getResponse());
                            questiondata1.setStatus_code(response.body().getStatusCode());
                            questiondata1.setTicketTypeId("1");
                            ticketHelpResponses.add(questiondata1);

                            // The first scripted question is shown straight away, and later
                            // answers append questions[2] and questions[4] after it.
                            Questions questiondata = response.body().getQuestions().get(0);
                            ticketHelpResponses.add(questiondata);
                        }
                        // When the body is null nothing is appended, so this check decides whether
                        // the list is shown at all.
                        if(ticketHelpResponses.size()==0){
                            diagnose_recycle.setVisibility(View.GONE);

                        }
                        else{
                            // A new adapter is built on every response and attached with a fresh
                            // vertical layout manager.
                            ticketDiagnoseAdapter =new TicketDiagnoseAdapter(mycontext,ticketHelpResponses);
                            diagnose_recycle.setLayoutManager(getLinearLayoutManager());
                            diagnose_recycle.setAdapter(ticketDiagnoseAdapter);

                            // Waits 2000 ms on the main looper before showing the list and the
                            // question sheet, so the spinner stays visible for that time even
                            // after the loader is hidden.
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The screen may have been left during the pause.
                                    if (isFinishing() || isDestroyed()) return;
                                    diagnose_recycle.setVisibility(View.VISIBLE);
                                    timer_progress.setVisibility(View.GONE);

                                     // Inflated with a null parent because the dialog supplies its
                                     // own container.
                                     View bottomSheetLayout = getLayoutInflater().inflate(R.layout.bottom_sheet_layout, null);

                                    BottomSheetDialog dialogl=new BottomSheetDialog(mycontext);
                                    dialogl.setContentView(bottomSheetLayout);
                                    // Touching outside does not close the sheet, so the user
                                    // leaves it by answering.
                                    dialogl.setCanceledOnTouchOutside(false);
                                    if (dialogl.getWindow() != null) {
                                        // Dim amount 0 leaves the conversation list behind the
                                        // sheet fully visible.
                                        dialogl.getWindow().setDimAmount(0f);
                                    }
                                    dialogl.show();

                                    TextView txt_question =bottomSheetLayout.findViewById(R.id.txt_question);
                                    RadioButton r_yes =bottomSheetLayout.findViewById(R.id.r_yes);
                                    RadioButton r_no =bottomSheetLayout.findViewById(R.id.r_no);

                                    Button btn_pay =bottomSheetLayout.findViewById(R.id.btn_pay);
                                    // The pay button is hidden by default, and only status code
                                    // "2" below shows it.
                                    btn_pay.setVisibility(View.GONE);

                                    // Branches on questions[1]'s status code: "0" asks a
                                    // two-choice question, "1" and "3" close the sheet at once,
                                    // and "2" offers payment. Any other code leaves the sheet open
                                    // with the layout's default texts.
                                    if(dataResponse.getQuestions().get(1).getStatus_code().equals("0")){
                                        Log.d(TAG, "onResponse: ticketHelpResponses1"+new Gson().toJson(dataResponse.getQuestions().get(1).getQuestion()));

                                        txt_question.setText(dataResponse.getQuestions().get(1).getQuestion());

                                        // These labels override whatever text the layout gives the
                                        // two radio buttons.
                                        r_yes.setText("Red");
                                        r_no.setText("Green");

                                        // Choosing "Red" closes the sheet, records questions[1] in
                                        // the history, and raises a ticket using questions[1]'s
                                        // type id and text as the query.
                                        r_yes.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialogl.dismiss();
                                                ticketHelpResponses.add(dataResponse.getQuestions().get(1));
                                                ticketDiagnoseAdapter.notifyDataSetChanged();
                                            // String.valueOf turns the type id into text whatever
                                            // its declared type, and createTicket sends it as is.
                                            createTicket(String.valueOf(dataResponse.getQuestions().get(1).getTicketTypeId()),dataResponse.getQuestions().get(1).getQuestion());


                                                 }
                                        });
                                        // Choosing "Green" records questions[2] and opens a second
                                        // sheet that asks questions[2], built the same way as the
                                        // first.
                                        r_no.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialogl.dismiss();
                                                ticketHelpResponses.add(dataResponse.getQuestions().get(2));
                                                ticketDiagnoseAdapter.notifyDataSetChanged();
//                                              open bottom sheet

                                                View bottomSheetLayout2 = getLayoutInflater().inflate(R.layout.bottom_sheet_layout, null);

                                                // The second sheet also ignores outside touches and
                                                // leaves the background undimmed, so the flow can
                                                // only continue by answering.
                                                BottomSheetDialog dialog2=new BottomSheetDialog(mycontext);
                                                dialog2.setContentView(bottomSheetLayout2);
                                                dialog2.setCanceledOnTouchOutside(false);
                                                if (dialog2.getWindow() != null) {
                                                    dialog2.getWindow().setDimAmount(0f);
                                                }
                                                dialog2.show();
                                                 TextView txt_question2 =bottomSheetLayout2.findViewById(R.id.txt_question);
                                                RadioButton r_yes2 =bottomSheetLayout2.findViewById(R.id.r_yes);
                                                RadioButton r_no2 =bottomSheetLayout2.findViewById(R.id.r_no);
                                                Button btn_pay2 =bottomSheetLayout2.findViewById(R.id.btn_pay);
                                                btn_pay2.setVisibility(View.GONE);
                                                // The pay button stays hidden here, so this sheet
                                                // offers only the two choices.
                                                txt_question2.setText(dataResponse.getQuestions().get(2).getQuestion());

                                                r_yes2.setText("Stable");
                                                r_no2.setText("Not Stable");

                                                r_yes2.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // "Stable" records questions[4] and raises a ticket
                                                        // typed by questions[2], with questions[2]'s text as
                                                        // the query.
                                                        dialog2.dismiss();

                                                        //create tickets
                                                        ticketHelpResponses.add(dataResponse.getQuestions().get(4));
                                                        ticketDiagnoseAdapter.notifyDataSetChanged();


                                                        createTicket(String.valueOf(dataResponse.getQuestions().get(2).getTicketTypeId()),dataResponse.getQuestions().get(2).getQuestion());

                                                    }
                                                });

                                                // Takes the same steps as "Stable", so the resulting
                                                // ticket is the same whichever of the two options is
                                                // picked.
                                                r_no2.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        dialog2.dismiss();
                                                        ticketHelpResponses.add(dataResponse.getQuestions().get(4));

                                                        ticketDiagnoseAdapter.notifyDataSetChanged();

                                                        //create tickets
                                                        createTicket(String.valueOf(dataResponse.getQuestions().get(2).getTicketTypeId()),dataResponse.getQuestions().get(2).getQuestion());

                                                    }
                                                });

                                             }
                                        });

                                    }
                                    else if (dataResponse.getQuestions().get(1).getStatus_code().equals("1")) {

                                        // Status "1" closes the sheet immediately, so the list
                                        // alone shows the steps. The text set next goes into a
                                        // sheet that is already dismissed.
                                        dialogl.dismiss();

                                        txt_question.setText(ticketHelpResponses.get(1).getQuestion());

                                    }
                                    else if (dataResponse.getQuestions().get(1).getStatus_code().equals("2")) {
                                        // Status "2" swaps the two choices for the pay button.
                                        // Tapping it requests an order id, and that response opens
                                        // the Razorpay checkout.
                                        r_yes.setVisibility(View.GONE);
                                        r_no.setVisibility(View.GONE);
                                        btn_pay.setVisibility(View.VISIBLE);
                                        btn_pay.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                getPaymentOrderID();
                                            }
                                        });


                                        txt_question.setText(dataResponse.getQuestions().get(1).getQuestion());

                                    }
                                    else if (dataResponse.getQuestions().get(1).getStatus_code().equals("3")) {
                                        // Status "3" behaves like "1", except that the text comes
                                        // from the first list row, the summary row built above.
                                        dialogl.dismiss();

                                        txt_question.setText(ticketHelpResponses.get(0).getQuestion());

                                    }


                                }
                            },2000);



                        }

                    }
                    // Runs right after the pause is scheduled, so the loader hides about two
                    // seconds before the sheet appears, while timer_progress keeps spinning.
                    Loader.showLoad(mycontext, false);
                }

                // Called for network or conversion errors. It hides the list and shows a generic
                // toast, and the spinner stays visible because only the delayed runnable hides it.
                @Override
                public void onFailure(Call<TicketHelpCreateResponse> call, Throwable t) {
                    Loader.showLoad(mycontext, false);
                    diagnose_recycle.setVisibility(View.GONE);
                    Log.d(TAG, "onFailure:getticketsView getDashboardView"+t.getMessage());
                    Toast.makeText(mycontext, "Please check with server",Toast.LENGTH_SHORT).show();

                }
            });
        }
    }

    /**
     * Waiver flow, used for any category other than "1" and "3". It adds one summary row, then
     * after a two-second pause shows a sheet asking for a waiver type and a start and end
     * date-time. Submitting it runs the usage check. With no network it does nothing.
     */
    private void getticketsViewwaiver(String id_tickets) {
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);
            // Sends the same customer id and category as the diagnosis request, but to the waiver
            // endpoint.
            helpWaiverResponseCall = ApiClient.getClient().create(ApiInterface.class).getticketshelpWaiverView(Prefs.getString("customer_id","0"),id_tickets);
            helpWaiverResponseCall.enqueue(new Callback<HelpWaiverResponse>() {
                @Override
                public void onResponse(Call<HelpWaiverResponse> call, Response<HelpWaiverResponse> response) {

                    Log.d(TAG, "onResponse: getticketsViewwaiverticketHelpResponses"+new Gson().toJson(response.body()));

                     Gson gson=new Gson();
                    if (response.body() != null) {

                        if(response.body()!=null){
                            // Stored for later use, while the rows below read the body directly.
                            helpWaiverResponse = response.body();
                            // Only a single summary row is added here. Unlike the diagnosis flow,
                            // no scripted question rows follow it.
                            Questions questiondata1 =new Questions();
                            questiondata1.setAction(response.body().getAction());
                            questiondata1.setColor(response.body().getColor());
                            questiondata1.setDev_notes("response.body().getResponse()");
                            questiondata1.setOrderBy("1");
                            // Query and question both take the response's question text.
                            questiondata1.setQuery(response.body().getQuestion());
                            questiondata1.setQuestion(response.body().getQuestion());
                            questiondata1.setResponse(response.body().getResponse());
                            questiondata1.setStatus_code(response.body().getStatusCode());
                            questiondata1.setTicketTypeId("1");
                            ticketHelpResponses.add(questiondata1);
                        }
                        // With a non-null body the list holds at least the summary row at this
                        // point.
                        if(ticketHelpResponses.size()==0){
                            diagnose_recycle.setVisibility(View.GONE);

                        }
                        else{
                            ticketDiagnoseAdapter =new TicketDiagnoseAdapter(mycontext,ticketHelpResponses);
                            diagnose_recycle.setLayoutManager(getLinearLayoutManager());
                            diagnose_recycle.setAdapter(ticketDiagnoseAdapter);

                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The screen may have been left during the pause.
                                    if (isFinishing() || isDestroyed()) return;
                                    diagnose_recycle.setVisibility(View.VISIBLE);
                                    timer_progress.setVisibility(View.GONE);

                                     View bottomSheetLayout = getLayoutInflater().inflate(R.layout.bottom_sheet_layout, null);

                                    BottomSheetDialog dialogl=new BottomSheetDialog(mycontext);
                                    dialogl.setContentView(bottomSheetLayout);
                                    dialogl.setCanceledOnTouchOutside(false);
                                    if (dialogl.getWindow() != null) {
                                        dialogl.getWindow().setDimAmount(0f);
                                    }
                                    dialogl.show();

                                     TextView txt_question =bottomSheetLayout.findViewById(R.id.txt_question);
                                     RadioButton r_yes =bottomSheetLayout.findViewById(R.id.r_yes);
                                     RadioButton r_no =bottomSheetLayout.findViewById(R.id.r_no);
                                     // The waiver-type choices come from this group in the layout,
                                     // while the yes/no buttons used by the diagnosis flow are
                                     // hidden below.
                                     RadioGroup radioGroup =bottomSheetLayout.findViewById(R.id.radioGroup);
                                     Button btn_pay =bottomSheetLayout.findViewById(R.id.btn_pay);
                                     Button btn_submit =bottomSheetLayout.findViewById(R.id.btn_submit);
                                    LinearLayout filter_date =bottomSheetLayout.findViewById(R.id.filter_date);
                                    // Kept in fields, not locals, because tiemPicker and
                                    // tiemPicker1 write the chosen date-time into them.
                                    edt_startdate = bottomSheetLayout.findViewById(R.id.edt_startdate);
                                    edt_enddate = bottomSheetLayout.findViewById(R.id.edt_enddate);
                                    // A fresh calendar set to now every time this sheet is built,
                                    // so both pickers first open on today.
                                    myCalendar = Calendar.getInstance();
                                     // The start-date listener copies the picked day into
                                     // myCalendar and then opens the time picker, which writes the
                                     // combined text into the start field. Picking only a date
                                     // leaves the field unchanged until a time is set.
                                     date = new DatePickerDialog.OnDateSetListener() {
                                        @Override
                                        public void onDateSet(DatePicker view, int year, int monthOfYear,
                                                              int dayOfMonth) {
                                            myCalendar.set(Calendar.YEAR, year);
                                            myCalendar.set(Calendar.MONTH, monthOfYear);
                                            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                            tiemPicker();

                                        }
                                    };
                                    edt_startdate.setOnClickListener(new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            // Opens on the calendar's date: today, or the last
                                            // date picked.
                                            DatePickerDialog DP = new DatePickerDialog(
                                                    mycontext, date, myCalendar
                                                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                                            // The upper bound is the current moment, so future
                                            // dates cannot be picked.
                                            DP.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());

                                            DP.show();

                                        }
                                    });

                                    // The end-date listener works like the start one on the same
                                    // shared calendar, but chains tiemPicker1, which fills the end
                                    // field.
                                    date1 = new DatePickerDialog.OnDateSetListener() {
                                        @Override
                                        public void onDateSet(DatePicker view, int year, int monthOfYear,
                                                              int dayOfMonth) {
                                            myCalendar.set(Calendar.YEAR, year);
                                            myCalendar.set(Calendar.MONTH, monthOfYear);
                                            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                            tiemPicker1();
                                        }
                                    };

                                    // The start field must already hold text before this picker
                                    // opens, since its lower bound is read from that text.
                                    edt_enddate.setOnClickListener(new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            // Utils.isEmpty checks only the field's text, so any
                                            // non-empty start value is accepted here.
                                            if(!Utils.isEmpty(edt_startdate.getText().toString())){
                                                DatePickerDialog DP1 = new DatePickerDialog(
                                                        mycontext, date1, myCalendar
                                                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));

                                                // the end date cannot be before the chosen start date
                                                long Timestamp=Utils.dateformattoLong(edt_startdate.getText().toString());
                                                DP1.getDatePicker().setMinDate(Timestamp);

                                                // Same upper bound as the start picker, so the end
                                                // date can be at most today.
                                                DP1.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());

                                                DP1.show();

                                            }else {
                                                Toast.makeText(mycontext, "Please select start date first", Toast.LENGTH_SHORT).show();
                                            }

                                        }
                                    });

                                    // Switches the shared bottom-sheet layout into waiver mode:
                                    // date fields, waiver-type group and submit button shown,
                                    // payment and yes/no buttons hidden.
                                    btn_pay.setVisibility(View.GONE);
                                     filter_date.setVisibility(View.VISIBLE);
                                    r_no.setVisibility(View.GONE);
                                    r_yes.setVisibility(View.GONE);
                                    radioGroup.setVisibility(View.VISIBLE);
                                    // Submit is the only way forward, because outside touches are
                                    // disabled above.
                                    btn_submit.setVisibility(View.VISIBLE);

                                      txt_question.setText(response.body().getQuestion());


                                    // Checks the inputs in order: a waiver type, then a start
                                    // value, then an end value, and shows a toast for the first
                                    // one missing. Only when all three are present does it close
                                    // the sheet and send the two date strings.
                                    btn_submit.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // getCheckedRadioButtonId returns -1 when nothing is
                                            // checked, and a lookup by that id finds no view, so a
                                            // null button below means no selection.
                                            int selectedId = radioGroup.getCheckedRadioButtonId();
                                            RadioButton radioButton = radioGroup.findViewById(selectedId);
                                            if(radioButton!=null){
                                                if(Utils.isEmpty(edt_startdate.getText().toString())){
                                                    Toast.makeText(mycontext, "Please select start date", Toast.LENGTH_SHORT).show();
                                                }
                                                else if(Utils.isEmpty(edt_enddate.getText().toString())){
                                                    Toast.makeText(mycontext, "Please select end date", Toast.LENGTH_SHORT).show();
                                                }
                                                else{

                                                    //hit api waver
                                                    dialogl.dismiss();
                                                    // The checked button is only tested for presence;
                                                    // the two field strings, formatted by the time
                                                    // pickers, are what gets sent.
                                                    getcheckCustomerUsageByDates(edt_startdate.getText().toString(),edt_enddate.getText().toString());

                                                }
                                            }
                                            else{
                                                // Shown when no waiver type is checked, even if both
                                                // dates are filled in.
                                                Toast.makeText(mycontext, "Please select anyone waver type", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });


                                }
                            },2000);



                        }

                    }
                    Loader.showLoad(mycontext, false);
                }

                @Override
                public void onFailure(Call<HelpWaiverResponse> call, Throwable t) {
                    Loader.showLoad(mycontext, false);
                    diagnose_recycle.setVisibility(View.GONE);
                    Log.d(TAG, "onFailure:getticketsViewwaiver getDashboardView"+t.getMessage());
                    Toast.makeText(mycontext, "Please check with server",Toast.LENGTH_SHORT).show();

                }
            });
        }
    }

    /**
     * Assigned each time the waiver sheet is built and then used by the start field's click
     * handler.
     */
    DatePickerDialog.OnDateSetListener date;

    /**
     * Assigned alongside date and used by the end field's click handler.
     */
    DatePickerDialog.OnDateSetListener date1;


    /**
     * Opens a time picker preset to now. On confirm it formats myCalendar's date and appends the
     * chosen hour and minute without zero padding, so hour 9 and minute 5 give a suffix of
     * "9:5:00".
     */
    private void tiemPicker(){
        final Calendar c = Calendar.getInstance();
        mHour = c.get(Calendar.HOUR_OF_DAY);
        mMinute = c.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(mycontext, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

                mHour = hourOfDay;
                mMinute = minute;
                // Locale.US keeps the month abbreviation in English whatever the device language
                // is.
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
                 calender_date = sdf.format(myCalendar.getTime());
                Log.d(TAG, "updateLabel: "+ calender_date);
                // hourOfDay is always 0–23 here, so an afternoon choice of 2 PM is written as 14.
                edt_startdate.setText(calender_date+" "+hourOfDay+":"+minute+":00");
            }
        }, mHour, mMinute, false);
        timePickerDialog.show();
    }

    /**
     * Same as tiemPicker, but writes into the end field. It also overwrites mHour, mMinute and
     * calender_date, since both pickers share them.
     */
    private void tiemPicker1(){
        final Calendar c = Calendar.getInstance();
        mHour = c.get(Calendar.HOUR_OF_DAY);
        mMinute = c.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(mycontext, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

                mHour = hourOfDay;
                mMinute = minute;
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
                calender_date = sdf.format(myCalendar.getTime());
                Log.d(TAG, "updateLabel: "+ calender_date);
                edt_enddate.setText(calender_date+" "+hourOfDay+":"+minute+":00");
            }
        }, mHour, mMinute, false);
        timePickerDialog.show();
    }

    /**
     * Asks the server to create a payment order for the stored customer. A successful response
     * passes its order id and customer details to Checkout. An unsuccessful one only hides the
     * loader, and an HTTP error status is handled as a failure.
     */
    private void getPaymentOrderID() {
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);
            // The order is requested with only the stored customer id.
            paymentGatewayResponseCall = ApiClient.getClient().create(ApiInterface.class).getPaymentGateway(Prefs.getString("customer_id","0"));
            paymentGatewayResponseCall.enqueue(new Callback<PaymentGatewayResponse>() {
                @Override
                public void onResponse(Call<PaymentGatewayResponse> call, Response<PaymentGatewayResponse> response) {

                    Log.d(TAG, "onResponse: "+ new Gson().toJson(response.body()));
                    if (response.body() == null) {
                        // Passing a null body to onFailure reuses its loader hiding and toast; a
                        // 500 status, for example, is logged as "HTTP 500".
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }
                    // Stored before the success check, so even an unsuccessful response replaces
                    // customerData.
                    customerData = response.body().getCustomerDet();
                    if (response.body().isSuccess()) {

                            startPayment(response.body().getOrderId(),customerData);

                    }
                    // Runs after startPayment, so the loader hides once checkout has been asked to
                    // open. When success is false nothing else happens and no message is shown.
                    Loader.showLoad(mycontext, false);
                }

                @Override
                public void onFailure(Call<PaymentGatewayResponse> call, Throwable t) {
                    Loader.showLoad(mycontext, false);
                    Log.d(TAG, "onFailure: getDashboardView"+t.getMessage());
                    Toast.makeText(mycontext, "Please check with server",Toast.LENGTH_SHORT).show();

                }
            });
        }
    }

    /**
     * Builds the checkout options as JSON and opens Razorpay Checkout over this activity. The
     * result comes back through onPaymentSuccess or onPaymentError, because the class implements
     * the listener.
     */
    public void startPayment(String orderId, CustomerDet customerDet) {
        // A new Checkout is created for each payment attempt, and its key and image are set before
        // open is called.
        final Checkout co = new Checkout();
        co.setKeyID("YOUR_RAZORPAY_KEY_ID");
        co.setImage(R.drawable.ic_logo);


        try {
            // The order_id from the server ties this checkout to the order created in
            // getPaymentOrderID, while amount and currency are fixed here.
            JSONObject options = new JSONObject();
            options.put("name", "ExampleNet");
            options.put("description", "Internet Provider");

            options.put("image", "https://s3.amazonaws.com/rzp-mobile/images/rzp.png");
            options.put("order_id", orderId);
            options.put("currency", "INR");
            options.put("amount", "1");


            JSONObject prefill = new JSONObject();
            // Email and contact are taken from the payment response's customer block, not from the
            // contact fields loaded at startup.
            prefill.put("email", customerDet.getContactEmail());
            prefill.put("contact",customerDet.getContactNumber());

            options.put("prefill", prefill);
            JSONObject notes = new JSONObject();
            // The two address lines are joined with no separator, so "A" and "B" become "AB".
            notes.put("address"
                    , customerDet.getAddressLine1() + customerDet.getAddressLine2());
            options.put("notes", notes);
            JSONObject theme = new JSONObject();
            theme.put("color", "#cc040b");
            theme.put("emi_mode", true);
            options.put("theme", theme);


            // Opens the checkout UI with mycontext as the host activity.
            co.open(mycontext, options);

        } catch (Exception e) {
            // Errors from building the JSON or opening checkout are only logged, and the user sees
            // no message.
            Log.e(TAG, "Error in starting Razorpay Checkout", e);
        }
    }

    /**
     * Only logs the error description; the code i and paymentData are not used.
     */
    @Override
    public void onPaymentError(int i, String s, PaymentData paymentData) {
        Log.d(TAG, "onPaymentError: "+s);


    }

    /**
     * Logs the whole PaymentData as JSON and takes no other action.
     */
    @Override
    public void onPaymentSuccess(String s, PaymentData paymentData) {
        Log.d(TAG, "onPaymentSuccess: getSignature"+new Gson().toJson(paymentData));


    }

    /**
     * Raises a ticket with the given type id and query text. The layout of a successful result
     * depends on ticket_id, and a failure reported by the server is shown as a toast.
     */
    private void createTicket(String ticketTypeId, String query) {
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);
            // Sends the customer id twice (once with default "0", once with default ""), along
            // with the user id and token from Prefs, the contact fields loaded by ticketEntryData,
            // the query, a fixed "0" and the platform name "android".
            basicResponseCall = ApiClient.getClient().create(ApiInterface.class).createTicket(Prefs.getString("customer_id","0"),Prefs.getString("user_id", "0"),Prefs.getString("user_token",""),ticketTypeId,Prefs.getString("customer_id",""),contactno,contactemail,query,"0","android");
            basicResponseCall.enqueue(new Callback<BasicResponse>() {
                @Override
                public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {

                    Log.d(TAG, "onResponse: "+ new Gson().toJson(response.body()));
                    if (response.body() == null) {
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }
                        // success decides between showing the panel and showing the server's alert
                        // as a toast.
                        if (response.body().isSuccess()) {
                            // getticketsView is called only when ticket_id is "1", so dataResponse
                            // is always set on this branch, and its questions[3] response is shown
                            // above the server's alert.
                            if(ticket_id.equals("1")){
                                layout_ticket_raised.setVisibility(View.VISIBLE);
                                txt_ticket_raised_response.setText(dataResponse.getQuestions().get(3).getResponse()+"\n"+response.body().getAlert());
                            }else if(ticket_id.equals("2")){
                                // Category "2" arrives here through the waiver flow. The panel is
                                // shown with whatever text it already holds, which
                                // getcheckCustomerUsageByDates has just set.
                                layout_ticket_raised.setVisibility(View.VISIBLE);

                                Log.d(TAG, "onResponse: working ticket id 2 in createTicket");
                            }

                            else{
                                // Covers "3" and every waiver category except "2", replacing any
                                // earlier panel text with the server's alert.
                                layout_ticket_raised.setVisibility(View.VISIBLE);
                                txt_ticket_raised_response.setText(response.body().getAlert());
                                Log.d(TAG, "onResponse: Problem in createTicket");
                            }

                        }
                        else {
                            // The server's own alert text is the only feedback when success is
                            // false.
                            Toast.makeText(ACTicketProcessActivity.this, response.body().getAlert(), Toast.LENGTH_SHORT).show();
                        }
                        Loader.showLoad(mycontext, false);
                    }

                @Override
                public void onFailure(Call<BasicResponse> call, Throwable t) {
                    Loader.showLoad(mycontext, false);
                    Log.d(TAG, "onFailure: getDashboardView"+t.getMessage());
                    Toast.makeText(mycontext, "Please check with server",Toast.LENGTH_SHORT).show();

                }
            });
        }
    }
    /**
     * Sends the chosen start and end strings for a usage check. A status code of "0" only adds a
     * "Checking" row, while any other code adds the same row, raises a ticket and fills the panel
     * text. A null body adds nothing.
     */
    private void getcheckCustomerUsageByDates(String startdate, String enddate) {
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);
            // The dates go to the server exactly as the time pickers formatted them.
            waiverRaiseResponseCall = ApiClient.getClient().create(ApiInterface.class).getcheckCustomerUsageByDates(Prefs.getString("customer_id","0"),startdate,enddate);
            waiverRaiseResponseCall.enqueue(new Callback<WaiverRaiseResponse>() {
                @Override
                public void onResponse(Call<WaiverRaiseResponse> call, Response<WaiverRaiseResponse> response) {

                    Log.d(TAG, "onResponse: "+ new Gson().toJson(response.body()));
                    if (response.body() != null) {
                        // Both branches build the same row, and they differ only in whether a
                        // ticket is raised afterwards.
                        if(response.body().getStatusCode().equals("0")){
                            Questions questiondata1 =new Questions();
                            questiondata1.setAction("Checking");
                            questiondata1.setColor(response.body().getColor());
                            questiondata1.setDev_notes(response.body().getResponse());
                            questiondata1.setOrderBy("1");
                            questiondata1.setQuery(response.body().getQuery());
                            questiondata1.setQuestion(response.body().getQuestion());
                            questiondata1.setResponse(response.body().getResponse());
                            questiondata1.setStatus_code(response.body().getStatusCode());
                            questiondata1.setTicketTypeId("1");
                            ticketHelpResponses.add(questiondata1);
                            // This runs only after the waiver sheet, which is shown after the
                            // adapter has been built, so ticketDiagnoseAdapter exists here.
                            ticketDiagnoseAdapter.notifyDataSetChanged();

                        }else{

                            // The row is labelled "Checking" whatever the server sends as its
                            // action.
                            Questions questiondata1 =new Questions();
                            questiondata1.setAction("Checking");
                            questiondata1.setColor(response.body().getColor());
                            questiondata1.setDev_notes(response.body().getResponse());
                            questiondata1.setOrderBy("1");
                            questiondata1.setQuery(response.body().getQuery());
                            questiondata1.setQuestion(response.body().getQuestion());
                            questiondata1.setResponse(response.body().getResponse());
                            questiondata1.setStatus_code(response.body().getStatusCode());
                            questiondata1.setTicketTypeId("1");
                            ticketHelpResponses.add(questiondata1);
                            ticketDiagnoseAdapter.notifyDataSetChanged();

                           // The ticket's type id and query come from this response, not from the
                           // script.
                           createTicket(response.body().getTicketTypeId(),response.body().getResponse());
                            // Set before the ticket response arrives. createTicket keeps this text
                            // only when ticket_id is "2", and otherwise replaces it with the
                            // alert.
                            txt_ticket_raised_response.setText(response.body().getResponse());
                        }
                    }

                    // Hidden here while createTicket may already have shown the loader again for
                    // its own request.
                    Loader.showLoad(mycontext, false);
                }
                @Override
                public void onFailure(Call<WaiverRaiseResponse> call, Throwable t) {
                    Loader.showLoad(mycontext, false);
                    Log.d(TAG, "onFailure: getDashboardView"+t.getMessage());
                    Toast.makeText(mycontext, "Please check with server",Toast.LENGTH_SHORT).show();

                }
            });
        }
    }

    /**
     * First request of every flow. It loads the customer's contact details, then chooses the flow
     * by ticket_id: "1" runs the diagnosis script, "3" runs the payment-collection path, and
     * anything else runs the waiver script. With no network no flow starts.
     */
    private void ticketEntryData() {
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);
            // Sends the customer id, user id and token from Prefs along with the platform name.
            ticketEntryResponseCall = ApiClient.getClient().create(ApiInterface.class).ticketEntryData(Prefs.getString("customer_id", "0"),Prefs.getString("user_id", "0"), Prefs.getString("user_token",""),"android");
            ticketEntryResponseCall.enqueue(new Callback<TicketEntryResponse>() {
                @Override
                public void onResponse(Call<TicketEntryResponse> call, Response<TicketEntryResponse> response) {

                    Log.d(TAG, "onResponse: "+ new Gson().toJson(response.body()));

                    // Stored before the null check, so a null body also clears any earlier value.
                    ticketEnteyResponse = response.body();
                    if (response.body() != null) {
                        // Filled before any branch runs, so the contact fields are in place before
                        // any later createTicket call sends them.
                        contactno = ticketEnteyResponse.getCustomerDetails().getContactNumber();
                        contactemail =ticketEnteyResponse.getCustomerDetails().getContactEmail();
                        contactname = ticketEnteyResponse.getCustomerDetails().getCustomerName();

                        // Only this branch sets dataResponse, which createTicket later reads for
                        // the same category.
                        if(ticket_id.equals("1")){

                            getticketsView(ticket_id);
                        }

                        else if(ticket_id.equals("3")){

                            // Category "3" makes no script request. It builds a fixed local row
                            // whose response text tells the user the request was accepted.
                            Questions questiondata1 =new Questions();
                            questiondata1.setAction("Active");
                            questiondata1.setColor("Green");
                            questiondata1.setDev_notes("response.body().getResponse()");
                            questiondata1.setOrderBy("1");
                            questiondata1.setQuery("Payment Collection Request");
                            questiondata1.setQuestion("response.body().getQuestion()");
                            questiondata1.setResponse("Your request has been accepted, our payment executive will contact you soon!!!");
                            questiondata1.setStatus_code("1");
                            questiondata1.setTicketTypeId("1");
                            ticketHelpResponses.add(questiondata1);
                            // Attached at once but kept hidden until the pause ends, like the
                            // other flows.
                            ticketDiagnoseAdapter =new TicketDiagnoseAdapter(mycontext,ticketHelpResponses);
                            diagnose_recycle.setLayoutManager(getLinearLayoutManager());
                            diagnose_recycle.setAdapter(ticketDiagnoseAdapter);
                            // Hidden here although init already hid it, so the row only appears
                            // when the delayed step runs.
                            diagnose_recycle.setVisibility(View.GONE);


                            // After two seconds it checks that the activity is still alive, shows
                            // the row, hides the spinner, and raises the ticket.
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The screen may have been left during the pause.
                                    if (isFinishing() || isDestroyed()) return;
                                    diagnose_recycle.setVisibility(View.VISIBLE);
                                    timer_progress.setVisibility(View.GONE);

                                    // The type id "5" and the query text are fixed for this
                                    // category and do not come from a server response.
                                    createTicket("5", "Payment Collection Request");

                                }
                            },2000);

                        }

                        else{

                            // Reached for "2", for the "0" default and for any other category
                            // value.
                            getticketsViewwaiver(ticket_id);
                        }
                    }
                    Loader.showLoad(mycontext, false);
                }

                @Override
                public void onFailure(Call<TicketEntryResponse> call, Throwable t) {
                    // On failure no flow starts, so the spinner from init stays visible under the
                    // toast.
                    Loader.showLoad(mycontext, false);
                    Log.d(TAG, "onFailure: getDashboardView"+t.getMessage());
                    Toast.makeText(mycontext, "Please check with server",Toast.LENGTH_SHORT).show();

                }
            });
        }
    }
}
